/*
 * Holds a company's registration and verification details (license, legal representative, audit
 * state and real-name certification state) and makes them Parcelable. writeToParcel and the Parcel
 * constructor carry all 28 fields in one shared order that differs from the declaration order.
 * companyId comes first, cardType sits between businessLicensePic and adminOnJobProve, and id,
 * saasUserId and loginName come later. The Parcel constructor is the only constructor, so Java
 * gives the class no implicit no-argument one.
 */
package com.ys7.enterprise.core.http.response.workbench;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyAuthBean implements Parcelable {

    /**
     * id
     */
    public int id;
    /**
     * 企业id
    */
    public long companyId;
    /**
     * SaaS 空间 id
     */
    public long saasUserId;
    /**
     * 管理员登录名
     */
    public String loginName;
    /**
     * 环境类型：0线上的，1测试的
     */
    public int isDefaultEnv;
    /**
     * 企业uid
     */
    public String corpId;
    /**
     * 企业名称
     */
    public String businessEntity;
    /**
     * 管理员手机号
     */
    public String phone;
    /**
     * 企业 logo
     */
    public String logoUrl;
    /**
     * 审核状态 0：停用；1：启用；
     */
    public int auditStatus;
    /**
     * 用户类型：0空忆企业用户、1其他、2开发者、3个人专业版
     */
    public int userType;
    /**
     * cardType has no documented meaning here; it is parceled as an int between businessLicensePic
     * and adminOnJobProve.
     */
    public int cardType;
    /**
     * 企业类型：0：个人专业版；1：企业后台；2：政务后台
     */
    public int companyType;
    /**
     * 行业
     */
    public String industry;
    /**
     * 所在地区/城市名称
     */
    public String cityName;
    /**
     * 详细地址
     */
    public String addr;
    /**
     * 企业规模：1-50人，2-50到100人，3-100到500 人，4-500到1000人，5-1000到2000人，6-2000以上
     */
    public int staffNum;
    /**
     * 官网
     */
    public String officialWebsite;
    /**
     * 企业简介
     */
    public String companyBrief;
    /**
     * 营业执照编号
     */
    public String businessLicense;
    /**
     * 法人代表姓名
     */
    public String legalBody;
    /**
     * 营业执照照片
     */
    public String businessLicensePic;
    /**
     * 管理员在职证明
     */
    public String adminOnJobProve;
    /**
     * 企业实名认证状态
     */
    public int certStatus;
    /**
     * 上次审核状态 -1有改变，0未改变
     */
    public int  lastAuditStatus;
    /**
     *审核备注
     */
    public String  auditRemarks;
    /**
     * 审核时间
     */
    public long  auditDate;
    /**
     * 审核时间
     */
    public long  auditDateL;

    @Override
    public int describeContents() {
        // No file descriptors or other special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same position in the Parcel constructor. Parcel
        // keeps no field names, so a mismatch does not fail; it shifts every later value, for
        // example an int read from where a string was written.
        dest.writeLong(this.companyId);
        dest.writeInt(this.isDefaultEnv);
        dest.writeString(this.corpId);
        dest.writeString(this.businessEntity);
        dest.writeString(this.phone);
        dest.writeString(this.logoUrl);
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.userType);
        dest.writeInt(this.companyType);
        dest.writeString(this.industry);
        dest.writeString(this.cityName);
        dest.writeString(this.addr);
        dest.writeInt(this.staffNum);
        dest.writeString(this.officialWebsite);
        dest.writeString(this.companyBrief);
        dest.writeString(this.businessLicense);
        dest.writeString(this.legalBody);
        dest.writeString(this.businessLicensePic);
        dest.writeInt(this.cardType);
        dest.writeString(this.adminOnJobProve);
        // id, saasUserId and loginName come after adminOnJobProve here, even though they are
        // declared first; the reader uses the same position.
        dest.writeInt(this.id);
        dest.writeLong(this.saasUserId);
        dest.writeString(this.loginName);
        dest.writeInt(this.certStatus);
        dest.writeInt(this.lastAuditStatus);
        dest.writeString(this.auditRemarks);
        // auditDate and auditDateL are both longs, written last with auditDate first; any new
        // field belongs after them on both sides.
        dest.writeLong(this.auditDate);
        dest.writeLong(this.auditDateL);
    }

    /**
     * Reads the values back strictly in the write order; strings written as null come back as
     * null.
     */
    public CompanyAuthBean(Parcel in) {
        this.companyId = in.readLong();
        this.isDefaultEnv = in.readInt();
        this.corpId = in.readString();
        this.businessEntity = in.readString();
        this.phone = in.readString();
        this.logoUrl = in.readString();
        this.auditStatus = in.readInt();
        this.userType = in.readInt();
        this.companyType = in.readInt();
        this.industry = in.readString();
        this.cityName = in.readString();
        this.addr = in.readString();
        this.staffNum = in.readInt();
        this.officialWebsite = in.readString();
        this.companyBrief = in.readString();
        this.businessLicense = in.readString();
        this.legalBody = in.readString();
        this.businessLicensePic = in.readString();
        this.cardType = in.readInt();
        this.adminOnJobProve = in.readString();
        this.id = in.readInt();
        this.saasUserId = in.readLong();
        this.loginName = in.readString();
        this.certStatus = in.readInt();
        this.lastAuditStatus = in.readInt();
        this.auditRemarks = in.readString();
        this.auditDate = in.readLong();
        this.auditDateL = in.readLong();
    }

    /**
     * The platform uses this to rebuild single instances and arrays; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<CompanyAuthBean> CREATOR = new Parcelable.Creator<CompanyAuthBean>() {
        @Override
        public CompanyAuthBean createFromParcel(Parcel source) {
            return new CompanyAuthBean(source);
        }

        @Override
        public CompanyAuthBean[] newArray(int size) {
            return new CompanyAuthBean[size];
        }
    };
}
