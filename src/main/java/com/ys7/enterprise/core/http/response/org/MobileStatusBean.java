package com.ys7.enterprise.core.http.response.org;

/**
 * 成员手机号状态, one element of the mobile status list. No caller reads a field yet.
 */
public class MobileStatusBean {
}
