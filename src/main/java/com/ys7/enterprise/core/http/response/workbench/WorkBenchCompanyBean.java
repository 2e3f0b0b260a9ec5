/*
 * Serializable record of a company shown on the workbench: identity, admin contact, profile,
 * license, audit and certification fields, plus two UI flags, isLast and isSelect. Much of its
 * field set matches CompanyAuthBean, but it is a separate class with no Parcelable support.
 */
package com.ys7.enterprise.core.http.response.workbench;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * fields changes the identity of the serialized form.
 */
public class WorkBenchCompanyBean implements Serializable {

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
     * 管理员登录名
     */
    public String loginName;
    /**
     * 企业 logo
     */
    public String logoUrl;
    /**
     * 审核状态 0：待提交；1：审核中；2：审核通过；3：审核未通过
     */
    public int auditStatus;
    /**
     * 用户类型：-1体验；0空忆企业用户；1其他；2开发者
     */
    public int userType;
    /**
     * cardType has no documented meaning in this class.
     */
    public int cardType;
    /**
     * 企业类型：0：个人专业版；1：企业后台；2：政务后台
     */
    public int companyType;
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
     * 是否最后一项
     */
    public boolean isLast;

    /**
     * 选中标志
     */
    public boolean isSelect;

}
