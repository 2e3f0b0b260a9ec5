/*
 * Response body listing conferences the user took part in: a total and a list of MtConference
 * items.
 */
package com.ys7.enterprise.meeting.http.response;

import com.ys7.enterprise.meeting.http.response.bean.MtConference;

import java.util.List;

/**
 * @description 参与过的视频通话
 */
public class MtInvolvedResponseData {
    public int total;
    public List<MtConference> items;
}
