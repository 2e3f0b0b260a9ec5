package com.ys7.enterprise.org.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phone contact offered for inviting into a company department. inviteStatus is null when the
 * number has not been invited, 0 while an invite waits for an answer, another value when it is
 * settled; id is then the invited member's id.
 */
public class ContactBean implements Parcelable {
    public long id;
    public long companyId;
    public long orgId;
    public int memberType;
    public String name;
    public String mobile;
    /** The text drawn in the round avatar (the name's first character). */
    public String avatarText;
    /** The search keyword to highlight, or null. */
    public String keyword;
    public Integer inviteStatus;

    public ContactBean() {
    }

    protected ContactBean(Parcel in) {
        id = in.readLong();
        companyId = in.readLong();
        orgId = in.readLong();
        memberType = in.readInt();
        name = in.readString();
        mobile = in.readString();
        avatarText = in.readString();
        keyword = in.readString();
        inviteStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(companyId);
        dest.writeLong(orgId);
        dest.writeInt(memberType);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(avatarText);
        dest.writeString(keyword);
        dest.writeValue(inviteStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };
}
