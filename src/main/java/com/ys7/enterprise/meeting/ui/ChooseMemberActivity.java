/*
 * Lets the user pick meeting members from an organisation tree shown as a pull-to-refresh list.
 * ARouter injects the creator passed in the Intent, and ChooseMemberPresenter is built with it and
 * loads the members. The presenter drives the screen through the ChooseMemberContract view
 * methods: showMembers, setTitle, setConfirmEnabled, setSelectAllChecked and onRefreshComplete.
 * Row clicks, title-bar and ivBack clicks, pulls and the back key are all forwarded to the
 * presenter. initData must inject before it builds the presenter, and the presenter's constructor
 * must set the presenter field before anything else uses it.
 */
package com.ys7.enterprise.meeting.ui;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.ui.adapter.org.MtComPathDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtComPathHolder;
import com.ys7.enterprise.meeting.ui.adapter.org.MtDepartmentClickListener;
import com.ys7.enterprise.meeting.ui.adapter.org.MtDepartmentDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtDepartmentHolder;
import com.ys7.enterprise.meeting.ui.adapter.org.MtMemberClickListener;
import com.ys7.enterprise.meeting.ui.adapter.org.MtMemberDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtMemberHolder;
import com.ys7.enterprise.meeting.ui.adapter.org.MtTreeNode;
import com.ys7.enterprise.meeting.ui.contract.ChooseMemberContract;
import com.ys7.enterprise.meeting.ui.presenter.ChooseMemberPresenter;
import com.ys7.enterprise.org.ui.adapter.com.dto.BigDividerDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.holder.BigDividerHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentEmptyHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.DepartmentTitleHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.MemberEmptyHolder;
import com.ys7.enterprise.org.ui.adapter.com.holder.MemberTitleHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/meeting/ChooseMemberActivity")
public class ChooseMemberActivity extends YsBaseActivity implements ChooseMemberContract.View,
        MtDepartmentClickListener, MtMemberClickListener {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * Shown or hidden by setConfirmEnabled; a tap on it calls presenter.back().
     */
    @BindView(R2.id.ivBack)
    CardView ivBack;

    /**
     * Package-private so the title bar's click listener can reach it; assigned only in
     * setPresenter.
     */
    ChooseMemberContract.Presenter presenter;

    /**
     * Filled by ARouter's inject in initData from the Intent extra of the same name; it is null if
     * the caller did not pass it.
     */
    @Autowired(name = "EXTRA_CREATOR")
    MtMemBean mCreator;

    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_choose_member;
    }

    @Override
    public int getMaxSelectable() {
        return presenter.getSelectedCount();
    }

    @Override
    public void setConfirmEnabled(boolean isEnable) {
        // Uses GONE rather than INVISIBLE, so the hidden button also gives up its space in the
        // layout.
        ivBack.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Must come before the presenter is built, because mCreator is passed to the presenter
        // constructor and would still be null otherwise.
        ARouter.getInstance().inject(this);
        // The instance is not stored here; presenter.loadMembers() relies on its constructor
        // having called setPresenter.
        new ChooseMemberPresenter(this, mCreator);
        presenter.loadMembers();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        // The right-hand title-bar button loads the tree through ChooseMemberActivity$1, which
        // passes each click through SingleClickAspect first.
        titleBar.setRightClickListener(new ChooseMemberActivity$1(this));

        // 初始化下拉刷新
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerLayout,
                                        PullToRefreshBase.Orientation orientation) {
                if (headerLayout) {
                    return new PullToRefreshHeader(ChooseMemberActivity.this);
                }
                return new PullToRefreshFooter(ChooseMemberActivity.this);
            }
        });

        // Both pull directions are enabled: a pull from the top reloads the members, and a pull
        // from the bottom calls openCreateMeeting.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase, boolean headerLayout) {
                if (headerLayout) {
                    presenter.loadMembers();
                } else {
                    presenter.openCreateMeeting();
                }
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each YsDtoStyle pairs a DTO class with its item layout and holder. MemberEmptyDTO and
        // DepartmentEmptyDTO share ys_org_item_empty but keep separate holders. The anonymous
        // ArrayList subclass holds a reference to this activity.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(MtComPathDTO.class,
                        R.layout.ys_org_item_department_path, MtComPathHolder.class));
                add(new YsDtoStyle(MtDepartmentDTO.class,
                        R.layout.ys_org_item_department, MtDepartmentHolder.class));
                add(new YsDtoStyle(DepartmentTitleDTO.class,
                        R.layout.ys_org_item_department_title, DepartmentTitleHolder.class));
                add(new YsDtoStyle(MtMemberDTO.class,
                        R.layout.ys_org_item_member_selector, MtMemberHolder.class));
                add(new YsDtoStyle(MemberTitleDTO.class,
                        R.layout.ys_org_item_member_title, MemberTitleHolder.class));
                add(new YsDtoStyle(BigDividerDTO.class,
                        R.layout.ys_org_item_big_divider, BigDividerHolder.class));
                add(new YsDtoStyle(MemberEmptyDTO.class,
                        R.layout.ys_org_item_empty, MemberEmptyHolder.class));
                add(new YsDtoStyle(DepartmentEmptyDTO.class,
                        R.layout.ys_org_item_empty, DepartmentEmptyHolder.class));
            }
        }));
    }

    @OnClick(R2.id.ivBack)
    public void onClick(View view) {
        // The id check makes the method do nothing if it is ever bound to other views.
        if (view.getId() == R.id.ivBack) {
            presenter.back();
        }
    }

    @Override
    public void onRefreshComplete() {
        // Posted with runOnUiThread so the presenter may call this from a background thread; on
        // the main thread it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pullToRefreshRecyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards every resume, the first one included, to the presenter, which must already
        // exist by then.
        presenter.onResume();
    }

    @Override
    public void setTitle(String title) {
        // Touches a view directly, so unlike onRefreshComplete it must be called on the main
        // thread.
        titleBar.setTitle(title);
    }

    @Override
    public void setSelectAllChecked(final boolean isChecked) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the main thread. isChecked switches whether a pull from the bottom,
                // and with it openCreateMeeting, is available.
                pullToRefreshRecyclerView.setFooterRefreshEnabled(isChecked);
            }
        });
    }

    @Override
    public void showMembers(List<YsBaseDto> list) {
        // Replaces all rows at once; like setTitle, it is not posted to the main thread.
        adapter.update(list);
    }

    @Override
    public void setPresenter(ChooseMemberContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDepartmentClick(MtTreeNode mtTreeNode) {
        // Callback from the department rows; the activity only forwards the node to the presenter.
        presenter.selectTreeNode(mtTreeNode);
    }

    @Override
    public void onMemberClick(MtCorporationAccount mtCorporationAccountBean) {
        presenter.selectCorporation(mtCorporationAccountBean);
    }

    @Override
    public void onBackPressed() {
        // The presenter confirms the selection before the result is set and the activity finishes.
        // The result is always RESULT_OK with no Intent data, whatever was selected.
        presenter.confirmSelection();
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
