/*
 * Shows the paged message feed of one mini app and launches that app from the feed's entry row.
 * initView wires a pull-to-refresh RecyclerView whose header pull reloads page 1 and whose footer
 * pull fetches the next page. initData injects the launch extras, configures the status view and
 * title bar, then loads page 1. loadMessages maps each AppMessage's showType to a row DTO and
 * keeps an ApplicationEntryDTO as the last row. onChildClick picks a launch route by appId and
 * supportClientType: openApp checks the cached entry permission, and showDisclaimer needs server
 * confirmation before the web page opens.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.event.AppDataRefreshEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AppMsgListRequest;
import com.ys7.enterprise.core.http.request.app.DisclaimerRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.AppMessage;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.DisclaimerDialog;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.TCAgentManager;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.message.AppMsgLargePicDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.AppMsgLargePicHolder;
import com.ys7.enterprise.workbench.ui.adapter.message.AppMsgNoPicHolder;
import com.ys7.enterprise.workbench.ui.adapter.message.AppMsgNolPicDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.AppMsgSmallPicDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.AppMsgSmallPicHolder;
import com.ys7.enterprise.workbench.ui.adapter.message.ApplicationEntryDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.ApplicationEntryHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.OnChildClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path; callers pass EXTRA_APPID, EXTRA_APPNAME, EXTRA_ISFREE,
 * EXTRA_COMPANY_ID and APP_DATA_BEAN as extras.
 */
@Route(path = "/workbench/ApplicationMsgListActivity")
public class ApplicationMsgListActivity extends YsBaseActivity implements OnChildClickListener {

    @BindView(R2.id.pull_to_refresh)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;

