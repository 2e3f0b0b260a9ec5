/*
 * Response body for an org list: a total plus MtCorporationOrg items.
 */
package com.ys7.enterprise.meeting.http.response;

import com.ys7.enterprise.meeting.http.response.bean.MtCorporationOrg;

import java.util.List;

public class MtListOrgResponseData {
    public int total;
    public List<MtCorporationOrg> items;
}
