/*
 * Holds a department node's id and name and moves it through a Parcel. The Parcel constructor
 * reads the long and then the string in the order writeToParcel writes them, and CREATOR builds
 * instances and empty arrays.
 */
package com.ys7.enterprise.core.http.response.org;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 组织架构中的部门(机构)节点. Parcelable so it can travel as EXTRA_ORG_BEAN.
 */
public class OrgBean implements Parcelable {
    public long id;
    public String name;

    /**
     * The empty constructor leaves id at 0 and name null.
     */
    public OrgBean() {
    }

    protected OrgBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrgBean> CREATOR = new Creator<OrgBean>() {
        @Override
        public OrgBean createFromParcel(Parcel source) {
            return new OrgBean(source);
        }

        @Override
        public OrgBean[] newArray(int size) {
            return new OrgBean[size];
        }
    };
}
