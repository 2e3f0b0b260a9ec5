/*
 * Status block with an int code and two message strings.
 */
package com.ys7.enterprise.core.http.response;

public class VoiceMeta {
    public int code;
    public String moreInfo;
    public String message;
}
