/*
 * Plain record of one conference log entry, with its conference nested in conf.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtConferenceLog {
    public String id;
    public String conf_id;
    public String title;
    public String content;
    public long begin_at;

    public MtConference conf;
}
