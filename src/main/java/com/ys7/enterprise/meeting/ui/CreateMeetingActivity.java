/*
 * Lets the user set up a meeting as a list of form rows, then submits it as a new conference or,
 * in restart mode, as an update of an existing one. The launch extras injected in initData choose
 * the mode. A conference that was passed in is edited; otherwise the screen uses a fresh default
 * or a draft restored through SPUtil. initDtoList gives every row DTO the same mtConference
 * instance, and the submit and back-press logic read from that same instance. A clone taken after
 * the rows are built is the baseline for detecting unsaved changes on back press, where the user
 * can cache the draft for a later visit.
 */
package com.ys7.enterprise.meeting.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.event.MtCreateEvent;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtRoom;
import com.ys7.enterprise.meeting.ui.adapter.detail.BeginDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.BeginHolder;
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
import com.ys7.enterprise.meeting.util.EnterRoomUtil;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Create a new meeting, or edit a given meeting to create a new one or restart it.
 */
@Route(path = "/meeting/CreateMeetingActivity")
public class CreateMeetingActivity extends YsBaseActivity {
    /**
     * Set from EXTRA_RESTART during injection. When true, the title changes and submit calls
     * updateConference instead of createConference.
     */
    @Autowired(name = "EXTRA_RESTART")
    boolean mRestart;

