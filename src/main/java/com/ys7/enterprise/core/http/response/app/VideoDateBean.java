/*
 * Pairs a date string with a boxed Boolean, hasVideo, that may be null.
 */
package com.ys7.enterprise.core.http.response.app;

public class VideoDateBean {

    public String date;
    public Boolean hasVideo;
}
