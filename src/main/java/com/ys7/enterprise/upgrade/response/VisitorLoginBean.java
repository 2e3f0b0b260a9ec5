/*
 * Plain holder for a visitor login's token, login time and visitor ID.
 */
package com.ys7.enterprise.upgrade.response;

public class VisitorLoginBean {
    public String token;
    public long loginTime;
    public String visitorId;
}
