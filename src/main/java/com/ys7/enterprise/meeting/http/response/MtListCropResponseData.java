/*
 * Response body for a group list: a total plus MtCorporation items.
 */
package com.ys7.enterprise.meeting.http.response;

import com.ys7.enterprise.meeting.http.response.bean.MtCorporation;

import java.util.List;

public class MtListCropResponseData {
    public int total;
    public List<MtCorporation> items;
}
