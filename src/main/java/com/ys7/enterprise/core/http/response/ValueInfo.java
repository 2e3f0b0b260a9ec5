/*
 * Holds a single int value, 0 until set.
 */
package com.ys7.enterprise.core.http.response;

public class ValueInfo {
    public int valueInfo;
}
