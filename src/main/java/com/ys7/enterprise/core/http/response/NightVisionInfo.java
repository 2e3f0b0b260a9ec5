/*
 * Holds one string value behind a public field and accessors; its content is stored as given and
 * not checked.
 */
package com.ys7.enterprise.core.http.response;

//夜视功能
public class NightVisionInfo {

    public String valueInfo;

    public String getValueInfo() {
        return valueInfo;
    }

    public void setValueInfo(String valueInfo) {
        this.valueInfo = valueInfo;
    }
}
