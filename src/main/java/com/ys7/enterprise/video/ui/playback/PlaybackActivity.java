/*
 * Playback page for one camera, opened either through the router with extras or through a deep
 * link URI carrying query parameters. initData injects the extras and picks the path. Both paths
 * end with PlaybackViewHolder starting playback and then showing either cloud recordings or the
 * card's recordings of a date. Touch, key, configuration and lifecycle events are forwarded to the
 * holder, which owns the player. On the deep-link path the verify code and camera name are fetched
 * from the server after playback has started, then pushed into the holder.
 */
package com.ys7.enterprise.video.ui.playback;

import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.util.AESUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.ui.VideoBaseActivity;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoDataHolder;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

@Route(path = "/video/PlaybackActivity")
public class PlaybackActivity extends VideoBaseActivity {

    /**
     * Filled from the extras that CloudVideoListPresenter.toPlaybackActivity sends under the same
     * keys; on the deep-link path several are overwritten from the URI.
     */
    @Autowired(name = "DEVICE_SERIAL", required = true)
    String deviceSerial;

    @Autowired(name = "CAMERA_NO", required = true)
    int cameraNo;

    @Autowired(name = "VALIDATE_CODE", required = true)
    String verifyCode;

    /**
     * Milliseconds for Calendar.setTimeInMillis; 0 means no date, so card playback starts at the
     * current time.
     */
    @Autowired(name = "SELECTED_DATE")
    long selectedDate;

    @Autowired(name = "CAMERA_NAME")
    String cameraName;

    @Autowired(name = "IS_CLOUD", required = true)
    boolean isCloud;

    @Autowired(name = "FROM_MESSAGE", required = true)
    boolean fromMessage;

    @Autowired(name = "CLOUD_FILE")
    CloudVideoBean cloudVideoBean;

    /**
     * Forwarded unchanged to each startPlayback call.
     */
    @Autowired(name = "IS_TRUST")
    int isTrust;

    private PlaybackViewHolder viewHolder;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Zoom gestures go to the holder first and, if it takes them, never reach the views.
        if (viewHolder.handleZoomTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initData() {
        // Fills the @Autowired fields before they are read below; both branches also use
        // viewHolder, so initView has to run before this.
        ARouter.getInstance().inject(this);

        if (getIntent() == null || getIntent().getData() == null) { // 常规跳转方式传递参数
            startPlaybackFromParams();
        } else { // deep link跳转
            parseDeepLink();
        }
    }

    @Override
    protected void initView() {
        viewHolder = new PlaybackViewHolder(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewHolder.handleConfigChange(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewHolder.releasePlayer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = viewHolder.handleBackKey(keyCode, event);
        // The holder gets the first claim on a key such as back; only keys it leaves unhandled
        // reach the default handling.
        return handled ? handled : super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewHolder.resumePlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewHolder.stopPlayback();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_playback_page;
    }

    private void startPlaybackFromParams() {
        // FROM_MESSAGE false plays and then lists cloud or card recordings; true starts at
        // selectedDate without calling showPlaybackSource.
        if (!fromMessage) {
            viewHolder.startPlayback(deviceSerial, cameraNo, isCloud, verifyCode, cameraName,isTrust);
            showPlaybackSource();
        } else {
            viewHolder.startPlaybackAt(deviceSerial, cameraNo, selectedDate, verifyCode, cameraName,isTrust);
        }
    }

    private void parseDeepLink() {
        Uri deepLinkIntent = getIntent().getData();
        Set<String> uriKeySet = deepLinkIntent.getQueryParameterNames();
        // Only serial, channelNo, time and cloud are read, and other keys are ignored. A number
        // that does not parse leaves the field as it was. cloud is true only for the value 1, so
        // cloud=2 gives card playback.
        for (String key : uriKeySet) {
            switch (key) {
                case "serial":
                    deviceSerial = deepLinkIntent.getQueryParameter("serial");
                    break;
                case "channelNo":
                    try {
                        cameraNo = Integer.parseInt(deepLinkIntent.getQueryParameter("channelNo"));
                    } catch (Exception e) {
                    }
                    break;
                case "time":
                    try {
                        selectedDate = Long.parseLong(deepLinkIntent.getQueryParameter("time"));
                    } catch (Exception e) {
                    }
                    break;
                case "cloud":
                    try {
                        isCloud = Integer.parseInt(deepLinkIntent.getQueryParameter("cloud")) == 1;
                    } catch (Exception e) {
                    }
                    break;
            }
        }

        // Without a serial, or with channel 0, nothing plays.
        if (TextUtils.isEmpty(deviceSerial) || cameraNo == 0) {
            return;
        }

        // Playback starts before the verify code is known; updateSessionInfo supplies it once the
        // camera info arrives.
        viewHolder.startPlayback(deviceSerial, cameraNo, isCloud, verifyCode, cameraName,isTrust);

        // 通过接口获取验证码
        showWaitingDialog();
        DeviceApi.getCameraInfo(deviceSerial, cameraNo, new YsCallback<BaseResponse<DeviceBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<DeviceBean> baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    // The code arrives encrypted and is decrypted with the secret key kept in
                    // HttpCache. showPlaybackSource runs only on success, so a failed call leaves
                    // no recording list shown.
                    verifyCode = AESUtil.decrypt(baseResponse.data.ipcValidateCode, HttpCache.getInstance().getSecretKey());
                    cameraName = baseResponse.data.channelName;
                    viewHolder.updateSessionInfo(verifyCode, cameraName);
                    showPlaybackSource();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    private void showPlaybackSource() {
        if (isCloud) {
            // Reads the list that CloudVideoListPresenter stored under this serial before opening
            // the page.
            List<CloudVideoBean> recordFiles = CloudVideoDataHolder.getInstance().getRecordFiles(deviceSerial);
            viewHolder.showCloudVideos(recordFiles, cloudVideoBean, selectedDate);
        } else {
            Calendar selectedDateCal = Calendar.getInstance();
            // A positive date opens the card recordings at that time and marks it as chosen by the
            // user; otherwise the current time is used.
            if (selectedDate > 0) {
                selectedDateCal.setTimeInMillis(selectedDate);
                viewHolder.showSdcardDate(selectedDateCal, true);
            } else {
                viewHolder.showSdcardDate(selectedDateCal, false);
            }
        }
    }

}
