/*
 * Plain group record holding the group id, its name, ys_id and the creator's account id.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtCorp {

    /**
     * 群ID
     */
    public String id;
    /**
     * 群名称
     */
    public String name;
    /**
     * 萤石账号ID
     */
    public String ys_id;
    /**
     * 群创建人用户ID
     */
    public String account_id;
}
