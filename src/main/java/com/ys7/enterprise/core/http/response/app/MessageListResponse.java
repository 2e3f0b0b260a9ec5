/*
 * Response whose data is a list of MessageBean items.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

public class MessageListResponse extends BaseResponse<List<MessageBean>> {
}
