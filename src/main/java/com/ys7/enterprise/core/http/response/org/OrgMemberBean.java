/*
 * Holds one organization member's identity, role, contact, post, department and follow-up user,
 * and round-trips them through a Parcel. All fourteen fields are written by writeToParcel and read
 * back by the Parcel constructor in one fixed order, orgIdOld included, so a value the app sets
 * before a move survives passing between screens.
 */
package com.ys7.enterprise.core.http.response.org;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 组织成员. Parcelable so it can travel as EXTRA_MEMBER_BEAN.
 */
public class OrgMemberBean implements Parcelable {
    public long id;
    public long companyId;
    /**
     * The member's user account, which admin rights are given to
     */
    public long userId;
    /**
     * 用户类型：0管理员 1创建者 2普通员工
     */
    public int userType;
    /**
     * 成员类型：0内部成员 1外部成员
     */
    public int memberType;
    public String userName;
    public String mobile;
    public String headPortraitUrl;
    /**
     * 职位
     */
    public String post;
    public long orgId;
    public String orgName;
    /**
     * Department before a move, set by the app when the member is modified
     */
    public long orgIdOld;
    /**
     * 跟进人
     */
    public long followUserId;
    public String followUserName;

    /**
     * The empty constructor leaves ids at 0 and strings null until the fields are set.
     */
    public OrgMemberBean() {
    }

    /**
     * Reads the fields in exactly writeToParcel's order. Parcel data has no names, so reading
     * mobile before userName would silently swap the two strings.
     */
    protected OrgMemberBean(Parcel in) {
        this.id = in.readLong();
        this.companyId = in.readLong();
        this.userId = in.readLong();
        this.userType = in.readInt();
        this.memberType = in.readInt();
        this.userName = in.readString();
        this.mobile = in.readString();
        this.headPortraitUrl = in.readString();
        this.post = in.readString();
        this.orgId = in.readLong();
        this.orgName = in.readString();
        this.orgIdOld = in.readLong();
        this.followUserId = in.readLong();
        this.followUserName = in.readString();
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.companyId);
        dest.writeLong(this.userId);
        dest.writeInt(this.userType);
        dest.writeInt(this.memberType);
        dest.writeString(this.userName);
        dest.writeString(this.mobile);
        dest.writeString(this.headPortraitUrl);
        dest.writeString(this.post);
        dest.writeLong(this.orgId);
        dest.writeString(this.orgName);
        dest.writeLong(this.orgIdOld);
        dest.writeLong(this.followUserId);
        dest.writeString(this.followUserName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static hook Android uses to rebuild members; newArray returns an array of
     * null slots.
     */
    public static final Creator<OrgMemberBean> CREATOR = new Creator<OrgMemberBean>() {
        @Override
        public OrgMemberBean createFromParcel(Parcel source) {
            return new OrgMemberBean(source);
        }

        @Override
        public OrgMemberBean[] newArray(int size) {
            return new OrgMemberBean[size];
        }
    };
}