    private YsBaseAdapter adapter;
    /**
     * Rows shown by the adapter; after any successful load its last element is an
     * ApplicationEntryDTO, which loadMessages relies on when appending.
     */
    private List<YsBaseDto> dataList = new ArrayList<>();
    /**
     * Last page number loaded successfully; a failed request leaves it unchanged, so the next
     * pull-up asks for the same page again.
     */
    private int page = 1;

    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;
    @Autowired(name = "EXTRA_APPID")
    long appId;
    @Autowired(name = "EXTRA_APPNAME")
    String appName;
    @Autowired(name = "EXTRA_ISFREE")
    int isFree;
    /**
     * Used by onChildClick to launch the app; when absent from the extras it stays null and
     * entry-row clicks do nothing.
     */
    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;
    /**
     * Held so the confirm button of showUnsupportedDialog can dismiss the dialog that build.show()
     * returned.
     */
    private EZDialog dialog;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_audit_list;
    }

    @Override
    protected void initView() {
        // Binding must happen first because the lines below use pullToRefreshRecyclerView.
        ButterKnife.bind(this);

        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                if (headerOrFooter) {
                    return new PullToRefreshHeader(ApplicationMsgListActivity.this);
                } else {
                    return new PullToRefreshFooter(ApplicationMsgListActivity.this);
                }
            }
        });
        // BOTH enables pulling at top and bottom; the listener forwards isHeader, so a top pull
        // refreshes page 1 and a bottom pull loads page + 1.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                loadMessages(isHeader);
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // Maps each DTO class to its item layout and holder, so the adapter picks the view type
        // from the class of each element of dataList.
        ArrayList<YsDtoStyle> ysStyleList = new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(AppMsgNolPicDTO.class, R.layout.ys_workbench_item_msg_app_no_pic, AppMsgNoPicHolder.class));
                add(new YsDtoStyle(AppMsgSmallPicDTO.class, R.layout.ys_workbench_item_msg_app_small_pic, AppMsgSmallPicHolder.class));
                add(new YsDtoStyle(AppMsgLargePicDTO.class, R.layout.ys_workbench_item_msg_app_large_pic, AppMsgLargePicHolder.class));
                add(new YsDtoStyle(ApplicationEntryDTO.class, R.layout.ys_workbench_wb_item_go_to_market, ApplicationEntryHolder.class));
            }
        };
        adapter = new YsBaseAdapter(this, ysStyleList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Injection must come before titleBar.setTitle and loadMessages, which read appName and
        // appId filled in here.
        ARouter.getInstance().inject(this);

        // Points the status view's empty, error and content states at the list; its error retry
        // goes through ApplicationMsgListActivity$4 to reload page 1.
        setStatusView(R.id.pullToRefreshRecyclerView);
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("还没有收到任何消息哦")
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(new ApplicationMsgListActivity$4(this))
                .build());

        titleBar.setTitle(appName);
        titleBar.setNavRight("设置");
        titleBar.setRightClickListener(new ApplicationMsgListActivity$5(this));
        // When no companyId extra arrived (still 0) and the Intent carries a URI, companyId falls
        // back to that URI's companyId query parameter; a value such as "abc" fails to parse and
        // companyId stays 0.
        if (companyId == 0 && getIntent() != null && getIntent().getData() != null) {
            String companyIdStr = getIntent().getData().getQueryParameter("companyId");
            if (!TextUtils.isEmpty(companyIdStr)) {
                try {
                    companyId = Long.parseLong(companyIdStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        loadMessages(true);
    }

    /**
     * Updates the cached entry permission in the background without touching the UI; response code
     * 20005 records false and any other code records true, and this callback sets nothing on
     * error.
     */
    private void refreshPermission() {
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

    @Override
    public void onBackPressed() {
        // When this is the only activity in LifecycleList, back opens the main tab screen instead
        // of just finishing this one.
        if (LifecycleList.getSize() == 1) {
            ARouter.getInstance().build("/mclient/MainTabActivity").navigation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * isRefresh true replaces the list with page 1 and false appends the page after the last
     * one loaded.
     */
    final void loadMessages(final boolean isRefresh) {
        // The waiting dialog is dismissed in both onError and onNext.
        showWaitingDialog(null);
        AppMsgListRequest request = new AppMsgListRequest();
        request.setAppId(appId);
        // Example: after pages 1 and 2 are loaded, page is 2, so a refresh asks for 1 and a
        // pull-up asks for 3; page advances to pageNo only once the response succeeds.
        final int pageNo = isRefresh ? 1 : page + 1;
        request.setPageNo(pageNo);
        CompanyApi.getAppMsg(request, new YsCallback<BaseResponse<List<AppMessage>>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                // The error view only replaces the list when nothing is shown yet; with rows on
                // screen the toast alone reports the failure.
                if (dataList.size() == 0) {
                    showErrorView();
                }
            }

            @Override
            public void onNext(BaseResponse<List<AppMessage>> response) {
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                if (response.succeed()) {
                    page = pageNo;
                    if (isRefresh) {
                        dataList.clear();
                    } else if (dataList.size() > 0) {
                        // Drops the trailing ApplicationEntryDTO before appending so that, once it
                        // is re-added below, the entry row stays last instead of appearing twice.
                        dataList.remove(dataList.size() - 1);
                    }
                    if (response.data != null && response.data.size() > 0) {
                        showContentView();
                        for (AppMessage message : response.data) {
                            // showType 0, 1 and 2 choose the no-picture, small-picture and
                            // large-picture rows; messages with any other showType are skipped.
                            if (message.showType == 0) {
                                dataList.add(new AppMsgNolPicDTO(message));
                            } else if (message.showType == 1) {
                                dataList.add(new AppMsgSmallPicDTO(message));
                            } else if (message.showType == 2) {
                                dataList.add(new AppMsgLargePicDTO(message));
                            }
                        }
                    }
                    // Added after every successful load, even when the page is empty, so a
                    // successful load leaves the entry row last.
                    dataList.add(new ApplicationEntryDTO(null));

                    if (dataList.size() == 0) {
                        showEmptyView();
                    }

                    adapter.update(dataList);
                    // Pull-up stays enabled only while rows exist, page info came back, and the
                    // message row count, without the entry row, is below page.getTotal(). For
                    // example, 5 message rows against a total of 12 keeps it on.
                    pullToRefreshRecyclerView.setFooterRefreshEnabled(dataList.size() > 0 && response.page != null && dataList.size() - 1 < response.page.getTotal());
                } else {
                    // On a non-success response the rows already in dataList stay as they are and
                    // the server message is toasted.
                    showContentView();
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * type 4 and type 1 set different messages; the dialog cannot be cancelled by back or outside
     * touch, so the confirm button is what closes it.
     */
    public void showUnsupportedDialog(int type) {
        EZDialog.Builder build = new EZDialog.Builder(this);
        build.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ApplicationMsgListActivity.this.dialog.dismiss();
            }
        });
        if (type == 4) {
            build.setMessage("该小应用暂不支持手机使用，请通过示例运营商PC客户端进行使用");
        } else if (type == 1) {
            build.setMessage("该小应用暂不支持手机使用，请通过示例管理后台（console.example）进行使用");
        }
        build.setTitle(getString(R.string.ys_scan_warm_hint));
        dialog = build.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onChildClick(AppDataBean appDataBean) {
        // The launch target comes from the launch extra appDataBean, not from the argument;
        // without that extra the click is ignored.
        if (this.appDataBean == null) {
            return;
        }
        if (this.appId == 1) {   //监控
            openApp(this.appDataBean);
        } else if (this.appId == 1003L) { //会议
            //会议入口地址跳转原生界面，其他的应用仍走h5接口
            ARouter.getInstance().build("/meeting/MtHomeActivity")
                    .withString("EXTRA_APP_KEY", this.appDataBean.appKey)
                    .withString("EXTRA_AGENT_ID", this.appDataBean.agentId)
                    .navigation();
        } else if (this.appDataBean.supportClientType.contains("3")) {
            // Inside the "3" branch the app opens as a web page here; when notification is 1 and
            // confirm is 0 the disclaimer must be accepted first, otherwise the launch is tracked
            // and the page opens directly.
            if (this.appDataBean.notification == 1 && this.appDataBean.confirm == 0) {
                showDisclaimer(this.appDataBean);
            } else {
                trackAppLaunch(this.appDataBean);
                openWebPage(this.appDataBean);
            }
        } else if (this.appDataBean.supportClientType.contains("4")) {
            // Checks run in the order 3, 4, 1, so a supportClientType of "1,4" shows the type-4
            // message.
            showUnsupportedDialog(4);
        } else if (this.appDataBean.supportClientType.contains("1")) {
            showUnsupportedDialog(1);
        } else {
            showUnsupportedDialog(0);
        }
    }

    /**
     * Kept in a field so the confirm callback can dismiss it after the server accepts.
     */
    DisclaimerDialog disclaimerDialog;

    private void showDisclaimer(final AppDataBean appDataBean) {
        disclaimerDialog = new DisclaimerDialog(ApplicationMsgListActivity.this);
        disclaimerDialog.setOnComfirmListener(new DisclaimerDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {
                // Confirming sends a DisclaimerRequest for appId; on failure the dialog stays open
                // and the error or server message is toasted, and it closes only on success.
                showWaitingDialog(null);
                DisclaimerRequest request = new DisclaimerRequest();
                request.setAppId(appId);
                CompanyApi.notice(request, new YsCallback<BaseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ErrorDealer.toastError(t);
                        dismissWaitingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        dismissWaitingDialog();
                        if (response.succeed()) {
                            disclaimerDialog.dismiss();
                            openWebPage(appDataBean);
                            //免责状态改变，发送公共事件，工作台刷新数据
                            EventBus.getDefault().post(new AppDataRefreshEvent(appId));
                        } else {
                            UIUtil.toast(response.msg);
                        }
                    }
                });
            }
        });
        disclaimerDialog.show();
    }

    private void openApp(final AppDataBean appDataBean) {
        // grantedEntry has three states: null means not yet known, so permission is fetched before
        // opening; true opens at once; false only toasts. The cached branches also call
        // refreshPermission so the next click uses a fresh answer.
        Boolean grantedEntry = PermissionManager.getInstance().grantedEntry();

        if (grantedEntry == null) {
            showWaitingDialog(null);
            UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(t);
                    // Resetting to null makes the next click query the server again.
                    PermissionManager.getInstance().setGrantedEntry(null);
                }

                @Override
                public void onNext(PermissionResponse response) {
                    dismissWaitingDialog();
                    // Same rule as refreshPermission: code 20005 is stored as denied and any other
                    // response as granted, and navigation happens only in the granted case.
                    if ("20005".equals(response.code)) {
                        UIUtil.toastLong(R.string.ys_permission_denied);
                        PermissionManager.getInstance().setGrantedEntry(false);
                    } else {
                        PermissionManager.getInstance().setGrantedEntry(true);
                        trackAppLaunch(appDataBean);
                        ARouter.getInstance().build("/appvideo/VideoMainActivity")
                                .withParcelable("APP_DATA_BEAN", appDataBean)
                                .navigation();
                    }
                }
            });
        } else if (grantedEntry) {
            trackAppLaunch(appDataBean);
            ARouter.getInstance().build("/appvideo/VideoMainActivity")
                    .withParcelable("APP_DATA_BEAN", appDataBean)
                    .navigation();
            refreshPermission();
        } else {
            UIUtil.toastLong(R.string.ys_permission_denied);
            refreshPermission();
        }
    }

    /**
     * 跳转小应用
     */
    final void openWebPage(AppDataBean item) {
        // Passes routeUrl as URL and the whole bean as APP_DATA_BEAN, with HIDE_TITLE false and
        // IS_APPLICATION true.
        ARouter.getInstance().build("/hybrid/YsWebActivity")
                .withString("URL", item.routeUrl)
                .withParcelable("APP_DATA_BEAN", item)
                .withBoolean("HIDE_TITLE", false)
                .withBoolean("IS_APPLICATION", true)
                .navigation();
    }

    public void trackAppLaunch(AppDataBean appBean) {
        if (appBean != null) {
            // Starts from TCAgentManager's base parameters, adds the app and current company
            // details (companyId turned into a string), then sends the TCAgent event labelled with
            // the app name.
            Map tcMap = TCAgentManager.getBaseParam();
            tcMap.put("appName", appBean.appName);
            tcMap.put("routeUrl", appBean.routeUrl);
            tcMap.put("companyId", CompanyData.get().companyId + "");
            tcMap.put("companyName", CompanyData.get().businessEntity);
            TCAgent.onEvent(this, "启动小应用", appBean.appName, tcMap);
        }
    }
}
