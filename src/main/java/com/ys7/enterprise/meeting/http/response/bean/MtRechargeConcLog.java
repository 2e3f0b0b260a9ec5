/*
 * Concurrency recharge record: recharge type, owner type and id, a validity window from begin_time
 * to end_time, and the concurrency value.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtRechargeConcLog {
    public String id;
    public String operator_id;
    /**
     * 充值类型 0 手动 1 在线
     */
    public int type;
    /**
     * 1 群企业 2 体验用户
     */
    public int owner_type;
    public String owner_id;
    public long begin_time;
    public long end_time;
    /**
     * 并发数
     */
    public int value;
}
