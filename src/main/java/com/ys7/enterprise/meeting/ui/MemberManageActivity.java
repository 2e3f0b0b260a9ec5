/*
 * Shows a conference's members in a pull-to-refresh list and forwards each user action to a
 * MemberManageContract presenter, which reports back through the view methods. initView binds
 * views and builds the adapter; initData then injects the conference id and role, creates the
 * presenter and asks it for the first refresh. Pulling down refreshes again, the three buttons map
 * to add, invite and delete, and a successful result for request code 2 triggers saveMembers. The
 * title, rows, loading bar, message and error text are all set by the presenter through this
 * class.
 */
package com.ys7.enterprise.meeting.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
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
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageDTO;
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageHolder;
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageSectionDTO;
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageSectionHolder;
import com.ys7.enterprise.meeting.ui.contract.MemberManageContract;
import com.ys7.enterprise.meeting.ui.presenter.MemberManagePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/meeting/MemberManageActivity")
public class MemberManageActivity extends YsBaseActivity implements MemberManageContract.View {

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.btnInvite)
    Button btnInvite;
    @BindView(R2.id.btnCloseVideo)
    Button btnCloseVideo;
    @BindView(R2.id.btnCloseAudio)
    Button btnCloseAudio;
    @BindView(R2.id.clControlBar)
    View clControlBar;

    @Autowired(name = "EXTRA_CONFERENCE_ID")
    String mConferenceId;

    @Autowired(name = "EXTRA_ROLE")
    int mRole;

    private YsBaseAdapter mAdapter;

    private MemberManageContract.Presenter mPresenter;

    @Override
    protected void initData() {
        // Injection comes first so the presenter is built with the conference id and role from the
        // intent.
        ARouter.getInstance().inject(this);
        // The presenter hands itself back through setPresenter
        new MemberManagePresenter(this, mConferenceId, mRole);
        // The title shows a count of 0 until setTitle replaces it.
        titleBar.setTitle(String.format(getResources().getString(R.string.ys_mt_title_member_manage), 0));

        mPresenter.refreshMembers();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The header edge gets a PullToRefreshHeader and the other edge a PullToRefreshFooter.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context mContext, boolean isHeader, PullToRefreshBase.Orientation orientation) {
                if (isHeader) {
                    return new PullToRefreshHeader(MemberManageActivity.this);
                } else {
                    return new PullToRefreshFooter(MemberManageActivity.this);
                }
            }
        });
        // Only the top edge pulls, so pulling refreshes the list but never loads more.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                mPresenter.refreshMembers();
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Two row types: ManageDTO uses the member layout and holder, ManageSectionDTO the section
        // layout and holder.
        recyclerView.setAdapter(mAdapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>(){
            {
                add(new YsDtoStyle(ManageDTO.class, R.layout.ys_mt_item_mamber_manage, ManageHolder.class));
                add(new YsDtoStyle(ManageSectionDTO.class, R.layout.ys_mt_item_member_manage_section, ManageSectionHolder.class));
            }
        }));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_member_manage;
    }

    @Override
    public void showMessage(String message) {
        // Messages appear as the text of the btnCloseAudio button, not as a toast.
        btnCloseAudio.setText(message);
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading shows the control bar; otherwise it is hidden and takes no space in the layout.
        clControlBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // Errors appear as the text of the btnCloseVideo button.
        btnCloseVideo.setText(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK for request code 2 saves; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            mPresenter.saveMembers();
        }
    }

    @OnClick({R2.id.btnInvite, R2.id.btnCloseVideo, R2.id.btnCloseAudio})
    public void onViewClicked(View view) {
        // Button ids dispatch as: btnInvite to addMember, btnCloseVideo to inviteMembers,
        // btnCloseAudio to deleteMember.
        int id = view.getId();
        if (id == R.id.btnInvite) {
            mPresenter.addMember();
        } else if (id == R.id.btnCloseVideo) {
            mPresenter.inviteMembers();
        } else if (id == R.id.btnCloseAudio) {
            mPresenter.deleteMember();
        }
    }

    @Override
    public void setPresenter(MemberManageContract.Presenter presenter) {
        // Must be called before initData reaches refreshMembers, which dereferences mPresenter.
        mPresenter = presenter;
    }

    @Override
    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    @Override
    public void showMembers(List<YsBaseDto> data) {
        mAdapter.update(data);
    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull animation started by a refresh.
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter reach this Activity.
        return this;
    }
}
