/*
 * Preset-add response whose data carries one int, index, which is 0 if unset.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 设置设备预置点
 */
public class OpenSdkPresetAddResponse extends BaseResponse<OpenSdkPresetAddResponse.Data>{

    public class Data{
        public int index;
    }
}
