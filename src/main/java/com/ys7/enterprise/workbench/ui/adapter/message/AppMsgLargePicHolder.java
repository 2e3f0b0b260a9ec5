/*
 * Row for an application message with a large cover picture. setData fills the cover, time and
 * content, and builds an AppDataBean from the message's app id and redirect URL. A tap uses that
 * bean: app id 1 opens the video main screen and any other id opens the hybrid web screen. The
 * video path reads a shared three-state entry permission from PermissionManager, fetches it from
 * UserApi when it is unknown, and refreshes it in the background after each use.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.AppMessage;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

public class AppMsgLargePicHolder extends YsRvBaseHolder<AppMsgLargePicDTO> {
    @BindView(R2.id.iv_message_cover)
    ImageView ivMessageCover;
    @BindView(R2.id.tv_message_from)
    TextView tvMessageFrom;
    @BindView(R2.id.tv_message_time)
    TextView tvMessageTime;

    private AppMessage message;
    /**
     * Rebuilt on every setData, so onClick always routes with the values of the message bound
     * last.
     */
    AppDataBean appData;
    private Context context;

    /**
     * This context is cast to Activity for the waiting dialog, so it must be an Activity.
     */
    public AppMsgLargePicHolder(View view, Context activityContext) {
        super(view, activityContext);
        context = activityContext;
    }

    @OnClick(R2.id.llRoot)
    public void onClick(View view) {
        if (view.getId() == R.id.llRoot) {
            // App id 1 goes through the permission check to the video screen; any other id opens
            // the redirect URL in the web container with its title bar shown.
            if (appData.appId == 1) {
                openVideoMain(appData);
            } else {
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", appData.routeUrl)
                        .withParcelable("APP_DATA_BEAN", appData)
                        .withBoolean("HIDE_TITLE", false)
                        .withBoolean("IS_APPLICATION", true)
                        .navigation();
            }
        }
    }

    @Override
    public void setData(AppMsgLargePicDTO dto) {
        message = dto.getData();
        appData = new AppDataBean();
        appData.appId = message.appId;
        appData.routeUrl = message.redirectUrl;

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ys_default_cover_01);
        options.error(R.drawable.ys_alarm_decrypt_failed_bg);
        // An empty or null picture URL shows a fixed local image. Otherwise the URL loads with a
        // default cover as placeholder and a separate image on error.
        if (TextUtils.isEmpty(message.msgPicUrl)) {
            Glide.with(context).load(R.drawable.ys_alarm_encrypt_image_bg).into(ivMessageCover);
        } else {
            Glide.with(context).load(message.msgPicUrl).apply(options).into(ivMessageCover);
        }

        // Only hour, minute and second in 24-hour form are shown, so messages from different days
        // can show the same time.
        tvMessageTime.setText(DateTimeUtil.formatTimeStamp(message.msgTime, "HH:mm:ss"));
        tvMessageFrom.setText(message.msgContent);
    }

    /**
     * grantedEntry() is null when unknown, true when allowed and false when denied. For example,
     * the first tap with null waits on the network, while later taps act at once on the cached
     * value.
     */
    private void openVideoMain(AppDataBean appData) {
        Boolean granted = PermissionManager.getInstance().grantedEntry();
        if (granted == null) {
            WaitingDialog.showWaitingDialog((Activity) context, null, false);
            UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    WaitingDialog.dismissWaitingDialog((Activity) AppMsgLargePicHolder.this.context);
                    ErrorDealer.toastError(e);
                    // Keeps the state unknown so the next tap fetches it again behind the waiting
                    // dialog.
                    PermissionManager.getInstance().setGrantedEntry(null);
                }

                @Override
                public void onNext(PermissionResponse response) {
                    WaitingDialog.dismissWaitingDialog((Activity) AppMsgLargePicHolder.this.context);
                    // A response code of "20005" is cached as false and shows the denied toast;
                    // any other code is cached as true and opens the video screen.
                    if ("20005".equals(response.code)) {
                        UIUtil.toastLong(R.string.ys_permission_denied);
                        PermissionManager.getInstance().setGrantedEntry(false);
                    } else {
                        PermissionManager.getInstance().setGrantedEntry(true);
                        ARouter.getInstance().build("/appvideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", appData).navigation();
                    }
                }
            });
        } else if (granted.booleanValue()) {
            // Navigates on the cached value first, then refreshes it so that a change on the
            // server affects the next tap.
            ARouter.getInstance().build("/appvideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", appData).navigation();
            refreshGrantedEntry();
        } else {
            UIUtil.toastLong(R.string.ys_permission_denied);
            refreshGrantedEntry();
        }
    }

    /**
     * Background refresh with no dialog or toast, using the same "20005" rule as openVideoMain.
     */
    private void refreshGrantedEntry() {
        UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
            @Override
            public void onNext(PermissionResponse response) {
                if ("20005".equals(response.code)) {
                    PermissionManager.getInstance().setGrantedEntry(false);
                } else {
                    PermissionManager.getInstance().setGrantedEntry(true);
                }
            }
        });
    }
}
