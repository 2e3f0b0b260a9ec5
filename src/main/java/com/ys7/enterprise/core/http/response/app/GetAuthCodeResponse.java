package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * Describe:获取建立安防关系的授权码的回复bean类<br>
 */
public class GetAuthCodeResponse extends BaseResponse<String> {

}
