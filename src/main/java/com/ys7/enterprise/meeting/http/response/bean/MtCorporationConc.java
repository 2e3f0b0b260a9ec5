/*
 * Hourly concurrency count for one date. isMax starts false, and dateStr and viewHeight are extra
 * fields with no default set.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtCorporationConc {
    public String id;
    /**
     * 小时
     */
    public int hour;
    /**
     * 并发数
     */
    public int conc;
    /**
     * 日期
     */
    public long date;
    /**
     * 是否是当天最大并发数
     */
    public boolean isMax = false;

    public String dateStr;

    public int viewHeight;
}
