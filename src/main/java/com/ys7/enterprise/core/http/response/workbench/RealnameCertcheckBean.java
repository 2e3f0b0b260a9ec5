/*
 * Response carrying only the real-name certification result, as an int.
 */
package com.ys7.enterprise.core.http.response.workbench;

public class RealnameCertcheckBean {
    // 认证结果信息：1：认证通过；2：认证不通过
    public int certResult;
}
