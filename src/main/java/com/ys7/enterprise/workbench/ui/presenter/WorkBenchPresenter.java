/*
 * Presenter for the workbench screen. Each public method builds a request, calls a static method
 * on CompanyApi, UserApi or OrganizationApi, and hands the result or the server message to the
 * view in the async callback. Most calls first show a waiting dialog and then dismiss it on both
 * the success and the error path. One piece of state is shared: a flag set by loadInviteMessages
 * and consumed by loadUnreadCount. loadUnreadCount also keeps a daily login streak in SPUtil
 * preferences that persists across launches.
 */
package com.ys7.enterprise.workbench.ui.presenter;

import android.text.TextUtils;
import android.view.View;

import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.BaseListRequest;
import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.app.AppListRequest;
import com.ys7.enterprise.core.http.request.app.GetCompanyListRequest;
import com.ys7.enterprise.core.http.request.app.InviteListRequest;
import com.ys7.enterprise.core.http.request.app.InviteOperaRequest;
import com.ys7.enterprise.core.http.request.app.SwithCompanyRequest;
import com.ys7.enterprise.core.http.request.app.TermsRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.TermBean;
import com.ys7.enterprise.core.http.response.app.DeviceBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataListResponse;
import com.ys7.enterprise.core.http.response.workbench.BannerListResponse;
import com.ys7.enterprise.core.http.response.workbench.IntelligenceBean;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageListResponse;
import com.ys7.enterprise.core.http.response.workbench.MessageCountBean;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.workbench.ui.contract.WorkbenchContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkBenchPresenter implements WorkbenchContract.Presenter {

    /**
     * Only used to initialise the paging fields below.
     */
    private static final int DEFAULT_PAGE_NO = 1;
    private static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Nothing in this class reassigns pageNo or pageSize, so checkNewMessages always asks for page
     * 1 with 10 items. loadPage takes its own parameters, which shadow these fields.
     */
    private int pageNo = DEFAULT_PAGE_NO;
    private int pageSize = DEFAULT_PAGE_SIZE;


    private WorkbenchContract.View view;

    /**
     * One-shot flag. loadInviteMessages sets it, and the next loadUnreadCount call clears it
     * instead of running the streak check.
     */
    boolean skipNextScoreCheck;
    private List<DeviceBean> deviceList = new ArrayList<>();

    /**
     * Registers this presenter with the view, so the view is wired up as soon as the presenter is
     * constructed.
     */
    public WorkBenchPresenter(WorkbenchContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }


    @Override
    public void start() {

    }

    /**
     * Sends an agree flag of 1 to UserApi.updateTerms and toasts the server message. The same
     * toast appears whether or not the response succeeded.
     */
    @Override
    public void refreshCompanyList() {
        view.showWaitingDialog(null);
        TermsRequest request = new TermsRequest();
        request.setIsAgree(1);
        UserApi.updateTerms(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    view.showToast(baseResponse.msg);
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    public void loadIntelligence() {
        // Asks for the terms URL. The view gets the URL only when the response succeeds, data is
        // non-null and notice equals 1; every other case, including an error, leaves the view
        // unchanged.
        UserApi.queryTermsUrl(new BaseRequest(), new YsCallback<BaseResponse<TermBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse<TermBean> baseResponse) {
                if (baseResponse.succeed()) {
                    if (baseResponse.data != null && baseResponse.data.notice == 1) {
                        view.showOrganizationName(baseResponse.data.termsUrl);
                    }
                }
            }
        });
    }

    @Override
    public void loadBanners() {
        view.showWaitingDialog(null);

        // On success this passes the banner data through a raw List cast. On error it also ends
        // any pull-to-refresh and shows the no-network state.
        CompanyApi.getBannerList(new YsCallback<BannerListResponse>() {
            @Override
            public void onNext(BannerListResponse bannerListResponse) {
                view.dismissWaitingDialog();
                if (bannerListResponse.succeed()) {
                    view.showBanners((List) bannerListResponse.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                view.showNoNetwork();
            }
        });
    }

    /**
     * Requests the invite list filtered by isRead 0 and applyStatus "0". It dismisses a waiting
     * dialog it never showed, and calls showLoading on both a failed response and an error.
     */
    @Override
    public void checkNewMessages() {
        InviteListRequest request = new InviteListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setIsRead(0);
        request.setApplyStatus("0");
        CompanyApi.getInviteList(request, new YsCallback<InviteMessageListResponse>() {
            @Override
            public void onNext(InviteMessageListResponse inviteMessageListResponse) {
                view.dismissWaitingDialog();

                if (inviteMessageListResponse.succeed()) {
                    view.showInviteMessages((List) inviteMessageListResponse.data);
                } else {
                    view.showLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.showLoading();
            }
        });
    }

    @Override
    public void loadUserInfo() {
        BaseListRequest baseRequest = new BaseListRequest();
        // One request for up to 200 scenes with no follow-up pages, so any items beyond 200 are
        // not fetched.
        baseRequest.setPageSize(200);
        CompanyApi.getSceneList(baseRequest, new YsCallback<BaseResponse<List<IntelligenceBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse<List<IntelligenceBean>> baseResponse) {
                if (baseResponse.succeed()) {
                    if (baseResponse.data != null) {
                        view.showIntelligence(baseResponse.data);
                    }
                }
            }
        });
    }

    /**
     * Tracks consecutive login days in preferences and may show the appraise dialog. If
     * skipNextScoreCheck is set, the else branch only clears the flag, so exactly one call is
     * skipped.
     */
    @Override
    public void loadUnreadCount() {
        if (!skipNextScoreCheck) {
            long scoreStartTime = SPUtil.getLongValue("score_start_time", 0);
            LG.d("scoreStartTime:" + DateTimeUtil.formatTimeToYMDHMS(scoreStartTime));
            long scoreLastLoginTime = SPUtil.getLongValue("score_last_login_time", 0);
            LG.d("scoreLastLoginTime:" + DateTimeUtil.formatTimeToYMDHMS(scoreLastLoginTime));
            boolean isScore = SPUtil.getBooleanValue("is_score", false);
            int score_continuous_count = SPUtil.getIntValue("score_continuous_count", 0);
            // A start time of 0 (never set) or one later than now (for example after the clock
            // moved back) is reset to now. This keeps the 100-day age check below non-negative.
            if (scoreStartTime == 0 || scoreStartTime > System.currentTimeMillis()) {
                scoreStartTime = System.currentTimeMillis();
                SPUtil.setLongValue("score_start_time", scoreStartTime);
                LG.d("scoreStartTime:" + DateTimeUtil.formatTimeToYMDHMS(scoreStartTime));
            }
            // When no previous login is stored, this calendar sits at the epoch. Its fields are
            // then unused, because the lastLoginTime != 0 test below short-circuits.
            Calendar lastLoginTimeCalendar = Calendar.getInstance();
            lastLoginTimeCalendar.setTimeInMillis(scoreLastLoginTime);
            int lastDay = lastLoginTimeCalendar.get(Calendar.DATE);
            int lastDayCount = lastLoginTimeCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            int lastMonth = lastLoginTimeCalendar.get(Calendar.MONTH);
            int lastYear = lastLoginTimeCalendar.get(Calendar.YEAR);
            Calendar currentLoginTimeCalendar = Calendar.getInstance();
            int currentDay = currentLoginTimeCalendar.get(Calendar.DATE);
            int currentMonth = currentLoginTimeCalendar.get(Calendar.MONTH);
            int currentYear = currentLoginTimeCalendar.get(Calendar.YEAR);
            // The new login time is saved before the comparison, so the old value is kept in the
            // local lastLoginTime.
            SPUtil.setLongValue("score_last_login_time", System.currentTimeMillis());
            long lastLoginTime = scoreLastLoginTime;
            // The streak continues only if the last login was exactly the previous calendar day
            if (lastLoginTime != 0 && !((lastYear == currentYear && lastMonth == currentMonth && currentDay - lastDay == 1)
                    || (lastYear == currentYear && currentMonth - lastMonth == 1 && lastDay == lastDayCount && currentDay == 1)
                    || ((currentYear - lastYear == 1
                    && lastLoginTimeCalendar.get(Calendar.DAY_OF_YEAR) == lastLoginTimeCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                    && currentLoginTimeCalendar.get(Calendar.DAY_OF_YEAR) == 1)))) {
                // A second call on the same calendar day leaves the count untouched. Together with
                // the early return, this means the streak grows at most once per day.
                if (lastYear == currentYear && lastMonth == currentMonth && lastDay == currentDay) {

                } else {
                    score_continuous_count = 1;
                    SPUtil.setIntValue("score_continuous_count", score_continuous_count);
                    LG.d("scoreContinuousCount:" + SPUtil.getIntValue("score_continuous_count", 0));
                }
                // Returning here means a broken or same-day streak can never trigger the dialog on
                // this call.
                return;
            }
            // The count is incremented only when this is the first recorded login or the day right
            // after the last one.
            score_continuous_count = score_continuous_count + 1;
            LG.d("scoreContinuousCount:" + score_continuous_count);
            SPUtil.setIntValue("score_continuous_count", score_continuous_count);
            LG.d("isScore:" + isScore);
            // The dialog needs at least a third consecutive day (count > 2). It also needs either
            // no earlier rating (is_score false) or more than 100 days since scoreStartTime:
            // 60*60*24*100 = 8,640,000 seconds.
            long scoreTime = System.currentTimeMillis() - scoreStartTime;
            if (score_continuous_count > 2) {
                if (!isScore || scoreTime/1000 > 60 * 60 * 24 * 100) {
                    view.showAppraiseDialog();
                }

            }
        } else {
            skipNextScoreCheck = false;
        }
    }

    @Override
    public void getMessage() {
        // The count request is sent only when a refresh token is cached; otherwise the call does
        // nothing.
        if (!TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken())) {
            CompanyApi.getMessageCount(new YsCallback<BaseResponse<MessageCountBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(BaseResponse<MessageCountBean> baseResponse) {
                    if (baseResponse.succeed()) {
                        if (baseResponse.data != null) {
                            // The view gets the sum of the two counts, so 2 invite messages and 3
                            // audit messages show as 5.
                            view.showPageState(baseResponse.data.inviteMsgCount + baseResponse.data.inviteAuditMsgCount);
                        }
                    }
                }
            });
        }
    }


    /**
     * The app's version code, read from the SDK context, is sent with the page request. A failed
     * response only dismisses the dialog, while an error also ends refresh and hides loading.
     */
    @Override
    public void loadPage(int pageNo, int pageSize) {
        view.showWaitingDialog(null);
        GetCompanyListRequest request = new GetCompanyListRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setClientVersion(AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext()));
        OrganizationApi.getCompanyList(request, new YsCallback<BaseResponse<List<CompanyBean>>>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                view.hideLoading();
            }

            @Override
            public void onNext(BaseResponse<List<CompanyBean>> baseResponse) {
                view.dismissWaitingDialog();

                if (baseResponse.succeed()) {
                    view.showCompanies(baseResponse.data);
                }
            }
        });
    }

    /**
     * Only stores the flag for loadUnreadCount; no request is made.
     */
    @Override
    public void loadInviteMessages(boolean skipNextScoreCheck) {
        this.skipNextScoreCheck = skipNextScoreCheck;
    }

    /**
     * Sends applyStatus 1 for the given invite id. Codes "50079" and "50076" are handled like
     * success: the view gets showEmptyState plus the toast.
     */
    @Override
    public void loadAppCategories(long id) {
        view.showWaitingDialog(null);
        InviteOperaRequest request = new InviteOperaRequest();
        request.setApplyStatus(1);
        request.setId(id);
        CompanyApi.inviteOpera(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();

                if (baseResponse.succeed() || TextUtils.equals(baseResponse.code, "50079") ||
                        TextUtils.equals(baseResponse.code, "50076")) {
                    view.showEmptyState();
                    view.showToast(baseResponse.msg);
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * Marks the invite message read for the given company and id. Code "50079" is handled like
     * success and leads to showNoMessages.
     */
    @Override
    public void loadOrganizationDetail(long companyId, long id) {
        view.showWaitingDialog(null);
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyId);
        request.setId(id);
        CompanyApi.setInviteMsgRead(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();

                if (baseResponse.succeed() || TextUtils.equals(baseResponse.code, "50079")) {
                    view.showNoMessages();
                    view.showToast(baseResponse.msg);
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * PermissionManager is initialised before the app list is requested with category id 0.
     */
    @Override
    public void refreshHome() {
        PermissionManager.getInstance().init();
        view.showWaitingDialog(null);
        AppListRequest request = new AppListRequest();
        request.setCategoryId(0);
        CompanyApi.getAppList(request, new YsCallback<AppDataListResponse>() {

            @Override
            public void onNext(AppDataListResponse appCategoryListResponse) {

                // Refresh is ended before the success check, so it stops whether or not the
                // response succeeded.
                view.onRefreshComplete();
                view.dismissWaitingDialog();


                if (appCategoryListResponse.succeed()) {
                    view.showAppCategories((List) appCategoryListResponse.data);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();

                view.onRefreshComplete();
                view.hideLoading();

            }
        });
    }


    /**
     * The switching indicator is shown before the request and hidden in both callbacks. The
     * companyBean captured here is passed to the view together with the login response on success.
     */
    @Override
    public void switchCompany(CompanyBean companyBean) {
        view.setSwitchingVisibility(View.VISIBLE);
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyBean.companyId);
        request.setCorpId(companyBean.corpId);
        request.setClientVersion(AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext()));
        CompanyApi.swithCompany(request, new YsCallback<LoginResponse>() {
            @Override
            public void onNext(LoginResponse baseResponse) {
                view.setSwitchingVisibility(View.GONE);
                if (baseResponse.succeed()) {
                    view.showCompanyAndUser(companyBean, baseResponse);
                } else {
                    view.showToast(baseResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setSwitchingVisibility(View.GONE);
                view.onRefreshComplete();
            }
        });
    }


}
