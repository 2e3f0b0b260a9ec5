/*
 * Plain holder with one public string field and no accessors.
 */
package com.ys7.enterprise.core.http.response;

public class CaptureCameraResponse {
    /**
     * 抓图的图片地址
     */
    public String picUrl;
}
