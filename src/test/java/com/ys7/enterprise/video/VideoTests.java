package com.ys7.enterprise.video;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.util.SPUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the video tests share: a member logged in with the player permissions (playback 8, talk
 * 10, PTZ 11, record 14, capture 15), the device SDK pointed at the server, runtime permissions
 * and a storage card with room.
 */
final class VideoTests {

    private static long users = 2800;

    static void login(StubServer server) throws Exception {
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(++users, "viewer"), LoginResponse.class));
        SPUtil.setStringValue("KEY_PERMISSION", "8,10,11,14,15");
        PermissionManager.getInstance().init();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
    }

    /** The app's bean of a channel as the device list hands it to the players. */
    static DeviceBean channel(String serial, String name, int serviceStatus) {
        DeviceBean bean = new DeviceBean();
        bean.deviceSerial = serial;
        bean.channelNo = 1;
        bean.channelName = name;
        bean.serviceStatus = serviceStatus;
        return bean;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
