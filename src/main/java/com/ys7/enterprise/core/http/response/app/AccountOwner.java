package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:查询店铺主账号响应bean
 */
public class AccountOwner {
    /**
     * 是否是萤石账号,默认0,1不是母账号,2是母账号
     */
    public int ezvizAccount;
    /**
     * 是否是子账号,默认0,1不是子账户,2是子账号
     */
    public int saasSubAccount;
}
