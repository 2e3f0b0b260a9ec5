/*
 * Time recharge record tied to an account and a card, with remark, type and creation time.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtRechargeTimeLog {
    public String id;
    public String operator_id;
    public String account_id;
    public MtAccount account;
    public String card_id;
    public String remark;
    public int type;
    public long created_at;

}
