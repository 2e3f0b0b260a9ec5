package com.ys7.enterprise.core.http.response.workbench;

/**
 * 所有企业消息列表
 */
public class CompanyMessage {
    /**
     * 机构Id
     */
    public long companyId;
    /**
     * 未读消息数量
     */
    public int count;
    /**
     * 企业名称
     */
    public String businessEntity;
    /**
     * 企业UId
     */
    public String corpId;
    /**
     * 企业图标
     */
    public String logoUrl;
}
