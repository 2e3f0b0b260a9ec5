/*
 * Holds two URL strings, one named for PUT and one for GET.
 */
package com.ys7.enterprise.core.http.response.app;

public class VoicePolicyBean {
    public String signPutUrl;
    public String signGetUrl;
}
