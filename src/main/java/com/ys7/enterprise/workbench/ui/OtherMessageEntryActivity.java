/*
 * Lists company messages fetched from the server and lets the user switch to the company behind a
 * message. initData injects router extras, configures the status view and starts loadMessages,
 * whose result becomes OtherCompanyMsgItemDTO rows in a single-style YsBaseAdapter. A message
 * click goes to onCompanyMsgChildClick, which either switches at once or shows showSwitchDialog.
 * The dialog's confirm listener stores the opt-out and posts the same SwitchCompanyEvent.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.SwitchCompanyEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.message.OtherCompanyMsgItemDTO;
import com.ys7.enterprise.workbench.ui.adapter.message.OtherCompanyMsgItemHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.OnCompanyMsgChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 其他消息入口
 */
@Route(path = "/workbench/OtherMessageEntryActivity")
public class OtherMessageEntryActivity extends YsBaseActivity implements OnCompanyMsgChildClickListener {
    @BindView(R.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "EXTRA_USER_TYPE")
    int userType;

    private YsBaseAdapter adapter;

    /**
     * Shows a waiting dialog for the request. On failure it toasts the error and switches to the
     * error view. On a response it shows the content view and, if the response succeeded, replaces
     * the adapter's rows with one DTO per message.
     */
    final void loadMessages() {
        showWaitingDialog(null);
        CompanyApi.getCompanyMsgList(new YsCallback<BaseResponse<List<CompanyMessage>>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                dismissWaitingDialog();
                showErrorView();
            }

            @Override
            public void onNext(BaseResponse<List<CompanyMessage>> baseResponse) {
                dismissWaitingDialog();
                // Content is shown before the success check, so a failed response leaves the
                // previous rows visible, with only a toast.
                showContentView();
                if (baseResponse.succeed()) {
                    List<YsBaseDto> data = new ArrayList<>();
                    // An empty data list produces an empty adapter; this path does not show the
                    // status view's empty text.
                    for (CompanyMessage item : baseResponse.data) {
                        OtherCompanyMsgItemDTO dto = new OtherCompanyMsgItemDTO(item);
                        data.add(dto);
                    }
                    adapter.update(data);
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        setStatusView(R.id.recyclerView);
        statusView.config(
                new StatusViewBuilder.Builder()
                        .setEmptyip("还没有收到任何消息哦")
                        .showEmptyRetry(false)
                        .setOnErrorRetryClickListener(new OtherMessageEntryActivity$2(this))
                        .build()
        );
        // The callbacks use adapter, which initView creates, so initView must have run before a
        // response arrives.
        loadMessages();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One style maps OtherCompanyMsgItemDTO to its row layout and holder class; rows of any
        // other DTO type have no style here.
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(OtherCompanyMsgItemDTO.class, R.layout.ys_workbench_item_msg_entry, OtherCompanyMsgItemHolder.class));
        }});
        recyclerView.setAdapter(adapter);
        titleBar.setTitle(getResources().getString(R.string.gd_workbench_message_other_txt));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_message_entry;
    }

    @Override
    public void onCompanyMsgChildClick(CompanyMessage msg) {
        // The key defaults to false, so the dialog appears until the user confirms it once with
        // the checkbox selected. After that, a click finishes this screen and posts the switch
        // event directly.
        boolean isSwitchCourier = SPUtil.getBooleanValue("KEY_SWITCH_COMPANY_REMIND", false);
        if (!isSwitchCourier) {
            showSwitchDialog(msg);
        } else {
            finish();
            //切换公司事件
            EventBus.getDefault().post(new SwitchCompanyEvent(msg));
        }
    }

    public void showSwitchDialog(final CompanyMessage msg) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ys_workbench_dialog_switch_company, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvComfirm = (TextView) contentView.findViewById(R.id.tvComfirm);
        TextView tvDetailTip = (TextView) contentView.findViewById(R.id.tvDetail_tip);
        final YsTextView checkBox = (YsTextView) contentView.findViewById(R.id.checkBox);
        checkBox.setOnClickListener(new OtherMessageEntryActivity$4(this, checkBox));
        // The tip names the message's businessEntity as the company being switched to.
        tvDetailTip.setText("即将切换到\"" + msg.businessEntity + "\"并查看消息");

        final EZDialog dialog;
        EZDialog.Builder ezDialogBuilder = new EZDialog.Builder(this);
        ezDialogBuilder.setView(contentView);
        // The dialog is built before the button listeners so that the confirm and cancel listeners
        // can be given it to dismiss; setCancelable(false) leaves those buttons as the way out.
        dialog = ezDialogBuilder.create();
        dialog.setCancelable(false);
        dialog.show();
        tvComfirm.setOnClickListener(new OtherMessageEntryActivity$5(this, checkBox, msg, dialog));
        tvCancel.setOnClickListener(new OtherMessageEntryActivity$6(this, dialog));
    }
}
