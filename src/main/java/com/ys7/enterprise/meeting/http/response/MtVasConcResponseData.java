/*
 * Paged list of MtVasConc records, with two extra fields, conc and last_at, sent alongside it.
 */
package com.ys7.enterprise.meeting.http.response;

import com.ys7.enterprise.meeting.http.response.bean.MtVasConc;

import java.util.List;

public class MtVasConcResponseData {
    public int total;
    public List<MtVasConc> items;
    public int conc;
    public long last_at;
}
