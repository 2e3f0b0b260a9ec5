/*
 * Room settings, including the password and whitelist access flags. It travels as a Parcelable and
 * is compared and cloned as part of MtConference. equals looks only at the access settings, so
 * rooms that differ in id, no, sdk_no or limited can still be equal. Each boolean is stored in the
 * Parcel as one byte, and the constructor reads the fields in write order.
 */
package com.ys7.enterprise.meeting.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class MtRoom implements Parcelable,Cloneable {

    /**
     * 会议室ID
     */
    public String id;
    /**
     * 会议室号码
     */
    public String no;
    /**
     * ys sdk obj no
     */
    public String sdk_no;
    /**
     * 是否开启密码进入
     */
    public boolean access_pwd;
    /**
     * 是否启用白名单进入
     */
    public boolean access_whitelist;
    /**
     * 进入密码
     */
    public String password;

    public int limited;

    public MtRoom() {
    }

    /**
     * When password access is on, both flags and the password must match; when it is off, the
     * password is ignored. Example: two rooms with access_pwd false, access_whitelist true and
     * passwords "x" and "y" are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(!( obj instanceof MtRoom)){
            return false;
        }
        MtRoom other = (MtRoom) obj;
        if(access_pwd){
            return other.access_pwd
                    && other.access_whitelist == access_whitelist
                    && TextUtils.equals(other.password,password);
        }else{
            return !other.access_pwd
                    && other.access_whitelist == access_whitelist;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.no);
        dest.writeString(this.sdk_no);
        // Booleans are written as 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte(this.access_pwd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.access_whitelist ? (byte) 1 : (byte) 0);
        dest.writeString(this.password);
        dest.writeInt(this.limited);
    }

    protected MtRoom(Parcel in) {
        this.id = in.readString();
        this.no = in.readString();
        this.sdk_no = in.readString();
        this.access_pwd = in.readByte() != 0;
        this.access_whitelist = in.readByte() != 0;
        this.password = in.readString();
        this.limited = in.readInt();
    }

    public static final Creator<MtRoom> CREATOR = new Creator<MtRoom>() {
        @Override
        public MtRoom createFromParcel(Parcel source) {
            return new MtRoom(source);
        }

        @Override
        public MtRoom[] newArray(int size) {
            return new MtRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A shallow copy is enough because every field is a String or a primitive. It is protected,
     * and MtConference reaches it from the same package.
     */
    @Override
    protected MtRoom clone() throws CloneNotSupportedException {
        return  (MtRoom)super.clone();
    }
}
