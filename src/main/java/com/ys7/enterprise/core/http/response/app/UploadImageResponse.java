/*
 * Response whose data is the path of the uploaded image as a string.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:上传图片响应<br>
 */
public class UploadImageResponse extends BaseResponse<UploadImageResponse.Data> {
    public class Data {
        /**
         * 图片路径
         */
        public String imgUrl;
    }
}
