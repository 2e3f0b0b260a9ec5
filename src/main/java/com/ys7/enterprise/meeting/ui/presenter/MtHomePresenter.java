/*
 * Drives the meeting home screen. It makes sure a meeting login session exists for the given app
 * key, shows the signed-in account, and loads the first page of conferences the user is involved
 * in. start either reuses a stored token or runs refresh, which chains a third-party auth-code
 * request into the meeting login. Both paths end in bindAccountInfo followed by openMyMeetings.
 * Session state lives in MtTokenKeeper, which this presenter reads and overwrites; every login
 * failure clears the stored session and current account, so the navigation guards then see a
 * logged-out state.
 */
package com.ys7.enterprise.meeting.ui.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetAuthCodeRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.AuthCodeBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.MtInvolvedResponseData;
import com.ys7.enterprise.meeting.http.response.MtLoginResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.ui.adapter.home.HomeEmptyDTO;
import com.ys7.enterprise.meeting.ui.adapter.home.ShortCutDTO;
import com.ys7.enterprise.meeting.ui.contract.MtHomeContract;

import java.util.ArrayList;
import java.util.List;

public class MtHomePresenter implements MtHomeContract.Presenter {
    private MtHomeContract.View view;
    /**
     * appKey keys the session and token kept in MtTokenKeeper; appKey and agentId are both sent
     * with the auth-code request in refresh.
     */
    private String agentId;
    private String appKey;

    public MtHomePresenter(MtHomeContract.View view, String appKey, String agentId) {
        this.view = view;
        this.appKey = appKey;
        this.agentId = agentId;
        view.setPresenter(this);
        // The refreshing indicator starts only when a login is required; refresh ends it with
        // onRefreshComplete on each of its five outcomes.
        view.setRefreshing(MtTokenKeeper.isLoginRequired());
    }

    @Override
    public void start() {
        // No token means there is no usable session, so the full login flow runs; otherwise the
        // stored session becomes the current account without any network call.
        if (MtTokenKeeper.getToken(appKey) == null) {
            refresh();
        } else {
            MtTokenKeeper.setCurrentAccount(MtTokenKeeper.getSession(appKey));
            bindAccountInfo(MtTokenKeeper.getCurrentAccount());
            openMyMeetings();
        }
    }

