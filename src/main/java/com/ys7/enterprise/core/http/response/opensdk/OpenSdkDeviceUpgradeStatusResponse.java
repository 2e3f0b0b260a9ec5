/*
 * Response whose data holds an int status, which should be one of the four UPGRADE_STATUS_ codes 0
 * to 3, and an int progress value.
 */
package com.ys7.enterprise.core.http.response.opensdk;

import com.ys7.enterprise.core.http.response.BaseResponse;

/**
 * 获取设备升级状态
 */
public class OpenSdkDeviceUpgradeStatusResponse extends BaseResponse<OpenSdkDeviceUpgradeStatusResponse.Data>{

    public class Data{
        public int status;
        /**
         * No range is enforced on progress here.
         */
        public int progress;
    }

    /**
     * 升级状态:
     * 0-升级中,
     * 1-升级重启中,
     * 2-升级成功,
     * 3-升级失败
     */
    public static final int UPGRADE_STATUS_ING=0;
    public static final int UPGRADE_STATUS_RESET=1;
    public static final int UPGRADE_STATUS_SUCCEED=2;
    public static final int UPGRADE_STATUS_FAILED=3;

}
