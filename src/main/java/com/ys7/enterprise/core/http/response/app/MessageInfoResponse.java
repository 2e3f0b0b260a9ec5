/*
 * Response whose data is a single MessageBean.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

public class MessageInfoResponse extends BaseResponse<MessageBean> {
}
