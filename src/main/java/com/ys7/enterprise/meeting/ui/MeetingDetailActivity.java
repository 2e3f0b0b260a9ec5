/*
 * Shows one meeting's details as a typed row list and offers actions to enter the room or cancel
 * the meeting. initData must run first: it injects the intent extras, sets screen orientation from
 * mFromMeeting and hands the conference to a new MeetingDetailPresenter. The presenter talks back
 * through the contract methods. showLoading or showDetailError each install a fresh adapter and
 * set which buttons are visible. showDetailItems then fills whichever adapter is current. A later
 * member-picker result patches the senior-settings row in place.
 */
package com.ys7.enterprise.meeting.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.ys7.enterprise.core.util.ScreenOrientationController;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.ui.adapter.detail.BeginDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.BeginHolder;
import com.ys7.enterprise.meeting.ui.adapter.detail.CopyDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.CopyHolder;
import com.ys7.enterprise.meeting.ui.adapter.detail.DurationDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.DurationHolder;
import com.ys7.enterprise.meeting.ui.adapter.detail.SeniorDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.SeniorHolder;
import com.ys7.enterprise.meeting.ui.adapter.detail.SpaceDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.SpaceHolder;
import com.ys7.enterprise.meeting.ui.adapter.detail.TitleContentDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.TitleContentHolder;
import com.ys7.enterprise.meeting.ui.adapter.detail.TypeDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.TypeHolder;
import com.ys7.enterprise.meeting.ui.contract.MeetingDetailContract;
import com.ys7.enterprise.meeting.ui.presenter.MeetingDetailPresenter;
import com.ys7.enterprise.meeting.util.EnterRoomUtil;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/meeting/MeetingDetailActivity")
public class MeetingDetailActivity extends YsBaseActivity implements MeetingDetailContract.View {
    /**
     * Assigned only through setPresenter. The button handlers and the retry listener dereference
     * it, so it must be set before any click arrives.
     */
    MeetingDetailContract.Presenter presenter;

    @Autowired(name = "EXTRA_CONFERENCE")
    MtConference mtConference;

    @Autowired(name = "EXTRA_FROM_MEETING")
    boolean mFromMeeting;

    @Autowired(name = "EXTRA_FROM_ANALYSE")
    boolean mFromAnalyse;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.btnOk)
    Button btnOk;

    @BindView(R2.id.btnSave)
    Button btnSave;

    @BindView(R2.id.llButton)
    LinearLayout llButton;

    /**
     * Replaced each time showLoading or showDetailError runs. showDetailItems and onActivityResult
     * use whichever instance was installed last.
     */
    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_meeting_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A value of -1 is MATCH_PARENT, so the window fills the screen both ways.
        getWindow().setLayout(-1, -1);
    }

    @Override
    public void showLoading() {
        // A conference in state 3 gets no bottom buttons. Otherwise only the confirm button shows.
        if (mtConference.state == 3) {
            llButton.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.GONE);
            btnOk.setVisibility(View.VISIBLE);
        }
        // Runs after the state check so that opening from analysis hides the buttons whatever the
        // state.
        if(mFromAnalyse){
            llButton.setVisibility(View.GONE);
        }
        // Registers six row types. There is no SeniorDTO style here, so a senior row in the list
        // would have no matching style.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(SpaceDTO.class, R.layout.ys_mt_item_space, SpaceHolder.class));
                add(new YsDtoStyle(CopyDTO.class, R.layout.ys_mt_item_id, CopyHolder.class));
                add(new YsDtoStyle(TitleContentDTO.class, R.layout.ys_mt_item_title_content, TitleContentHolder.class));
                add(new YsDtoStyle(TypeDTO.class, R.layout.ys_mt_item_type, TypeHolder.class));
                add(new YsDtoStyle(BeginDTO.class, R.layout.ys_mt_item_begin_time, BeginHolder.class));
                add(new YsDtoStyle(DurationDTO.class, R.layout.ys_mt_item_duration, DurationHolder.class));
            }
        }));
    }

    @Override
    public void showDetailError() {
        if (mtConference.state == 3) {
            llButton.setVisibility(View.GONE);
            // For state 3 the title bar gains a right-side restart action whose click goes through
            // MeetingRetryListener and reloads the detail.
            titleBar.setNavRight("重新开始");
            titleBar.setRightClickListener(new MeetingRetryListener(this));
        } else {
            // Outside state 3 both the confirm and cancel buttons show. The cancel button is the
            // only one wired to presenter.cancelMeeting.
            llButton.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
        }
        if(mFromAnalyse){
            llButton.setVisibility(View.GONE);
        }
        // Same row types as showLoading plus the senior-settings row, which onActivityResult looks
        // for.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(SpaceDTO.class, R.layout.ys_mt_item_space, SpaceHolder.class));
                add(new YsDtoStyle(CopyDTO.class, R.layout.ys_mt_item_id, CopyHolder.class));
                add(new YsDtoStyle(TitleContentDTO.class, R.layout.ys_mt_item_title_content, TitleContentHolder.class));
                add(new YsDtoStyle(TypeDTO.class, R.layout.ys_mt_item_type, TypeHolder.class));
                add(new YsDtoStyle(BeginDTO.class, R.layout.ys_mt_item_begin_time, BeginHolder.class));
                add(new YsDtoStyle(DurationDTO.class, R.layout.ys_mt_item_duration, DurationHolder.class));
                add(new YsDtoStyle(SeniorDTO.class, R.layout.ys_mt_item_senior, SeniorHolder.class));
            }
        }));
    }

    @Override
    public void showDetailItems(List<YsBaseDto> list) {
        // Needs showLoading or showDetailError to have run first, since adapter is null until one
        // of them does.
        adapter.update(list);
    }

    @Override
    public void setPresenter(MeetingDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled. Any other result, or a cancelled one,
        // leaves the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            List<YsBaseDto> dtoList = adapter.getmData();
            // Only the first SeniorDTO is updated; the break stops the scan. Only that row is
            // redrawn, not the whole list. If no senior row exists, nothing changes.
            for (int i = 0; i < dtoList.size(); i++) {
                YsBaseDto baseDto = dtoList.get(i);
                if (baseDto instanceof SeniorDTO) {
                    ((SeniorDTO) baseDto).setAccounts(MtMemberKeeper.getMembers());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Must come before the flag check and the presenter construction, because both read fields
        // that this inject fills.
        ARouter.getInstance().inject(this);
        if (mFromMeeting) {
            //切换为自动横屏
            new ScreenOrientationController(this, 3).enableSensorOrientation();
        } else {
            new ScreenOrientationController(this, 1).disableSensorOrientation();
        }
        // The instance is not stored here. The activity keeps a reference only if the presenter
        // calls setPresenter.
        new MeetingDetailPresenter(this, mtConference);
    }

    @OnClick({R2.id.btnOk, R2.id.btnSave})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnOk) {
            // When the screen was opened from a running meeting, confirm simply closes it to
            // return there. Otherwise it enters the room by the conference's room number.
            if (mFromMeeting) {
                finish();
            } else {
                EnterRoomUtil.enterRoom(MeetingDetailActivity.this, mtConference.room.no, null);
            }
        } else if (i == R.id.btnSave) {
            presenter.cancelMeeting();
        }
    }
}
