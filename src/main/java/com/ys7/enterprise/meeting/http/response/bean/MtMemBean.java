/*
 * One conference member, holding an id and a role. MtConference writes its members list with
 * writeTypedList and reads it back through CREATOR. The Parcel constructor reads id and then role,
 * the same order writeToParcel writes them. MtConference.clone copies both fields by hand, so a
 * new field here must be added there too.
 */
package com.ys7.enterprise.meeting.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 成员
 */
public class MtMemBean implements Parcelable {
    public String id;
    public int role;

    public MtMemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.role);
    }

    protected MtMemBean(Parcel in) {
        this.id = in.readString();
        this.role = in.readInt();
    }

    public static final Creator<MtMemBean> CREATOR = new Creator<MtMemBean>() {
        @Override
        public MtMemBean createFromParcel(Parcel source) {
            return new MtMemBean(source);
        }

        @Override
        public MtMemBean[] newArray(int size) {
            return new MtMemBean[size];
        }
    };
}
