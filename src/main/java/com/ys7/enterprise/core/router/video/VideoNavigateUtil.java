/*
 * Opens the live player screen through ARouter with a device and a settings flag, but only after a
 * permission check on code 7 passes.
 */
package com.ys7.enterprise.core.router.video;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.http.response.app.DeviceBean;

/**
 * @Description: VideoNavigateUtil
 */
public class VideoNavigateUtil {
    /**
     * 直播播放页面
     *
     * @param deviceBean 设备信息对象
     * @param useDeviceSets 是否使用设备中保存的设置
     */
    @YsPermission(7)
    public static void toYsLivePlayerActivity(DeviceBean deviceBean,
                                              boolean useDeviceSets) {
        // Returns without navigating when code 7 is not granted, and the caller gets no return
        // value or signal that nothing opened.
        if (!PermissionManager.getInstance().granted(7)) {
            return;
        }
        // The route and both extra keys are written here as literals rather than constants, so the
        // receiving screen must read DEVICE_BEAN and EXTRA_USE_DEVICE_SETS with exactly these
        // strings.
        ARouter.getInstance()
                .build("/video/YsLivePlayerActivity")
                .withParcelable("DEVICE_BEAN", deviceBean)
                .withBoolean("EXTRA_USE_DEVICE_SETS", useDeviceSets).navigation();
    }
}
