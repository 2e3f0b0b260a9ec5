/*
 * Pairs an account with a role code, and has no behaviour.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtGetMemberBean {

    public int role;
    public MtAccount account;
}
