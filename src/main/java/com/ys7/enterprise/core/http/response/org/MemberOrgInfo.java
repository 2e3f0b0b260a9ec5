/*
 * Holds the current user's placement in one company, meaning department, root department and role
 * codes, and round-trips it through a Parcel. The Parcel constructor reads seven fields in the
 * same order writeToParcel writes them. CompanyBean nests this object, so changing that order also
 * changes CompanyBean's parcel.
 */
package com.ys7.enterprise.core.http.response.org;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前用户在企业中的组织信息. Kept in LoginInfo (JSON) and inside CompanyBean (Parcel).
 */
public class MemberOrgInfo implements Parcelable {
    public String userName;
    /**
     * 用户所在部门
     */
    public long orgId;
    public String orgName;
    /**
     * 企业根部门id
     */
    public long rootOrgId;
    /**
     * 用户类型：0管理员 1创建者 2普通员工
     */
    public int userType;
    /**
     * 成员类型：0内部成员 1外部成员
     */
    public int memberType;
    /**
     * 1：对员工隐藏所在部门
     */
    public int hiddenOrg;

    public MemberOrgInfo() {
    }

    /**
     * Reads a string, a long, a string, a long, then three ints; a new field must be added at the
     * same position in both methods.
     */
    protected MemberOrgInfo(Parcel in) {
        this.userName = in.readString();
        this.orgId = in.readLong();
        this.orgName = in.readString();
        this.rootOrgId = in.readLong();
        this.userType = in.readInt();
        this.memberType = in.readInt();
        this.hiddenOrg = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeLong(this.orgId);
        dest.writeString(this.orgName);
        dest.writeLong(this.rootOrgId);
        dest.writeInt(this.userType);
        dest.writeInt(this.memberType);
        dest.writeInt(this.hiddenOrg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR lets readParcelable in CompanyBean rebuild this type.
     */
    public static final Creator<MemberOrgInfo> CREATOR = new Creator<MemberOrgInfo>() {
        @Override
        public MemberOrgInfo createFromParcel(Parcel source) {
            return new MemberOrgInfo(source);
        }

        @Override
        public MemberOrgInfo[] newArray(int size) {
            return new MemberOrgInfo[size];
        }
    };
}
