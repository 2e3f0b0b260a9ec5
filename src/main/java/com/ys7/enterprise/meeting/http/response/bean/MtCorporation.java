/*
 * Plain group record holding id, owner account id, name, logo address and the nested owner
 * account.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtCorporation {
    public String id;
    /**
     * 账号ID
     */
    public String account_id;
    /**
     * 名称
     */
    public String name;
    /**
     * logo地址
     */
    public String logo;
    public MtAccount account;
}
