/*
 * Membership of one account in a group, with its org and role code. selectable starts true and
 * selected starts false on every new instance.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtCorporationAccount {
    public String id;
    /**
     * 群组ID
     */
    public String crop_id;
    /**
     * 用户ID
     */
    public String account_id;
    /**
     * 所属部门ID
     */
    public String org_id;
    /**
     * 角色 1 创建者 2 管理者 3 成员 4 只查看
     */
    public int role;

    /**
     * These two flags get fixed defaults at construction, unlike the other fields.
     */
    public boolean selectable = true;
    public boolean selected = false;

    public MtAccount account;
}
