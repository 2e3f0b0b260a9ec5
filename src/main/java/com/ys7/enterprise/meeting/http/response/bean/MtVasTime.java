/*
 * Time-based service record: recharge type, account id and a validity window from begin_time to
 * end_time.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtVasTime {

    public String id;
    /**
     * 充值类型 0 手动 1 在线
     */
    public int type;
    /**
     * 充值账号ID
     */
    public String account_id;
    /**
     * 时间有效期开始时间
     */
    public long begin_time;

    public long end_time;
}