    @Override
    public void refresh() {
        view.showWaitingDialog();
        GetAuthCodeRequest request = new GetAuthCodeRequest();
        request.setAppKey(appKey);
        request.setAgentId(agentId);
        // Step one of two: fetch an auth code for this app and agent, then exchange it in
        // MeetingApi.login. Each failure branch does the same cleanup: dismiss the dialog, null
        // the session and current account, report the error, and end refreshing.
        UserApi.getThirdAuthCode(request, new YsCallback<BaseResponse<AuthCodeBean>>() {
            @Override
            public void onError(Throwable e) {
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
                MtTokenKeeper.putSession(appKey, null);
                MtTokenKeeper.setCurrentAccount((MtLoginResponseData) null);
                view.onRefreshComplete();
            }

            @Override
            public void onNext(BaseResponse<AuthCodeBean> response) {
                if (response.succeed()) {
                    MeetingApi.login(response.data.code, new YsCallback<BaseResponse<MtLoginResponseData>>() {
                        @Override
                        public void onError(Throwable e) {
                            view.dismissWaitingDialog();
                            ErrorDealer.toastError(e);
                            MtTokenKeeper.putSession(appKey, null);
                            MtTokenKeeper.setCurrentAccount((MtLoginResponseData) null);
                            view.onRefreshComplete();
                        }

                        @Override
                        public void onNext(BaseResponse<MtLoginResponseData> res) {
                            if (res.succeed()) {
                                // The session is stored under appKey and also made the current
                                // account, which openMyMeetings and the navigation guards read.
                                MtTokenKeeper.putSession(appKey, res.data);
                                MtTokenKeeper.setCurrentAccount(res.data);
                                bindAccountInfo(res.data);
                                view.onRefreshComplete();
                                // The waiting dialog is left up on this path; openMyMeetings shows
                                // it again and dismisses it when the conference list call returns.
                                openMyMeetings();
                            } else {
                                view.dismissWaitingDialog();
                                MtTokenKeeper.putSession(appKey, null);
                                MtTokenKeeper.setCurrentAccount((MtLoginResponseData) null);
                                view.showToast(res.msg);
                                view.onRefreshComplete();
                            }
                        }
                    });
                } else {
                    view.dismissWaitingDialog();
                    MtTokenKeeper.putSession(appKey, null);
                    MtTokenKeeper.setCurrentAccount((MtLoginResponseData) null);
                    view.showToast(response.msg);
                    view.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Needs a login result whose account field is non-null. The hint prefers the org name and
     * falls back to the corp name when org is null. The empty view shows only for a corp_role
     * above 0, so role 0 hides it.
     */
    private void bindAccountInfo(MtLoginResponseData account) {
        view.showNickname(account.account.nickname);
        view.showSubtitle(account.account.portrait);
        if (null != account.org) {
            view.showHint(account.org.name);
        } else {
            view.showHint(account.corp.name);
        }
        view.setEmptyVisible(account.corp_role > 0);
    }

    @Override
    public void loadHome() {
        // Without a current account, start runs instead (login or session restore) and this call
        // returns without navigating, so the user must trigger the action again.
        if (MtTokenKeeper.getCurrentAccount() == null) {
            start();
            return;
        }
        ARouter.getInstance().build("/meeting/AnalyseActivity").navigation();
    }

    @Override
    public void openMyMeetings() {
        view.showWaitingDialog();
        // Asks for page 0 with at most 8 conferences of the current account's corp, so a current
        // account must already be set.
        MeetingApi.listInvolvedConferencesPaged(MtTokenKeeper.getCurrentAccount().corp.id, 0, 8, new YsCallback<BaseResponse<MtInvolvedResponseData>>() {
            @Override
            public void onError(Throwable e) {
                view.dismissWaitingDialog();
                // A network error gives the same single empty-state item and zero badge as an
                // empty result.
                List<YsBaseDto> list = new ArrayList<YsBaseDto>() {
                    {
                        add(new HomeEmptyDTO(null));
                    }
                };
                view.showHomeItems(list);
                view.showBadgeCount(0);
            }

            @Override
            public void onNext(BaseResponse<MtInvolvedResponseData> response) {
                view.dismissWaitingDialog();
                // A failed response, null items or an empty list all fall through to the empty
                // state. Otherwise there is one shortcut per conference, and the badge shows
                // data.total, which can exceed what is listed: total 20 shows 8 shortcuts and a
                // badge of 20.
                if (response.succeed() && response.data.items != null && response.data.items.size() > 0) {
                    List<YsBaseDto> list = new ArrayList<>();
                    for (MtConference conference : response.data.items) {
                        list.add(new ShortCutDTO(conference));
                    }
                    view.showHomeItems(list);
                    view.showBadgeCount(response.data.total);
                } else {
                    List<YsBaseDto> list = new ArrayList<YsBaseDto>() {
                        {
                            add(new HomeEmptyDTO(null));
                        }
                    };
                    view.showHomeItems(list);
                    view.showBadgeCount(0);
                }
            }
        });
    }

    @Override
    public void joinMeeting() {
        // Same current-account guard as loadHome.
        if (MtTokenKeeper.getCurrentAccount() == null) {
            start();
            return;
        }
        ARouter.getInstance().build("/meeting/EnterMeetingActivity").navigation();
    }

    @Override
    public void scheduleMeeting() {
        if (MtTokenKeeper.getCurrentAccount() == null) {
            start();
            return;
        }
        ARouter.getInstance().build("/meeting/MeetingListActivity").navigation();
    }

    @Override
    public void openSettings() {
        if (MtTokenKeeper.getCurrentAccount() == null) {
            start();
            return;
        }
        ARouter.getInstance().build("/meeting/CreateMeetingActivity").navigation();
    }
}
