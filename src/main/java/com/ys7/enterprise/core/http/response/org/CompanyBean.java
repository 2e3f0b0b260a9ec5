/*
 * Holds one company's data for the current user and moves it between components as a Parcelable.
 * The Parcel constructor reads the fields in the same order writeToParcel writes them, and CREATOR
 * ties the two together for Android's unmarshalling. The two nested objects, the certification
 * audit and the user's org info, are written as Parcelables of their own and are read back with
 * their own class loaders.
 */
package com.ys7.enterprise.core.http.response.org;

import android.os.Parcel;
import android.os.Parcelable;

import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;

/**
 * 企业信息. Stored as JSON by CompanyData and passed as the EXTRA_COMPANY_BEAN parcelable.
 * isLast and isSelect are list flags set by the app, not by the server.
 */
public class CompanyBean implements Parcelable {
    /**
     * id, filled instead of companyId by the company info query
     */
    public long id;
    /**
     * 企业id
     */
    public long companyId;
    /**
     * 企业uid
     */
    public String corpId;
    /**
     * 企业名称
     */
    public String businessEntity;
    /**
     * 企业 logo
     */
    public String logoUrl;
    /**
     * 企业简介
     */
    public String companyBrief;
    /**
     * 用户类型：0管理员 1创建者 2普通员工
     */
    public int userType;
    /**
     * 成员类型：0内部成员 1外部成员
     */
    public int memberType;
    /**
     * companyType and cardType are raw server codes with no mapping in this class.
     */
    public int companyType;
    public int cardType;
    /**
     * 环境类型：1默认环境
     */
    public int isDefaultEnv;
    /**
     * 认证状态：0未认证
     */
    public int certStatus;
    /**
     * 最近一次认证审核: id 与状态 0未提交 2未通过 3审核中
     */
    public long lastAuditId;
    public int lastAuditStatus;
    /**
     * Latest certification audit record, nested as its own Parcelable.
     */
    public CompanyAuthBean saasCompanyCertAudit;
    public MemberOrgInfo userOrgInfo;
    /**
     * Both list flags default to false on a new bean and survive parceling as single bytes.
     */
    public boolean isLast;
    public boolean isSelect;

    /**
     * The empty constructor leaves every field at 0, null or false until it is filled.
     */
    public CompanyBean() {
    }

    /**
     * Parcel data carries no field names, so any reorder or new field must be mirrored in
     * writeToParcel. Otherwise later values come from the wrong place: swapping the two leading
     * reads, for example, would put companyId into id.
     */
    protected CompanyBean(Parcel in) {
        this.id = in.readLong();
        this.companyId = in.readLong();
        this.corpId = in.readString();
        this.businessEntity = in.readString();
        this.logoUrl = in.readString();
        this.companyBrief = in.readString();
        this.userType = in.readInt();
        this.memberType = in.readInt();
        this.companyType = in.readInt();
        this.cardType = in.readInt();
        this.isDefaultEnv = in.readInt();
        this.certStatus = in.readInt();
        this.lastAuditId = in.readLong();
        this.lastAuditStatus = in.readInt();
        // readParcelable gives back null when null was written, so a bean with no audit record
        // survives the round trip.
        this.saasCompanyCertAudit = in.readParcelable(CompanyAuthBean.class.getClassLoader());
        this.userOrgInfo = in.readParcelable(MemberOrgInfo.class.getClassLoader());
        // Any nonzero byte reads back as true, matching the 1 or 0 that writeToParcel writes.
        this.isLast = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.companyId);
        dest.writeString(this.corpId);
        dest.writeString(this.businessEntity);
        dest.writeString(this.logoUrl);
        dest.writeString(this.companyBrief);
        dest.writeInt(this.userType);
        dest.writeInt(this.memberType);
        dest.writeInt(this.companyType);
        dest.writeInt(this.cardType);
        dest.writeInt(this.isDefaultEnv);
        dest.writeInt(this.certStatus);
        dest.writeLong(this.lastAuditId);
        dest.writeInt(this.lastAuditStatus);
        // flags are passed down so the nested beans are written in the same context.
        dest.writeParcelable(this.saasCompanyCertAudit, flags);
        dest.writeParcelable(this.userOrgInfo, flags);
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // The bean holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances; newArray only allocates, leaving null
     * slots.
     */
    public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
        @Override
        public CompanyBean createFromParcel(Parcel source) {
            return new CompanyBean(source);
        }

        @Override
        public CompanyBean[] newArray(int size) {
            return new CompanyBean[size];
        }
    };
}
