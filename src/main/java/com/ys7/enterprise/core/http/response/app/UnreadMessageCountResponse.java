/*
 * Response whose data is a single int count of unread messages.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

public class UnreadMessageCountResponse extends BaseResponse<UnreadMessageCountResponse.Data> {
    public class Data {
        public int count;
    }
}
