package com.ys7.enterprise.core.http.response.org;

/**
 * 成员手机号状态, one element of the mobile status list: a number that is in the company already,
 * the member's id and inviteStatus (0 invited, not yet joined; 1 joined).
 */
public class MobileStatusBean {
    public String mobile;
    public long id;
    public Integer inviteStatus;
}
