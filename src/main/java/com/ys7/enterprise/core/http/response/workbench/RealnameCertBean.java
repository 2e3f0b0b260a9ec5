package com.ys7.enterprise.core.http.response.workbench;

/**
 * Single-field response. certToken stays null if the response carries none.
 */
public class RealnameCertBean {

    // 生成的 CertToken，该 CertToken用于认证流程的初始化
    public String certToken;
}
