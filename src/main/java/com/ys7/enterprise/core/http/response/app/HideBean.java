/*
 * Holds the privacy settings. An int flag controls hiding the mobile number, and a nested
 * HideOrgBean carries the organization-level options. Each is reached through a plain getter and
 * setter.
 */
package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:隐藏设置HideBean
 */

public class HideBean {
    private int hideMobile;//隐藏手机号。0：不隐藏。1：隐藏，默认值
    private HideOrgBean hideOrgBean;

    public int getHideMobile() {
        return hideMobile;
    }

    public HideOrgBean getHideOrgBean() {
        return hideOrgBean;
    }

    public void setHideMobile(int hideMobile) {
        this.hideMobile = hideMobile;
    }

    public void setHideOrgBean(HideOrgBean hideOrgBean) {
        this.hideOrgBean = hideOrgBean;
    }
}
