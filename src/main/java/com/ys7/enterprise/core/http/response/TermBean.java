/*
 * Plain holder with an int notice value and a terms URL string.
 */
package com.ys7.enterprise.core.http.response;

public class TermBean {
    public int notice;
    public String termsUrl;
}
