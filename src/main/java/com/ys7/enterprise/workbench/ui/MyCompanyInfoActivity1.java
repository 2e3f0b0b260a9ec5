/*
 * Shows the user's companies as a horizontally paged card list and lets the user leave one. The
 * presenter, attached through setPresenter, delivers results to showCompanies or showEmptyView2,
 * and event-bus events and the error-retry button ask it to refresh again. A card's quit action
 * goes through confirmQuit, which shows a non-cancelable dialog. It then goes through quitCompany,
 * which calls the member-quit API and then either posts a token-expiry event or refreshes the
 * list, depending on whether the company left is the current one.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.event.CompanyCreateSuccessEvent;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.event.TokenOutOfDateEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.DissolveCompanyRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.util.StatusBarUtil;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.CompanyListAdapter1;
import com.ys7.enterprise.workbench.ui.contract.MyCompanyContract;
import com.ys7.enterprise.workbench.ui.presenter.MyCompanyPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/MyCompanyInfoActivity1")
public class MyCompanyInfoActivity1 extends YsBaseActivity implements MyCompanyContract.View {
    /**
     * Set only through setPresenter; every refresh path dereferences it, so it must be attached
     * before any event or retry click arrives.
     */
    MyCompanyContract.Presenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleBar)
    YsTitleBar titleBar;
    private CompanyListAdapter1 adapter;
    /**
     * Held so the dialog's own button listeners can dismiss it; each confirmQuit call replaces it.
     */
    private EZDialog dialog;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CompanyListAdapter1(this);
        recyclerView.setAdapter(adapter);
        // PagerSnapHelper makes a fling settle on exactly one card, giving page-like scrolling
        // over the horizontal list.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        final int edgePadding = ViewUtil.dp2px(this, 15.0F);
        final int itemPadding = ViewUtil.dp2px(this, 5.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the first item gets the wider left inset. With 15dp and 5dp, card 0 has
                // 15dp left and 5dp right, and later cards have 5dp on both sides, so neighbouring
                // cards sit 10dp apart.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.set(edgePadding, 0, itemPadding, 0);
                } else {
                    outRect.set(itemPadding, 0, itemPadding, 0);
                }
            }
        });
        adapter.setOnItemClickListener(new CompanyListAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyBean bean, String msg) {
                // Forwards the card's company and the message text to the confirmation dialog;
                // nothing is sent until the user confirms.
                confirmQuit(bean, msg);
            }
        });
    }

    @Override
    public void showEmptyView2() {
        showErrorView();
    }

    @Override
    public void showCompanies(List<CompanyBean> list) {
        // The title count is taken before the two extra entries are appended, so three companies
        // give a title ending in (3) while the adapter receives five items. The passed list itself
        // is modified.
        if (list.size() > 0) {
            titleBar.setTitle(getString(R.string.gd_my_family) + "(" + list.size() + ")");
            // extra entries appended after the real companies
            list.add(new CompanyBean());
            CompanyBean quickCreate = new CompanyBean();
            // The second extra entry differs from the blank one only by companyId -1.
            quickCreate.companyId = -1L;
            list.add(quickCreate);
            showContentView();
            adapter.update(list);
        } else {
            titleBar.setTitle(getString(R.string.gd_my_family));
            // The empty view's retry button, configured in initData, opens the company-creation
            // screen.
            showEmptyView();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    protected void initData() {
        // The status view is tied to the list before it is configured; its empty state offers a
        // create-company button and its error state a refresh.
        setStatusView(R.id.recyclerView);
        statusView.config(
                new StatusViewBuilder.Builder()
                        .setEmptyip(getResources().getString(R.string.gd_no_family))
                        .showEmptyRetry(true)
                        .setEmptyRetryText(getResources().getString(R.string.gd_create_family_imme))
                        .setOnEmptyRetryClickListener(new MyCompanyInfoActivity1$2(this))
                        .setOnErrorRetryClickListener(new MyCompanyInfoActivity1$1(this))
                        .build()
        );
        // The instance is not kept here; the activity only gets it back through setPresenter.
        new MyCompanyPresenter(this);
    }

    @Override
    protected void initView() {
        // Binding must come before initRecyclerView, which uses the bound recyclerView field.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.ys_company_bg));
        initRecyclerView();
    }

    /**
     * Both subscribers share a name, and EventBus tells them apart by parameter type; each reloads
     * the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyListRefreshEvent event) {
        presenter.refresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyCreateSuccessEvent event) {
        presenter.refresh(true);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Shows a waiting dialog, sends the company id and reason to the member-quit API, and
     * dismisses the waiting dialog in both callbacks.
     */
    private void quitCompany(final CompanyBean companyBean, String msg) {
        showWaitingDialog(null);
        DissolveCompanyRequest request = new DissolveCompanyRequest();
        request.setCompanyId(companyBean.companyId);
        request.setQuitReason(msg);
        CompanyApi.memberQuit(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    showToast(baseResponse.msg);
                    // Leaving the currently active company posts TokenOutOfDateEvent instead of
                    // refreshing. Leaving any other company refreshes here and broadcasts
                    // CompanyListRefreshEvent so other listeners can reload.
                    if (companyBean.companyId == CompanyData.get().companyId) {
                        EventBus.getDefault().post(new TokenOutOfDateEvent());
                    } else {
                        presenter.refresh(true);
                        EventBus.getDefault().post(new CompanyListRefreshEvent());
                    }
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_my_company1;
    }

    @Override
    public void setPresenter(MyCompanyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void confirmQuit(CompanyBean companyBean, String msg) {
        EZDialog.Builder builder = new EZDialog.Builder(this);
        builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts the quit request before dismissing; the request runs under its own
                // waiting dialog.
                quitCompany(companyBean, msg);
                MyCompanyInfoActivity1.this.dialog.dismiss();
            }
        });
        builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyCompanyInfoActivity1.this.dialog.dismiss();
            }
        });
        builder.setMessage(getResources().getString(R.string.gd_family_exit_tip));
        builder.setTitle("提示");
        dialog = builder.show();
        // With cancel and outside-touch disabled, only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
