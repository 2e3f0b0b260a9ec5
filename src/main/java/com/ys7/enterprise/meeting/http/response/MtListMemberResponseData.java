/*
 * Response body for a member list: a total plus MtCorporationAccount items.
 */
package com.ys7.enterprise.meeting.http.response;

import com.ys7.enterprise.meeting.http.response.bean.MtCorporationAccount;

import java.util.List;

public class MtListMemberResponseData {
    public int total;
    public List<MtCorporationAccount> items;
}
