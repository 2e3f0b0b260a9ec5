/*
 * Presenter for the message detail screen. It loads one alarm message by id and turns it into a
 * MessageDateBean for the view, and it opens live or playback video for a message's camera. Each
 * action shows a waiting dialog and issues one asynchronous request through MessageApi or
 * DeviceApi. It dismisses the dialog in both the success and error callbacks before acting on the
 * result. openPlayback reads the verifyCode field that loadMessageInfo fills in on the bean.
 */
package com.ys7.enterprise.message.ui.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.MessageApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.app.MessageBean;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.http.response.app.MessageInfoResponse;
import com.ys7.enterprise.core.router.video.VideoNavigateUtil;
import com.ys7.enterprise.core.util.AESUtil;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.ui.contract.MessageDetailContract;

public class MessageDetailPresenter implements MessageDetailContract.Presenter {

    /**
     * Held for the presenter's lifetime. The callbacks use it without checking it, so it has to
     * stay usable until every pending request has returned.
     */
    private MessageDetailContract.View view;

    public MessageDetailPresenter(MessageDetailContract.View view) {
        this.view = view;
        // Registers this presenter with the view so the view can call the load and navigation
        // methods.
        view.setPresenter(this);
    }

    /**
     * No setup happens here. Loading starts only when loadMessageInfo is called.
     */
    @Override
    public void start() {

    }

    /**
     * On success, builds a bean that holds the message, its verify code and the alarm time both in
     * milliseconds and as a day string. A failed response shows its msg, and a transport error is
     * reported through ErrorDealer.
     */
    @Override
    public void loadMessageInfo(long alarmId) {
        view.showWaitingDialog(null);
        MessageApi.getMessageinfo(alarmId, new YsCallback<MessageInfoResponse>() {
            @Override
            public void onNext(MessageInfoResponse response) {
                view.dismissWaitingDialog();
                // Both conditions are needed: a succeeding response without data goes to the else
                // branch and shows its msg.
                if (response.succeed() && response.data != null) {
                    MessageDateBean messageDateBean = new MessageDateBean();
                    messageDateBean.messageBean = response.data;
                    //对秘钥解密
                    String decryptValidateCode = AESUtil.decrypt(response.data.getIpcValidateCode(), HttpCache.getInstance().getSecretKey());
                    // When decryption returns null, the raw code from the response is used
                    // unchanged.
                    if (decryptValidateCode == null) {
                        decryptValidateCode = response.data.getIpcValidateCode();
                    }
                    messageDateBean.verifyCode = decryptValidateCode;
                    messageDateBean.dateMillis = response.data.getAlarmTime();
                    // Only the calendar day is kept in dayFormat. The full timestamp stays in
                    // dateMillis.
                    messageDateBean.dayFormat = DateTimeUtil.formatTimeStamp(response.data.getAlarmTime(), "yyyy-MM-dd");
                    view.addMessage(messageDateBean);
                } else {
                    view.showToast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed in the error path too, so it does not stay open after a
                // network failure.
                super.onError(e);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }


    @Override
    public void openLivePlayer(MessageBean messageBean) {
        view.showWaitingDialog(null);
        DeviceApi.getCameraInfo(messageBean.getDeviceSerial(),
                messageBean.getChannelNo(), new YsCallback<BaseResponse<DeviceBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<DeviceBean> response) {
                        view.dismissWaitingDialog();
                        if (response.succeed() && response.data != null) {
                            // The camera info from this response, not the message bean, is what
                            // the live player receives.
                            VideoNavigateUtil.toYsLivePlayerActivity(response.data, true);
                        } else {
                            view.showToast(response.msg);
                        }
                    }
                });
    }


    @Override
    public void openPlayback(MessageDateBean messageDateBean) {
        view.showWaitingDialog(null);
        DeviceApi.getCameraInfo(messageDateBean.messageBean.getDeviceSerial(),
                messageDateBean.messageBean.getChannelNo(), new YsCallback<BaseResponse<DeviceBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<DeviceBean> response) {
                        view.dismissWaitingDialog();
                        // There are three outcomes. Success with data and serviceStatus 1 opens
                        // playback. Any response that has data with another serviceStatus, for
                        // example 0, shows the service-end tip, even when succeed() is false. With
                        // no data, the response msg is shown.
                        if (response.succeed() && response.data != null && response.data.serviceStatus == 1) {
                            // Navigation happens only with a non-empty device serial. Otherwise
                            // this branch shows nothing.
                            if (!TextUtils.isEmpty(messageDateBean.messageBean.getDeviceSerial())) {
                                // The keys must match what the /video/PlaybackActivity route
                                // reads. The alarm time goes under SELECTED_DATE and isTrust comes
                                // from this response. VALIDATE_CODE takes verifyCode from the
                                // bean, so the bean must already hold it.
                                ARouter.getInstance()
                                        .build("/video/PlaybackActivity")
                                        .withString("DEVICE_SERIAL", messageDateBean.messageBean.getDeviceSerial())
                                        .withInt("CAMERA_NO", messageDateBean.messageBean.getChannelNo())
                                        .withBoolean("FROM_MESSAGE", true)
                                        .withBoolean("IS_CLOUD", false)
                                        .withInt("IS_TRUST", response.data.isTrust)
                                        .withLong("SELECTED_DATE", messageDateBean.messageBean.getAlarmTime())
                                        .withString("VALIDATE_CODE", messageDateBean.verifyCode)
                                        .withString("CAMERA_NAME", messageDateBean.messageBean.getDeviceName()).navigation();
                            }
                        } else if (response.data != null && response.data.serviceStatus != 1) {
                            view.showToast(R.string.ys_service_end_tip);
                        } else {
                            view.showToast(response.msg);
                        }

                    }
                });
    }

}
