/*
 * Opens the live player for one device channel and hands the work to PlayerOperationViewHolder.
 * Lifecycle calls start, stop and release the player. Key presses go to the view holder first.
 * Runtime permissions requested through this activity come back through a PermissionHelper.
 */
package com.ys7.enterprise.video.ui.player;

import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.ui.VideoBaseActivity;

/**
 * Live player of a device channel (route extras "DEVICE_BEAN" and "EXTRA_USE_DEVICE_SETS", the
 * latter showing the settings entry). PlayerOperationViewHolder does the screen's work.
 */
@Route(path = "/video/YsLivePlayerActivity")
public class YsLivePlayerActivity extends VideoBaseActivity {

    /**
     * The request code that each PermissionHelper request uses.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * ARouter fills the Autowired fields during inject, and its generated injector needs them to
     * be non-private.
     */
    @Autowired(name = "DEVICE_BEAN")
    DeviceBean deviceBean;
    @Autowired(name = "EXTRA_USE_DEVICE_SETS")
    boolean useDeviceSets;

    /**
     * initData uses this holder, so it relies on initView having run first.
     */
    private PlayerOperationViewHolder viewHolder;
    private PermissionHelper permissionHelper;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_live_player;
    }

    @Override
    protected void initView() {
        viewHolder = new PlayerOperationViewHolder(this);
    }

    @Override
    protected void initData() {
        // Injection must come before bindDevice, because until then deviceBean and useDeviceSets
        // hold only their defaults.
        ARouter.getInstance().inject(this);
        viewHolder.bindDevice(deviceBean, useDeviceSets);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewHolder.startPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewHolder.stopPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, then tears down the holder, then clears DeviceDataHolder's data.
        viewHolder.release2();
        viewHolder.onDestroy();
        DeviceDataHolder.setData(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The holder gets the key first. If it consumes the key, the default handling is skipped.
        return viewHolder.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for one runtime permission; the answer goes to the callback.
     */
    public void requestPermission(String permission, PermissionHelper.PermissionCallback callback) {
        // Each request replaces the helper, so only the latest request receives results.
        permissionHelper = new PermissionHelper(this, new String[]{permission}, REQUEST_CODE);
        permissionHelper.request(callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results that arrive before any request through this activity are dropped.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
