/*
 * Record of one account's part in a conference log, holding state and role codes, ids, the nested
 * account and the real_account details.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtConferenceLogAccount {
    public String id;
    public String log_id;
    /**
     * 状态，0初始化，1接通，2拒接，3未接通，4离开，5被挂断
     */
    public int state;
    /**
     * 身份 1 创建者 0 普通成员
     */
    public int role;
    /**
     * 会议ID
     */
    public String conf_id;

    /**
     * 账号
     */
    public String account_id;
    public MtAccount account;

    /**
     * 所属会议室ID
     */
    public String room_id;
    public MtRoomRealAccount real_account;



}
