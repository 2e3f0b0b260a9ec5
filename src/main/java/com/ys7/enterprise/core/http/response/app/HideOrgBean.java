/*
 * Holds three int settings for organization hiding and monitor authorization. Each is read and
 * written only through its getter and setter, with no checks, so any int a caller or the server
 * supplies is stored as is.
 */
package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:隐藏设置HideOrg
 */

public class HideOrgBean {
    private int hiddenOrg;//是否隐藏组织。0：不隐藏。1：隐藏，默认值
    private int monitorInviteConfig;//监控授权功能
    private int supportMonitorInvite;//是否支持监控授权

    public int getHiddenOrg() {
        return hiddenOrg;
    }

    public int getMonitorInviteConfig() {
        return monitorInviteConfig;
    }

    public int getSupportMonitorInvite() {
        return supportMonitorInvite;
    }

    public void setHiddenOrg(int hiddenOrg) {
        this.hiddenOrg = hiddenOrg;
    }

    public void setMonitorInviteConfig(int monitorInviteConfig) {
        this.monitorInviteConfig = monitorInviteConfig;
    }

    public void setSupportMonitorInvite(int supportMonitorInvite) {
        this.supportMonitorInvite = supportMonitorInvite;
    }
}
