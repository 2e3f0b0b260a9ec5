/*
 * One search hit: an account, its org and its role code.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtSearchMemberBean {

    public MtAccount account;
    public MtCorporationOrg org;
    public int role;
}
