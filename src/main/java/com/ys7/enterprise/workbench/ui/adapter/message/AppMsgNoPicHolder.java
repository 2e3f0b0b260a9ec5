/*
 * Row for an application message with no picture. setData shows the title, time and content, and
 * builds an AppDataBean from the message's app id and redirect URL. A tap routes app id 1 to the
 * video main screen through a cached entry-permission check, and any other id to the hybrid web
 * screen with the redirect URL. The permission is fetched behind a waiting dialog when unknown and
 * refreshed silently after each cached use.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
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

public class AppMsgNoPicHolder extends YsRvBaseHolder<AppMsgNolPicDTO> {
    @BindView(R2.id.tv_message_type)
    TextView tvMessageType;
    @BindView(R2.id.tv_message_from)
    TextView tvMessageFrom;
    @BindView(R2.id.tv_message_time)
    TextView tvMessageTime;

    private AppMessage message;
    /**
     * Replaced on each bind; onClick reads whatever setData built last.
     */
    AppDataBean appData;
    private Context context;

    /**
     * Must be an Activity, because openVideoMain casts it to show and dismiss the waiting dialog.
     */
    public AppMsgNoPicHolder(View view, Context activityContext) {
        super(view, activityContext);
        context = activityContext;
    }

    @OnClick(R2.id.llRoot)
    public void onClick(View view) {
        if (view.getId() == R.id.llRoot) {
            // Only app id 1 takes the permission-checked video path; every other id opens the web
            // container.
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
    public void setData(AppMsgNolPicDTO dto) {
        message = dto.getData();
        appData = new AppDataBean();
        appData.appId = message.appId;
        appData.routeUrl = message.redirectUrl;
        tvMessageType.setText(message.msgTitle);
        // The timestamp is formatted as 24-hour "HH:mm:ss" with no date part.
        tvMessageTime.setText(DateTimeUtil.formatTimeStamp(message.msgTime, "HH:mm:ss"));
        tvMessageFrom.setText(message.msgContent);
    }

    /**
     * Three cases on the cached Boolean: null fetches the permission and navigates only on
     * success, true navigates at once, and false shows the denied toast. The last two then refresh
     * the cache in the background.
     */
    private void openVideoMain(AppDataBean appData) {
        Boolean granted = PermissionManager.getInstance().grantedEntry();
        if (granted == null) {
            WaitingDialog.showWaitingDialog((Activity) context, null, false);
            UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    WaitingDialog.dismissWaitingDialog((Activity) AppMsgNoPicHolder.this.context);
                    ErrorDealer.toastError(e);
                    // A failed fetch leaves the state null, so the next tap fetches again.
                    PermissionManager.getInstance().setGrantedEntry(null);
                }

                @Override
                public void onNext(PermissionResponse response) {
                    WaitingDialog.dismissWaitingDialog((Activity) AppMsgNoPicHolder.this.context);
                    // "20005" caches false and toasts the denial; any other response code caches
                    // true and navigates.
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
            ARouter.getInstance().build("/appvideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", appData).navigation();
            refreshGrantedEntry();
        } else {
            UIUtil.toastLong(R.string.ys_permission_denied);
            refreshGrantedEntry();
        }
    }

    /**
     * Silent update of the shared permission flag; it changes no UI.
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
