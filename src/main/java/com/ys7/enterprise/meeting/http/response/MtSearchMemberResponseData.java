/*
 * Response body for a member search: a total plus MtSearchMemberBean items.
 */
package com.ys7.enterprise.meeting.http.response;

import com.ys7.enterprise.meeting.http.response.bean.MtSearchMemberBean;

import java.util.List;

public class MtSearchMemberResponseData {
    public int total;
    public List<MtSearchMemberBean> items;
}
