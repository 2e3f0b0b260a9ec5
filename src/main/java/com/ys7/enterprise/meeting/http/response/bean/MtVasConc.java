package com.ys7.enterprise.meeting.http.response.bean;

public class MtVasConc {

    public String id;
    /**
     * 充值类型 0 手动 1 在线
     */
    public int type;
    /**
     * 所属用户ID对应某个子账号或者企业号
     */
    public String owner_id;
    /**
     * 用户类型 1 群企业 2 子账号
     */
    public int owner_type;
    /**
     * 并发数
     */
    public int conc;
    /**
     * 并发数有效开始时间
     */
    public long begin_time;

    /**
     * end_time and begin_time bound the period when conc applies.
     */
    public long end_time;

}
