package com.ys7.enterprise.core.http.response.org;

/**
 * 组织邀请码, put into the invite QR code and share link.
 */
public class InviteCodeBean {
    public String inviteCode;
}
