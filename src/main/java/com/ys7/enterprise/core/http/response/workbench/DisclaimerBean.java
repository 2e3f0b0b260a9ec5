/*
 * Response carrying only isAgree, the disclaimer agreement state as an int.
 */
package com.ys7.enterprise.core.http.response.workbench;

public class DisclaimerBean {

    // 是否同意，0未同意；1已同意
    public int isAgree;
}
