/*
 * Runs the in-meeting member management screen: it lists participants by section and drives
 * room-wide mute and camera toggles. refreshMembers requests the invited members and the live
 * participant log in parallel, merges them with the media states held by RoomPresenter, and
 * returns grouped rows and a head count. Both are cached so the toggle methods can restyle rows
 * locally without refetching. addMember hands the current members to the member picker through
 * MtMemberKeeper, and saveMembers reads MtMemberKeeper back, posts the list, then refreshes.
 * creatorId is filled by refreshes and is read by addMember and saveMembers, so those two assume a
 * refresh has completed.
 */
package com.ys7.enterprise.meeting.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.entity.MtMediaState;
import com.ys7.enterprise.meeting.event.MtToggleAudioEvent;
import com.ys7.enterprise.meeting.event.MtToggleVideoEvent;
import com.ys7.enterprise.meeting.http.MtRetrofit;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.api.MeetingService;
import com.ys7.enterprise.meeting.http.response.MtBaseListData;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtConferenceLogAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtGetMemberBean;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageDTO;
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageSectionDTO;
import com.ys7.enterprise.meeting.ui.contract.MemberManageContract;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MemberManagePresenter implements MemberManageContract.Presenter {
    private MemberManageContract.View view;
    private String conferenceId;
    /**
     * Set once from activeSize. It is passed to every row to control whether the row offers
     * management actions.
     */
    private boolean editable=false;
    /**
     * Number of people counted by the last successful merge. It is shown in the title and left
     * unchanged when a response fails.
     */
    private int memberCount=0;
    /**
     * Rows from the last merge. A failed response returns this same list so the screen keeps its
     * content, and the toggle methods edit its rows in place.
     */
    private List<YsBaseDto> displayItems;
    /**
     * Never reset between refreshes. The member list overwrites it when some member has role 1,
     * while the live log only fills it while it is still null.
     */
    private String creatorId;
    private List<MtGetMemberBean> memberList;
    /**
     * Room-wide audio and video flags. They start enabled, may be switched off by
     * updateAllMuteState, and are flipped by the toggle methods.
     */
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    public MemberManagePresenter(MemberManageContract.View view, String conferenceId, int activeSize) {

        this.view = view;
        this.conferenceId=conferenceId;
        view.setPresenter(this);
        // A positive activeSize makes rows editable and triggers a check of whether everyone else
        // is already muted. Zero leaves both flags enabled.
        editable = activeSize>0;
        view.setLoading(editable);
        if (activeSize>0){
            updateAllMuteState();
        }

    }

    /**
     * Packs the known member accounts into MtMemberKeeper and passes a role-1 MtMemBean for the
     * current creatorId as the creator extra. If no refresh has finished yet, the list is empty
     * and the id is null.
     */
    @Override
    public void addMember() {
        List<MtAccount> oldMembers=new ArrayList<>();
        MtMemBean creator=new MtMemBean();
        creator.id = creatorId;
        creator.role=1;
        if (memberList!=null&&memberList.size()>0){
            for (MtGetMemberBean bean:memberList){
                oldMembers.add(bean.account);
            }
        }
        MtMemberKeeper.setMembers(oldMembers);

        // The ARouter route is resolved to its activity class, so an explicit Intent can be
        // started for result with request code 2 from the view's activity.
        Postcard postcard = ARouter.getInstance().build("/meeting/MemberListActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(view.getActivity(), destination);
        intent.putExtra("EXTRA_CREATOR", creator);
        view.getActivity().startActivityForResult(intent, 2);
    }

    @Override
    public void refreshMembers() {
        view.showWaitingDialog();

        // zip waits for both requests and combines one response from each. The combining function
        // runs off the main thread, which is why its toasts go through runOnUiThread and why it
        // writes memberList, creatorId and memberCount before observeOn moves the result to the
        // main thread.
        Observable.zip(//合并查询
                MtRetrofit.getInstance().create(MeetingService.class).getConferenceMembers(conferenceId).subscribeOn(Schedulers.io()),
                MtRetrofit.getInstance().create(MeetingService.class).listCurrentMembers(conferenceId).subscribeOn(Schedulers.io()),
                new BiFunction<BaseResponse<List<MtGetMemberBean>>, BaseResponse<MtBaseListData<MtConferenceLogAccount>>, List<YsBaseDto>>() {
                    @Override
                    public List<YsBaseDto> apply(final BaseResponse<List<MtGetMemberBean>> memberResponse, final BaseResponse<MtBaseListData<MtConferenceLogAccount>> logResponse) throws Exception {
                        if (!memberResponse.succeed()) {
                            view.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.showToast(memberResponse.msg);
                                }
                            });
                            // If either response fails, the previous rows are returned unchanged,
                            // or an empty list on the first load. The success consumer then still
                            // runs and redraws them.
                            return displayItems != null ? displayItems : new ArrayList<YsBaseDto>();
                        }
                        if (!logResponse.succeed()) {
                            view.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.showToast(logResponse.msg);
                                }
                            });
                            return displayItems != null ? displayItems : new ArrayList<YsBaseDto>();
                        }

                        List<YsBaseDto> items = new ArrayList<>();//要显示的列表
                        Map<String, MtGetMemberBean> creatorMap = new HashMap<>();//主持人和邀请人的列表，用于取交集
                        Map<String, MtConferenceLogAccount> activeMap = new HashMap<>();//当前在线列表



                        memberList = memberResponse.data;

                        if (memberResponse.data != null && memberResponse.data.size() > 0) {
                            for (MtGetMemberBean creator : memberResponse.data) {
                                creatorMap.put(creator.account.id, creator);
                                if (creator.role == 1) {//主持人role==1
                                    creatorId = creator.account.id;
                                }
                            }
                        }

                        // Each live entry with a real account takes its audio state, video state
                        // and positive upload rate from RoomPresenter's media states. A rate of
                        // zero or less leaves the server value in place.
                        if (logResponse.data.items != null && logResponse.data.items.size() > 0) {
                            for (MtConferenceLogAccount active : logResponse.data.items) {
                                if (creatorId == null && active.role == 1) {
                                    creatorId = active.account_id;
                                }
                                if (active.real_account!=null) {
                                    MtMediaState state = RoomPresenter.mediaStates.get(active.account_id);
                                    if(state!= null) {
                                        active.real_account.audio_state = state.audioState;
                                        active.real_account.video_state = state.videoState;
                                        if (state.up_rate > 0) {
                                            LG.e("up_rate======" + state.up_rate);
                                            active.real_account.up_rate = state.up_rate;
                                        }
                                    }
                                }

                                activeMap.put(active.account_id, active);
                            }
                        }


                        memberCount = 0;//统计人数

                        // Merge example: members are A (role 1), B and C, and the log has A, B, D
                        // with real accounts plus E without one. A goes under the host section. B
                        // is in both maps, so it goes under invited. D goes under the search-ID
                        // section, and E is skipped there. That leaves C in the member map and E
                        // in the log map, so both go under not-in-room, C through a placeholder.
                        // The count is 5.
                        MtConferenceLogAccount creatorItem = activeMap.get(creatorId);
                        if (creatorItem != null) {
                            items.add(new ManageSectionDTO("主持人"));
                            items.add(new ManageDTO(creatorItem, true, editable));
                            memberCount++;
                            // A row is removed from both maps as soon as it is placed, so it is
                            // never placed twice. A creator who is not live stays in the member
                            // map and later shows under not-in-room without the host flag.
                            activeMap.remove(creatorId);
                            creatorMap.remove(creatorId);
                        }

                        List<MtConferenceLogAccount> memberInActive = new ArrayList<>();//受邀人员
                        Iterator<Map.Entry<String, MtConferenceLogAccount>> activeIterator = activeMap.entrySet().iterator();
                        while (activeIterator.hasNext()) {
                            Map.Entry<String, MtConferenceLogAccount> entry = activeIterator.next();
                            // Only live entries that are also invited members and have a real
                            // account qualify. Live members without a real account fall through to
                            // the not-in-room section.
                            if (creatorMap.get(entry.getKey()) != null&&entry.getValue().real_account!=null) {
                                memberInActive.add(entry.getValue());
                            }

                        }
                        if (memberInActive.size() > 0) {
                            items.add(new ManageSectionDTO("受邀人员"));
                            for (MtConferenceLogAccount item : memberInActive) {
                                items.add(new ManageDTO(item, editable));
                                memberCount++;
                                activeMap.remove(item.account_id);
                                creatorMap.remove(item.account_id);
                            }
                        }
                        memberInActive.clear();
                        activeIterator = activeMap.entrySet().iterator();//搜索ID进入的
                        while (activeIterator.hasNext()){
                            Map.Entry<String, MtConferenceLogAccount> entry = activeIterator.next();
                            if (entry.getValue().real_account!=null){
                                memberInActive.add(entry.getValue());
                            }
                        }
                        if (memberInActive.size() > 0) {
                            items.add(new ManageSectionDTO("搜索ID进入"));
                            for (MtConferenceLogAccount item : memberInActive) {
                                items.add(new ManageDTO(item, editable));
                                memberCount++;
                                activeMap.remove(item.account_id);
                                creatorMap.remove(item.account_id);
                            }
                        }

                        //!如果activeMap或creatorMap 还有内容就加个不在会议室，并显示出来
                        if (activeMap.size() > 0 || creatorMap.size() > 0) {
                            items.add(new ManageSectionDTO("不在会议室"));
                            Iterator<Map.Entry<String, MtGetMemberBean>> creatorIterator = creatorMap.entrySet().iterator();
                            while (creatorIterator.hasNext()) {
                                Map.Entry<String, MtGetMemberBean> entry = creatorIterator.next();
                                MtConferenceLogAccount account = activeMap.get(entry.getKey());
                                if (account != null) {
                                    items.add(new ManageDTO(activeMap.get(entry.getKey()), editable));
                                    activeMap.remove(entry.getKey());
                                } else {//!生成假的active来显示未加入者
                                    account = new MtConferenceLogAccount();
                                    account.account = entry.getValue().account;
                                    items.add(new ManageDTO(account, editable));
                                }

                                memberCount++;
                            }
                            activeIterator = activeMap.entrySet().iterator();
                            while (activeIterator.hasNext()) {
                                items.add(new ManageDTO(activeIterator.next().getValue(), editable));
                                memberCount++;
                            }
                        }
                        return items;
                    }
                }).
        observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<List<YsBaseDto>>() {
                    @Override
                    public void accept(List<YsBaseDto> items) throws Exception {
                        displayItems=items;
                        view.dismissWaitingDialog();
                        view.onRefreshComplete();
                        view.showMembers(items);
                        // The title resource is formatted with the merged head count. The error
                        // consumer below formats it with zero.
                        view.setTitle(String.format(view.getActivity().getResources().getString(R.string.ys_mt_title_member_manage),memberCount));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ErrorDealer.toastError(throwable);
                        view.dismissWaitingDialog();
                        view.onRefreshComplete();
                        view.setTitle(String.format(view.getActivity().getResources().getString(R.string.ys_mt_title_member_manage),0));
                    }
                }
        );


    }

    /**
     * Despite its name, it flips the room-wide video flag and broadcasts it with a null target.
     * The button label is set to the opposite action and a toast confirms the new state. Cached
     * non-host rows with a real account get video_state 0 when enabled or 2 when disabled, and are
     * redrawn without contacting the server.
     */
    @Override
    public void inviteMembers() {
        videoEnabled = !videoEnabled;
        EventBus.getDefault().post(new MtToggleVideoEvent(videoEnabled, null));

        view.showError(videoEnabled?"关闭全体视频":"开启全体视频");
        view.showToast(videoEnabled?"已开启全体视频":"已关闭全体视频");
        if (displayItems != null) {
            for (YsBaseDto dto : displayItems) {
                if (dto instanceof ManageDTO) {
                    ManageDTO manageDTO = (ManageDTO)dto;
                    if (((MtConferenceLogAccount)manageDTO.getData()).real_account != null && !manageDTO.isCreator() ) {
                        // 管理员不能操作
                        ((MtConferenceLogAccount)manageDTO.getData()).real_account.video_state = videoEnabled?0:2;
                    }
                }
            }
            view.showMembers(displayItems);
        }
    }

    /**
     * Audio counterpart of inviteMembers: it flips audioEnabled, broadcasts MtToggleAudioEvent,
     * relabels the button, and sets audio_state to 0 or 2 on every non-host live row.
     */
    @Override
    public void deleteMember() {
        audioEnabled = !audioEnabled;
        EventBus.getDefault().post(new MtToggleAudioEvent(audioEnabled, null));
        view.showMessage(audioEnabled?"全体禁言":"解除禁言");
        view.showToast(audioEnabled?"已解除全员禁言":"已开启全员禁言");
        if (displayItems != null) {
            for (YsBaseDto dto : displayItems) {
                if (dto instanceof ManageDTO) {
                    ManageDTO manageDTO = (ManageDTO)dto;
                    if (((MtConferenceLogAccount)manageDTO.getData()).real_account != null && !manageDTO.isCreator() ) {
                        // 管理员不能操作
                        ((MtConferenceLogAccount)manageDTO.getData()).real_account.audio_state = audioEnabled?0:2;
                    }
                }
            }
            view.showMembers(displayItems);
        }
    }

    /**
     * Sends the member list now held by MtMemberKeeper. Only the account matching creatorId gets
     * role 1, and all others get 0. On success the waiting dialog is left open, because
     * refreshMembers reopens it and dismisses it when the new list arrives.
     */
    @Override
    public void saveMembers() {
        view.showWaitingDialog();
        List<MtMemBean> members = new ArrayList<>();
        List<MtAccount> list =  MtMemberKeeper.getMembers();

        for (MtAccount account : list) {
            MtMemBean bean = new MtMemBean();
            bean.id=account.id;
            bean.role= TextUtils.equals(creatorId,bean.id)?1:0;
            members.add(bean);
        }
        MeetingApi.setMembers(conferenceId, JSONUtil.objectToJson(members), new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse response) {
                //保存成功后，刷新列表
                if (response.succeed()) {
                    refreshMembers();

                } else {
                    view.dismissWaitingDialog();
                    view.showToast(response.msg);
                }
            }
        });
    }
    /**
     * Counts the other participants in RoomPresenter's media states, skipping the current account,
     * whose state is 2. A flag is switched off only when at least one is muted and the count
     * equals the map size minus one. With four entries including self and three others muted,
     * audio becomes disabled. If self has no entry, three muted of three gives 3 != 2, and the
     * flag stays enabled.
     */
    private void updateAllMuteState() {
        int audioMute=0;
        int videoMute = 0;
        Iterator<Map.Entry<String, MtMediaState>> iterator =
                RoomPresenter.mediaStates.entrySet().iterator();

        for (; iterator.hasNext();) {
            Map.Entry<String, MtMediaState> entry = iterator.next();
            if(TextUtils.equals(MtTokenKeeper.getCurrentAccount().account.id, entry.getKey())) {
                continue;
            }
            audioMute += entry.getValue().audioState == 2?1:0;
            videoMute += entry.getValue().videoState == 2?1:0;
        }
        if (audioMute > 0 && audioMute == RoomPresenter.mediaStates.size()-1) {
            audioEnabled = false;
            view.showMessage("解除禁言");
        }
        if (videoMute > 0 && videoMute == RoomPresenter.mediaStates.size()-1) {
            videoEnabled = false;
            view.showError("开启全体视频");
        }

    }

    @Override
    public void start() {

    }
}
