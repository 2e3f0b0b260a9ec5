/*
 * Pairs a day string with an int cloudStorage value that is 0 by default.
 */
package com.ys7.enterprise.core.http.response.opensdk;

public class CloudsVideoDay {
    public int cloudStorage;

    public String day;

}
