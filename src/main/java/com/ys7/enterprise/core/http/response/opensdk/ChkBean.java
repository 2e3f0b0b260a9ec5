/*
 * Holds one boolean, registered, which is false unless set.
 */
package com.ys7.enterprise.core.http.response.opensdk;

public class ChkBean {
    public boolean registered;

}
