/*
 * Shows the details of a conference and lets its creator either resubmit it or reopen it in the
 * create-meeting screen. The constructor picks one of two paths. If the current account created
 * the conference, it fetches the member list and builds editable rows, which stay read-only once
 * the conference has ended. Any other viewer gets read-only rows built only from the passed
 * conference, with no member section. The rows and the fetched members are kept in fields, because
 * cancelMeeting validates the rows and openCreateMeeting hands the members over.
 */
package com.ys7.enterprise.meeting.ui.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.meeting.event.MtCreateEvent;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtGetMemberBean;
import com.ys7.enterprise.meeting.http.response.bean.MtRoom;
import com.ys7.enterprise.meeting.ui.adapter.detail.BeginDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.CopyDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.DurationDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.SeniorDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.SpaceDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.TitleContentDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.TypeDTO;
import com.ys7.enterprise.meeting.ui.contract.MeetingDetailContract;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetingDetailPresenter implements MeetingDetailContract.Presenter {
    private MeetingDetailContract.View view;
    /**
     * Conference passed in by the caller; every later method reads it. The constructor only guards
     * against null and returns early, so later calls still dereference it.
     */
    private MtConference conference;
    /**
     * True when the conference state is 3. It is fixed at construction and drives whether the
     * creator's rows are editable.
     */
    private boolean ended = false;
    /**
     * Detail rows shown by the view, appended to by exactly one of the two build methods.
     * cancelMeeting validates each of them before sending an update.
     */
    private List<YsBaseDto> items=new ArrayList<>();
    /**
     * Accounts fetched by loadMembersAndBuild. It is the same list instance given to the
     * senior-settings row and handed to the create screen, and it stays empty for non-creators.
     */
    private List<MtAccount> members=new ArrayList<>();
    public MeetingDetailPresenter(MeetingDetailContract.View view, MtConference conference) {
        this.view = view;
        this.conference = conference;
        ended = conference != null && conference.state==3;
        // The presenter is registered before the null check, so the view holds a presenter even
        // when the arguments are missing.
        view.setPresenter(this);
        if (conference==null){
            view.showToast("参数缺失");
            return;
        }
        //自己创建的会议查询详情
        if (MtTokenKeeper.isCurrentAccount(conference.account_id)) {
            // The creator path fetches members before any rows exist, so the row list is empty
            // until that request succeeds.
            view.showDetailError();
            loadMembersAndBuild();
        } else {
            view.showLoading();
            //不是自己创建的 根据参数生成items

            buildGuestItems();

        }
    }


    @Override
    public void loadDetail() {

        // Reopens the create screen in restart mode and closes this screen.
        openCreateMeeting(true);
    }

    @Override
    public void cancelMeeting() {
        // A conference in state 3 is not updated on the server. Its data is instead copied into a
        // new create screen with restart set to false.
        if (conference.state == 3) {
            openCreateMeeting(false);
        } else {
            try {
                // checkParam may throw. The message of the exception is then shown as a toast and
                // no request is sent. If the rows have not been built yet, this loop checks
                // nothing.
                for (YsBaseDto item:items) {
                    item.checkParam();
                }
                view.showWaitingDialog();
                MeetingApi.updateConference(conference.id, conference.title, conference.content, conference.begin_time, conference.add_duration, conference.room.access_pwd,
                        conference.room.access_whitelist, conference.room.password, null, JSONUtil.objectToJson(conference.members), null, false, new YsCallback<BaseResponse<MtConference>>() {
                            @Override
                            public void onError(Throwable e) {
                                view.dismissWaitingDialog();
                                ErrorDealer.toastError(e);
                            }

                            @Override
                            public void onNext(BaseResponse<MtConference> response) {
                                view.dismissWaitingDialog();
                                if (response.succeed()) {
                                    // On success other listeners are told about the conference
                                    // through the event bus, and this screen stays open.
                                    EventBus.getDefault().post(new MtCreateEvent(conference));
                                    view.showToast("修改成功");
                                } else {
                                    view.showToast(response.msg);
                                }
                            }
                        });
            }catch (Exception e){
                view.showToast(e.getMessage());
            }
        }
    }

    /**
     * Copies only the fields the create screen uses into a fresh MtConference, so the original is
     * not passed on. For type 1 the begin time is reset to now in seconds (12,345 ms gives 12),
     * and the end time is left unset. Other types keep both times. The member snapshot goes
     * through MtMemberKeeper rather than the route extras. The view is finished right after
     * navigation.
     */
    private void openCreateMeeting(boolean restart) {
        MtConference param = new MtConference();
        param.id=conference.id;
        param.title = conference.title;
        param.content = conference.content;
        param.type = conference.type;
        param.duration = conference.duration;
        if (conference.type==1){
            param.begin_time = new Date().getTime()/1000;
        }else {
            param.begin_time = conference.begin_time;
            param.end_time = conference.end_time;
        }
        param.room = new MtRoom();
        param.room.no=conference.room.no;
        param.room.id=conference.room.id;
        param.room.password=conference.room.password;
        param.room.access_whitelist=conference.room.access_whitelist;
        param.room.access_pwd=conference.room.access_pwd;
        param.corp_id =conference.corp_id;
        MtMemberKeeper.setCurrentMembers(members);
        ARouter.getInstance()
                .build("/meeting/CreateMeetingActivity")
                .withParcelable("EXTRA_CONFERENCE", param)
                .withBoolean("EXTRA_RESTART", restart)
                .navigation();
        view.finish();
    }

    /**
     * Non-creator rows: every editable flag is false, the begin row only appears for type 2, and
     * there is no senior-settings row.
     */
    private void buildGuestItems() {
        items.add(new SpaceDTO(null));
        items.add(new CopyDTO(conference));
        items.add(new TitleContentDTO(conference, false));
        items.add(new TypeDTO(conference, false,null));
        if (conference.type==2){
            items.add(new BeginDTO(conference, false,false));
        }
        items.add(new DurationDTO(conference, false));
        view.showDetailItems(items);
    }

    /**
     * Called once, from the constructor. Rows are appended without clearing the list, and if the
     * request fails no rows are shown at all.
     */
    private void loadMembersAndBuild() {
        view.showWaitingDialog();
        MeetingApi.getConferenceMembers(conference.id, new YsCallback<BaseResponse<List<MtGetMemberBean>>>() {
            @Override
            public void onError(Throwable e) {
                ErrorDealer.toastError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<MtGetMemberBean>> response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    String creatorId=null;
                    // The fetched accounts replace any earlier contents. When several members have
                    // role 1, the last one found becomes the creator id given to the
                    // senior-settings row.
                    members.clear();
                    if (response.data!=null&&response.data.size()>0){
                        for (MtGetMemberBean member:response.data){
                            members.add(member.account);
                            if (member.role==1){//通过role筛出主持人
                                creatorId=member.account.id;
                            }
                        }
                    }
                    items.add(new SpaceDTO(null));
                    items.add(new CopyDTO(conference));
                    items.add(new TitleContentDTO(conference, !ended));
                    items.add(new TypeDTO(conference, !ended, null));
                    if (conference.type==2){
                        // Unlike the guest path, the begin row is built with its third flag set to
                        // true here.
                        items.add(new BeginDTO(conference, !ended, true));
                    }
                    items.add(new DurationDTO(conference, !ended));
                    items.add(new SeniorDTO(conference, !ended, members, creatorId));
                    view.showDetailItems(items);
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void start() {

    }
}
