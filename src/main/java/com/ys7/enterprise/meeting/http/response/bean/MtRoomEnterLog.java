/*
 * Record of an account entering a room, with the room and account nested. owner_type is a String
 * here, whereas MtRechargeConcLog holds it as an int.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtRoomEnterLog {
    public String id;
    /**
     * 会议室ID
     */
    public String room_id;

    /**
     * 会议室
     */
    public MtRoom room;
    /**
     * 进入人用户ID
     */
    public String account_id;
    public MtAccount account;
    /**
     * 账户类型 1 群企业 2 群成员子账号
     */
    public String owner_type;
    /**
     * 进入人企业ID或账号ID
     */
    public String owner_id;
    public long created_at;

}
