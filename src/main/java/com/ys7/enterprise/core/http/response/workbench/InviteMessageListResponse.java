/*
 * BaseResponse whose payload is an ArrayList of InviteMessageBean entries.
 */
package com.ys7.enterprise.core.http.response.workbench;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.ArrayList;

public class InviteMessageListResponse extends BaseResponse<ArrayList<InviteMessageBean>> {
}
