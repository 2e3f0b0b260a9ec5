/*
 * Handles a tap on a workbench mini-app. onAppClick first requires a current company, otherwise it
 * offers to create one; it then routes by appId and by the client types in supportClientType,
 * opening a video screen, a meeting screen or a web app, or explaining that the app cannot run on
 * a phone. The video path consults a three-state permission flag held in PermissionManager: null
 * means unknown and is fetched before opening, while a cached true or false is acted on at once
 * and refreshed in the background for the next tap. Web apps with an unconfirmed notice go through
 * a disclaimer dialog first.
 */
package com.ys7.enterprise.workbench.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.event.AppDataRefreshEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.DisclaimerRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.widget.DisclaimerDialog;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.WaitingDialog;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.TCAgentManager;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class AppHelper {

    /**
     * Each dialog field holds the instance most recently shown by this helper; the hint dialog's
     * button dismisses through its field.
     */
    DisclaimerDialog disclaimerDialog;
    private EZDialog hintDialog;
    private EZDialog createCompanyDialog;

    private void showDisclaimer(final AppDataBean bean, final Context context) {
        disclaimerDialog = new DisclaimerDialog(context);

        disclaimerDialog.setOnComfirmListener(new DisclaimerDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {
                // context is cast to Activity here and in openVideoApp, so callers must pass an
                // Activity whenever these paths can run.
                WaitingDialog.showWaitingDialog((Activity) context, null, false);
                DisclaimerRequest disclaimerRequest=new DisclaimerRequest();
                disclaimerRequest.setAppId(bean.appId);
                // The disclaimer stays open until the server answers; on failure or an
                // unsuccessful response only a toast appears, so the user can confirm again.
                CompanyApi.notice(disclaimerRequest, new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorDealer.toastError(e);
                        WaitingDialog.dismissWaitingDialog((Activity) context);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        WaitingDialog.dismissWaitingDialog((Activity) context);
                        if (baseResponse.succeed()) {
                            disclaimerDialog.dismiss();
                            openWebApp(bean);
                            // After a successful notice the web app opens and an
                            // AppDataRefreshEvent carrying the appId is posted on the default
                            // EventBus.
                            EventBus.getDefault().post(new AppDataRefreshEvent(bean.appId));
                        } else {
                            UIUtil.toast(baseResponse.msg);
                        }
                    }
                });
            }
        });

        disclaimerDialog.show();

    }

    private void openVideoApp(final AppDataBean bean, final Context context) {
        // A Boolean rather than a boolean, because null is a distinct state meaning no permission
        // answer is cached yet.
        Boolean isGranted = PermissionManager.getInstance().grantedEntry();
        if (isGranted == null) {
            WaitingDialog.showWaitingDialog((Activity) context, null, false);
            UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    WaitingDialog.dismissWaitingDialog((Activity) context);
                    ErrorDealer.toastError(e);
                    // Resetting to null makes the next tap fetch again instead of relying on a
                    // previous value.
                    PermissionManager.getInstance().setGrantedEntry(null);
                }

                @Override
                public void onNext(PermissionResponse permissionResponse) {
                    WaitingDialog.dismissWaitingDialog((Activity) context);
                    // Response code 20005 stores false and shows the denied message; any other
                    // code stores true, reports the launch and opens the video screen with the
                    // bean attached.
                    if ("20005".equals(permissionResponse.code)) {
                        UIUtil.toastLong(R.string.ys_permission_denied);
                        PermissionManager.getInstance().setGrantedEntry(false);

                    } else {
                        PermissionManager.getInstance().setGrantedEntry(true);
                        reportAppLaunch(bean, context);
                        ARouter.getInstance().
                                build("/appvideo/VideoMainActivity").
                                withParcelable("APP_DATA_BEAN", bean).
                                navigation();

                    }
                }
            });
        } else if (isGranted) {
            // A cached true opens at once; refreshPermission then updates the cache without
            // blocking, so a changed permission takes effect on the following tap.
            reportAppLaunch(bean, context);
            ARouter.getInstance().build("/appvideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", bean).navigation();
            refreshPermission();
        } else {
            // A cached false shows the denied toast without waiting for a request, yet still
            // refreshes so a newly granted permission works on the next tap.
            UIUtil.toastLong(R.string.ys_permission_denied);
            refreshPermission();
        }
    }

    public void onAppClick(AppDataBean dataBean, Context context) {
        // A companyId of 0 counts as having no company, and every app tap then goes to the
        // create-company dialog instead.
        if (CompanyData.get().companyId != 0) {

            if (dataBean.appId == 1) {
                openVideoApp(dataBean, context);
            } else if(dataBean.appId == 1003){

                // Passes appKey and agentId as extras to the meeting home screen.
                ARouter.getInstance().build("/meeting/MtHomeActivity").withString("EXTRA_APP_KEY",dataBean.appKey).withString("EXTRA_AGENT_ID",dataBean.agentId).navigation();

            }else if (dataBean.supportClientType.contains("3")) {
                // The disclaimer appears only when notification is 1 and confirm is 0; any other
                // combination reports the launch and opens the web app directly. The client-type
                // checks run in the order 3, 4, 1, so an app listing both 3 and 4 opens as a web
                // app.
                if (dataBean.notification == 1 && dataBean.confirm == 0) {
                    showDisclaimer(dataBean, context);

                } else {
                    reportAppLaunch(dataBean, context);
                    openWebApp(dataBean);
                }

            } else if (dataBean.supportClientType.contains("4")) {
                showUnsupportedDialog(4, context);

            } else if (dataBean.supportClientType.contains("1")) {
                showUnsupportedDialog(1, context);
            } else {
                showUnsupportedDialog(0, context);
            }
        }else{
            showCreateCompanyDialog(context);
        }
    }

    /**
     * 小应用点击行为埋点
     * @param dataBean
     */
    public void reportAppLaunch(AppDataBean dataBean, Context context){
        if (dataBean != null){
            // Extends the base parameter map from TCAgentManager with app and company fields,
            // turning companyId into a string by concatenation; a null bean reports nothing.
            Map params = TCAgentManager.getBaseParam();
            params.put("appName", dataBean.appName);
            params.put("routeUrl", dataBean.routeUrl);
            params.put("companyId", "" + CompanyData.get().companyId);
            params.put("companyName", CompanyData.get().businessEntity);
            TCAgent.onEvent(context,"启动小应用", dataBean.appName, params);
        }
    }

    private void refreshPermission() {
        // Only onNext is overridden here, so a failed request sets no new flag from this method.
        UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
            @Override
            public void onNext(PermissionResponse permissionResponse) {
                if ("20005".equals(permissionResponse.code)) {
                    PermissionManager.getInstance().setGrantedEntry(false);
                } else {
                    PermissionManager.getInstance().setGrantedEntry(true);

                }
            }
        });
    }

    private void openWebApp(AppDataBean dataBean) {

        // Opens the hybrid web screen at routeUrl with its title bar shown and marked as an
        // application, passing the whole bean along.
        ARouter.getInstance()
                .build("/hybrid/YsWebActivity")
                .withString("URL", dataBean.routeUrl)
                .withParcelable("APP_DATA_BEAN", dataBean)
                .withBoolean("HIDE_TITLE", false)
                .withBoolean("IS_APPLICATION", true)
                .navigation();
    }

    public void showUnsupportedDialog(int type, Context context) {
        EZDialog.Builder builder = new EZDialog.Builder(context);
        builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses through the hintDialog field, i.e. the dialog most recently created by
                // showUnsupportedDialog.
                hintDialog.dismiss();
            }
        });
        // Only types 4 and 1 set a message; type 0, or any other value, shows just the title and
        // the confirm button.
        if (type == 4) {
            builder.setMessage("该小应用暂不支持手机使用，请通过星河传媒PC客户端进行使用");
        } else if (type == 1) {
            builder.setMessage("该小应用暂不支持手机使用，请通过示例企业控制台（console.example）进行使用");
        }

        builder.setTitle(context.getString(R.string.ys_scan_warm_hint));
        hintDialog = builder.show();
        // Back-key and outside-touch cancelling are both disabled, so this dialog closes only
        // through its button.
        hintDialog.setCancelable(false);
        hintDialog.setCanceledOnTouchOutside(false);
    }

    public void showCreateCompanyDialog(Context context) {

        EZDialog.Builder builder = new EZDialog.Builder(context);
        builder.setPositiveButton(R.string.ys_create_company_moment, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setMessage(context.getString(R.string.gd_create_family_please));

        builder.setTitle(context.getString(R.string.ys_scan_warm_hint));
        createCompanyDialog = builder.show();
        // As with the hint dialog, cancelling is disabled so the user must pick one of the two
        // buttons.
        createCompanyDialog.setCancelable(false);
        createCompanyDialog.setCanceledOnTouchOutside(false);
    }

}
