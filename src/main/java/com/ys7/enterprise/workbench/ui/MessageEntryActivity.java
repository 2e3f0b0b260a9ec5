/*
 * Shows a message entry list built from a single message-count request: an optional other-company
 * row, a system row, a member row when a company is selected and the user type is not 2, then one
 * row per application message. initView binds the views and sets up the adapter with four
 * DTO-to-holder styles, and initData injects the intent extras and issues the first load.
 * loadMessageCount uses the adapter created in initView, so initView must run before a response
 * arrives. Two event-bus subscriptions drive reloads: an operation-succeeded event sets a flag
 * that the next onResume consumes. A switch-company event calls the server, stores the new tokens,
 * broadcasts success and reloads with the new user type.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.SwitchCompanyEvent;
import com.ys7.enterprise.core.event.SwitchCompanySuccessEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.SwithCompanyRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.workbench.AppMsgBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;
import com.ys7.enterprise.core.http.response.workbench.MessageCountBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.event.OperaSucceedEvent;
import com.ys7.enterprise.workbench.ui.adapter.message.ApplicationMsgDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.ApplicationMsgHolder;
import com.ys7.enterprise.workbench.ui.adapter.message.MemberMsgDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.MemberMsgHolder;
import com.ys7.enterprise.workbench.ui.adapter.message.OtherCompanyMsgDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.OtherCompanyMsgHolder;
import com.ys7.enterprise.workbench.ui.adapter.message.SysMsgDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.SysMsgHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息入口
 */
@Route(path = "/workbench/MessageEntryActivity")
public class MessageEntryActivity extends YsBaseActivity {

    /**
     * Bound by ButterKnife in initView and null before that call.
     */
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled from EXTRA_USER_TYPE by the generated injector; the value 2 hides the member row. A
     * successful company switch overwrites it with the login response's user type.
     */
    @Autowired(name = "EXTRA_USER_TYPE")
    int userType;

    /**
     * Filled from EXTRA_COMPANY_COUNT; a value above 1, for example 2, adds the other-company row
     * at the top, while 0 or 1 leaves it out.
     */
    @Autowired(name = "EXTRA_COMPANY_COUNT")
    int companyCount;

    private YsBaseAdapter adapter;
    /**
     * Set by OperaSucceedEvent and cleared in onResume, so several events while the activity is
     * paused still cause a single reload.
     */
    private boolean needsReload = false;

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_message_entry;
    }

    /**
     * Reused on every successful load: it is cleared, rebuilt and then handed to adapter.update.
     */
    List<YsBaseDto> messages = new ArrayList<>();

    void loadMessageCount() {
        // A waiting dialog covers the request; both callbacks dismiss it.
        showWaitingDialog(null);
        CompanyApi.getMessageCount(new YsCallback<BaseResponse<MessageCountBean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
                // The error view's retry button calls loadMessageCount again.
                showErrorView();
            }

            @Override
            public void onNext(BaseResponse<MessageCountBean> baseResponse) {
                dismissWaitingDialog();
                showContentView();
                if (baseResponse.succeed()) {
                    // Clearing first keeps a reload after an event or a company switch from
                    // appending duplicate rows.
                    messages.clear();
                    // Example: with companyCount 3, a non-zero companyId, userType 1 and two app
                    // messages, the rows are other-company, system, member, app, app, five in
                    // total.
                    if (companyCount > 1) {
                        messages.add(new OtherCompanyMsgDTO(baseResponse.data));
                    }
                    messages.add(new SysMsgDTO(baseResponse.data));
                    // A companyId of 0L means no company is selected, so no member row is added
                    // whatever the user type.
                    if (CompanyData.get().companyId != 0L) {
                        //用户类型为2时不显示成员消息
                        if (userType != 2) {
                            messages.add(new MemberMsgDTO(baseResponse.data));
                        }
                    }
                    // A null or empty appMsgList adds no application rows.
                    if (baseResponse.data.appMsgList != null
                            && baseResponse.data.appMsgList.size() > 0) {
                        for (AppMsgBean appMsgBean : baseResponse.data.appMsgList) {
                            messages.add(new ApplicationMsgDTO(appMsgBean));
                        }
                    }
                    adapter.update(messages);
                } else {
                    // The content view is already shown and the adapter is not updated, so the
                    // previous rows stay visible under the toast.
                    showToast(baseResponse.msg);
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Must run before loadMessageCount so that companyCount and userType hold the intent
        // values rather than the defaults of 0.
        ARouter.getInstance().inject(this);
        setStatusView(R.id.recyclerView);
        // The status view wraps the recyclerView; the empty state has no retry button, but the
        // error state reloads.
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("还没有收到任何消息哦")
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMessageCount();
                    }
                }).build());
        loadMessageCount();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every row type uses the same item layout and differs only in DTO class and holder.
        List<YsDtoStyle> styles = new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(OtherCompanyMsgDTO.class, R.layout.ys_workbench_item_msg_entry, OtherCompanyMsgHolder.class));
                add(new YsDtoStyle(SysMsgDTO.class, R.layout.ys_workbench_item_msg_entry, SysMsgHolder.class));
                add(new YsDtoStyle(MemberMsgDTO.class, R.layout.ys_workbench_item_msg_entry, MemberMsgHolder.class));
                add(new YsDtoStyle(ApplicationMsgDTO.class, R.layout.ys_workbench_item_msg_entry, ApplicationMsgHolder.class));
            }
        };
        adapter = new YsBaseAdapter(this, styles);
        recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OperaSucceedEvent event) {
        // Runs on the main thread and only marks the list as stale; the request itself waits for
        // onResume.
        needsReload = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsReload) {
            loadMessageCount();
            // Cleared after the load is started, so the next resume does not reload again unless a
            // new event arrives.
            needsReload = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCompanyEvent(SwitchCompanyEvent event) {
        switchCompany(event.companyMessage);
    }

    /**
     * Builds a switch request from the chosen company's id and corp id plus the app's version
     * code, and shows a waiting dialog until the callback runs.
     */
    public void switchCompany(CompanyMessage companyMessage) {
        showWaitingDialog("正在切换企业");
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyMessage.companyId);
        request.setCorpId(companyMessage.corpId);
        request.setClientVersion(AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext()));
        CompanyApi.swithCompany(request, new YsCallback<LoginResponse>() {
            @Override
            public void onNext(LoginResponse loginResponse) {
                dismissWaitingDialog();
                if (loginResponse.succeed()) {
                    LayoutInflater inflate = LayoutInflater.from(MessageEntryActivity.this);
                    View view = inflate.inflate(R.layout.ys_workbench_toast_layout, null);
                    TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
                    // The custom toast centres the company's business entity name on a second
                    // line.
                    tvContent.setText("已切换至\n" + companyMessage.businessEntity);
                    Toast toast = new Toast(MessageEntryActivity.this);
                    toast.setView(view);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    // The new tokens are saved before the SDK is reinitialised, the success event
                    // is posted and the list is reloaded, so each of those steps runs after the
                    // new login is stored.
                    HttpCache.getInstance().setUserTokens(loginResponse);
                    YsCoreSDK.getInstance().initEZOpenSDK();
                    EventBus.getDefault().post(new SwitchCompanySuccessEvent(companyMessage.companyId));
                    //刷新页面
                    userType = loginResponse.data.userType;
                    loadMessageCount();
                } else {
                    showToast(loginResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error only a toast is shown; the list and the error view are left
                // as they were.
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }
        });
    }

}