    /**
     * Conference passed in by the caller; null means a new meeting. In that case it is replaced by
     * a default or a restored draft, and from then on it is the single object all rows share.
     */
    @Autowired(name = "EXTRA_CONFERENCE")
    MtConference mtConference;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.btnOk)
    Button btnOk;

    private YsBaseAdapter adapter;
    /**
     * True only when a conference arrived in the launch intent. A draft restored from cache leaves
     * it false, so the MtMemberKeeper hand-off in initDtoList applies only to passed-in
     * conferences.
     */
    private boolean editingExisting = false;

    /**
     * Member list handed to the SeniorDTO row. It is filled from a restored draft or from
     * MtMemberKeeper, and it gets the current account when neither supplied members.
     */
    private List<MtAccount> selectedMembers = new ArrayList<>();

    /**
     * Kept so onBackPressed can read the members currently held by that row when it caches a
     * draft.
     */
    private SeniorDTO seniorDto;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_create_meeting;
    }

    @Override
    protected void initData() {
        // Injection must come first because mRestart and mtConference are read right below.
        ARouter.getInstance().inject(this);

        if(mRestart) {
            titleBar.setTitle("重新开始会议");
        }
        editingExisting = mtConference != null;

        // A cached draft is offered only when creating a new meeting. The dialog is not
        // cancelable, so one of its two buttons runs initDtoList, and the rows appear only after
        // that choice.
        if(!editingExisting && SPUtil.getStringValue("KEY_MEETING_INFO", null) != null) {
            new EZDialog.Builder(this)
                    .setTitle("是否启用上次编辑")
                    .setMessage("是否回到上次编辑状态？")
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // clear the local cached data
                            SPUtil.setStringValue("KEY_MEETING_INFO", null);
                            initDtoList();
                        }
                    })
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Restores the draft conference. Members are stored under a separate
                            // key and are added only when that entry parses to a non-null list.
                            mtConference = JSONUtil.parseModel(SPUtil.getStringValue("KEY_MEETING_INFO", null), MtConference.class);
                            List<MtAccount> accounts = JSONUtil.parseModelList(SPUtil.getStringValue("KEY_MEETING_MEMBER_INFO", null),
                                    new TypeToken<List<MtAccount>>(){});
                            if(accounts != null) {
                                selectedMembers.addAll(accounts);
                            }

                            initDtoList();
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            // Either a passed-in conference is being edited or no draft exists, so the rows are
            // built right away.
            initDtoList();
        }

    }

    /**
     * Needs the adapter created in initView, since it is updated here. Builds the row list and
     * takes the unsaved-changes baseline, and is reached from initData directly or from one of the
     * draft-dialog buttons.
     */
    private void initDtoList() {
        if(mtConference == null) {
            mtConference = new MtConference();
            // Defaults for a new meeting: type 1, which this class treats as the immediate kind
            // with no begin-time row, and a duration of 60 * 60 = 3600.
            mtConference.type = 1;
            mtConference.duration = 60 * 60;
            mtConference.corp_id = MtTokenKeeper.getCurrentAccount().corp.id;
            // An empty MtRoom is created so that later reads of room fields, such as room.password
            // on submit, have an object to read from.
            mtConference.room = new MtRoom();
        } else {
            if(editingExisting) {
                if(MtMemberKeeper.getCurrentMembers() != null) {
                    // take over the members kept for the edited meeting
                    selectedMembers.addAll(MtMemberKeeper.getCurrentMembers());
                    // Clearing the keeper after copying leaves it empty for whatever reads it
                    // next.
                    MtMemberKeeper.setCurrentMembers(null);
                }
            }
        }

        // Runs after both member sources above, so the current account is added only when neither
        // a draft nor the keeper supplied members.
        if(selectedMembers.size() == 0) {
            // add current account as the owner
            selectedMembers.add(MtTokenKeeper.getCurrentAccount().account);
        }

        // add data
        adapter.update(new ArrayList<YsBaseDto>(){{
            // space view
            add(new SpaceDTO(null));
            // meeting title and content setting
            add(new TitleContentDTO(mtConference, true));
            // immediately meeting or subscribe meeting
            add(new TypeDTO(mtConference, true, new TypeDTO.OnChangeTypeListener() {
                @Override
                public void onTypeChanged(int type) {
                    // Type 1 removes the begin-time row; any other type inserts one just before
                    // the duration row. With rows [Space, TitleContent, Type, Duration, Senior],
                    // choosing type 2 finds Duration at index 3 and inserts BeginDTO there, which
                    // pushes Duration to 4. Choosing type 1 afterwards finds BeginDTO at 3 and
                    // removes it. Each loop stops at its first match, and the title and button
                    // text change only when a row was found.
                    if(type == 1) {
                        // remove begin time dto
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if(adapter.getmData().get(i) instanceof BeginDTO) {
                                // The list is changed in place, and the notify call reports just
                                // that one position rather than refreshing the whole list.
                                adapter.getmData().remove(i);
                                adapter.notifyItemRemoved(i);
                                titleBar.setTitle("即时会议");
                                btnOk.setText("开始");
                                break;
                            }
                        }

                    } else {
                        // add the begin dto
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if(adapter.getmData().get(i) instanceof DurationDTO) {
                                adapter.getmData().add(i, new BeginDTO(mtConference, true, true));
                                adapter.notifyItemInserted(i);
                                titleBar.setTitle("预约会议");
                                btnOk.setText("预约");
                                break;
                            }
                        }
                    }
                }
            }));

            // if is the preappointment meeting, add begin time dto
            if(mtConference.type == 2) {
                // A conference that already has type 2 gets its begin-time row at build time, in
                // the same slot the listener uses: right before the duration row.
                add(new BeginDTO(mtConference, true, true));
                titleBar.setTitle("预约会议");
                btnOk.setText("预约");
            }

            // duration setting
            add(new DurationDTO(mtConference, true));
            // senior setting
            add(seniorDto = new SeniorDTO(mtConference, true, selectedMembers, MtTokenKeeper.getCurrentAccount().account.id));
        }});

        // keep a copy to detect unsaved changes
        try {
            // The clone is the baseline that onBackPressed compares against. If cloning throws,
            // savedConference stays null, and under the equals contract every back press then
            // shows the save prompt.
            savedConference = mtConference.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Binds titleBar, recyclerView and btnOk. initDtoList later fills the adapter created
        // here.
        ButterKnife.bind(this);
        // Each style maps a DTO class to its layout and holder. Every DTO class that initDtoList
        // or the type listener can add has an entry here.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>(){{
            add(new YsDtoStyle(SpaceDTO.class, R.layout.ys_mt_item_space, SpaceHolder.class));
            add(new YsDtoStyle(TitleContentDTO.class, R.layout.ys_mt_item_title_content, TitleContentHolder.class));
            add(new YsDtoStyle(TypeDTO.class, R.layout.ys_mt_item_type, TypeHolder.class));
            add(new YsDtoStyle(BeginDTO.class, R.layout.ys_mt_item_begin_time, BeginHolder.class));
            add(new YsDtoStyle(DurationDTO.class, R.layout.ys_mt_item_duration, DurationHolder.class));
            add(new YsDtoStyle(SeniorDTO.class, R.layout.ys_mt_item_senior, SeniorHolder.class));
        }}));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2 is handled. The SeniorDTO's accounts are
        // replaced with MtMemberKeeper's members, and only that row is redrawn.
        if(resultCode == Activity.RESULT_OK
                && requestCode == 2) {
            // refresh the member info
            List<YsBaseDto> dtos = adapter.getmData();
            for (int i = 0; i < dtos.size(); i++) {
                YsBaseDto ysBaseDto = dtos.get(i);
                if(ysBaseDto instanceof SeniorDTO) {
                    ((SeniorDTO) ysBaseDto).setAccounts(MtMemberKeeper.getMembers());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Snapshot of mtConference taken at the end of initDtoList; null until then.
     */
    MtConference savedConference;
    @Override
    public void onBackPressed() {
        // Leaves normally when the conference still equals the snapshot; otherwise asks whether to
        // cache the edits as a draft.
        if(mtConference.equals(savedConference)) {
            super.onBackPressed();
        } else {
            // show tip that the content have changed and ask whether to save the content?
            new EZDialog.Builder(this)
                    .setTitle("当前操作未保存")
                    .setMessage("所更改的页面信息会丢失，是否保存？")
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // clear the cached data
                            SPUtil.setStringValue("KEY_MEETING_INFO", null);
                            finish();
                        }
                    })
                    .setPositiveButton(getString(R.string.ys_save_txt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // save the conference data
                            SPUtil.setStringValue("KEY_MEETING_INFO", JSONUtil.objectToJson(mtConference));
                            // Members are cached from the SeniorDTO rather than from
                            // selectedMembers, because onActivityResult can give that row a
                            // different list. initData offers both keys back the next time the
                            // screen opens without a conference.
                            SPUtil.setStringValue("KEY_MEETING_MEMBER_INFO", JSONUtil.objectToJson(seniorDto.getAccounts()));
                            finish();
                        }
                    })
                    .show();
        }
    }

    @OnClick(R2.id.btnOk)
    public void onViewClicked() {
        // check the dto data
        try {
            // Each row validates its own fields through checkParam. The first failure throws, and
            // the catch below shows its message, so nothing is sent and the waiting dialog never
            // opens.
            for (YsBaseDto ysBaseDto : adapter.getmData()) {
                ysBaseDto.checkParam();
            }

            showWaitingDialog();
            // Restart mode updates the existing conference by id and sends add_duration rather
            // than duration; a new meeting is created under the account's corp id instead.
            if(mRestart) {
                MeetingApi.updateConference(mtConference.id,
                        mtConference.title,
                        mtConference.content,
                        mtConference.begin_time,
                        mtConference.add_duration,
                        mtConference.room.access_pwd,
                        mtConference.room.access_whitelist,
                        mtConference.room.password,
                        null,
                        JSONUtil.objectToJson(mtConference.members),
                        mtConference.type,
                        true,
                        new YsCallback<BaseResponse<MtConference>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<MtConference> conferenceBaseResponse) {
                        dismissWaitingDialog();
                        if(conferenceBaseResponse.succeed()) {
                            // A response of type 1 enters the room now, using the returned room
                            // number with the locally entered password. A null body also enters,
                            // falling back to the local room number. Any other type only confirms
                            // the booking.
                            if(conferenceBaseResponse.data != null && conferenceBaseResponse.data.type == 1) {
                                // show the video calling view
                                EnterRoomUtil.enterRoom(CreateMeetingActivity.this, conferenceBaseResponse.data.room.no, mtConference.room.password);
                            } else {
                                if(conferenceBaseResponse.data == null) {
                                    EnterRoomUtil.enterRoom(CreateMeetingActivity.this, mtConference.room.no, mtConference.room.password);
                                } else {
                                    // show the success message
                                    showToast("预约成功");
                                }
                            }
                            // clean the cached data
                            SPUtil.setStringValue("KEY_MEETING_INFO", null);

                            // post the event
                            EventBus.getDefault().post(new MtCreateEvent());
                            // close
                            finish();
                        } else {
                            // On a failed response the server message is shown and the screen
                            // stays open with the cached draft key unchanged.
                            showToast(conferenceBaseResponse.msg);
                        }
                    }
                });
            } else {
                // Type 0 is sent as 1 and other values pass through unchanged: an unset type of 0
                // submits type 1, while 2 is sent as 2.
                MeetingApi.createConference(
                        mtConference.corp_id,
                        mtConference.title,
                        mtConference.content,
                        mtConference.type == 0 ? 1 : mtConference.type,
                        mtConference.begin_time,
                        mtConference.duration,
                        mtConference.room.access_pwd,
                        mtConference.room.access_whitelist,
                        mtConference.room.password,
                        null,
                        JSONUtil.objectToJson(mtConference.members),
                        new YsCallback<BaseResponse<MtConference>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<MtConference> conferenceBaseResponse) {
                        dismissWaitingDialog();
                        if(conferenceBaseResponse.succeed()) {
                            // Routing after success: type 1 enters the room with the returned
                            // number, and any other type confirms the booking. After either, the
                            // draft is cleared, MtCreateEvent is posted and the screen closes.
                            if(conferenceBaseResponse.data.type == 1) {
                                // show the video calling view
                                EnterRoomUtil.enterRoom(CreateMeetingActivity.this, conferenceBaseResponse.data.room.no, mtConference.room.password);
                            } else {
                                // show the success message
                                showToast("预约成功");
                            }
                            // clean the cached data
                            SPUtil.setStringValue("KEY_MEETING_INFO", null);

                            // post the event
                            EventBus.getDefault().post(new MtCreateEvent());
                            // close
                            finish();
                        } else {
                            showToast(conferenceBaseResponse.msg);
                        }
                    }
                });
            }
        } catch(Exception e) {
            // Validation failures thrown by checkParam arrive here, and their message is shown as
            // a toast.
            showToast(e.getMessage());
        }
    }
}
