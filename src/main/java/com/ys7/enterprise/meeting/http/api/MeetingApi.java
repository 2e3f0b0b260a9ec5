/*
 * Turns each meeting endpoint of MeetingService into a static fire-and-forget call. The caller's
 * arguments are forwarded as form fields, and a few wrappers add fixed values of their own. The
 * parsed BaseResponse, or the error, reaches the caller only through the YsCallback it passed. No
 * state is kept here between calls, and MtRetrofit supplies the configured client each time, so
 * any context a caller needs must travel inside its callback.
 */
package com.ys7.enterprise.meeting.http.api;

import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.meeting.http.MtRetrofit;
import com.ys7.enterprise.meeting.http.response.MtBaseListData;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;
import com.ys7.enterprise.meeting.http.response.MtInvolvedResponseData;
import com.ys7.enterprise.meeting.http.response.MtListMemberResponseData;
import com.ys7.enterprise.meeting.http.response.MtListOrgResponseData;
import com.ys7.enterprise.meeting.http.response.MtLoginResponseData;
import com.ys7.enterprise.meeting.http.response.MtSearchMemberResponseData;
import com.ys7.enterprise.meeting.http.response.MtVasConcResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtConferenceLogAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationConc;
import com.ys7.enterprise.meeting.http.response.bean.MtGetMemberBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Static entry points for the meeting endpoints. Every method builds a request from
 * MeetingService, runs it on Schedulers.io() and hands the result to the callback on the Android
 * main thread, so callback code may update views directly. Nothing is returned, so a caller cannot
 * cancel a request through these methods. Each call also asks MtRetrofit.getInstance() for a fresh
 * MeetingService before sending.
 */
public class MeetingApi {
    /**
     * Sends the caller's code together with the constant "2" as the dev_type field, so callers
     * cannot choose that value and changing it means editing this literal.
     */
    public static void login(String code, final YsCallback<BaseResponse<MtLoginResponseData>> callback) {
        // subscribe(callback) requires YsCallback to be an RxJava Observer; that overload returns
        // void, so no Disposable is kept and the request runs to completion even if the caller has
        // gone away.
        MtRetrofit.getInstance().create(MeetingService.class)
                .login(code, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * orgId travels as the pid form field, the same name listMembers uses, while searchMembers
     * sends its orgId as org_id.
     */
    public static void listOrgs(String corpId, String orgId, final YsCallback<BaseResponse<MtListOrgResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listOrgs(corpId, orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * pageIndex is forwarded unchanged into the offset field and the limit is fixed at 20, so
     * pageIndex 2 is sent as offset=2 and limit=20 with no multiplication by the page size.
     */
    public static void listMembers(String corpId, String orgId, int pageIndex, final YsCallback<BaseResponse<MtListMemberResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listMembers(corpId, orgId, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * The query goes out as the search field with no trimming or client-side filtering, so an
     * empty query is sent as it is.
     */
    public static void searchMembers(String corpId, String orgId, String query, final YsCallback<BaseResponse<MtSearchMemberResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .searchMembers(corpId, orgId, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * Uses the raw BaseResponse type, so no data class is bound to the reply.
     */
    public static void stopConference(String confId, final YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .stopConference(confId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * Calls the same endpoint as listInvolvedConferencesPaged, but with the limit fixed at 20 and
     * pageIndex sent unchanged as offset.
     */
    public static void listInvolvedConferences(String corpId, int pageIndex, final YsCallback<BaseResponse<MtInvolvedResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listInvolvedConferences(corpId, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Lets the caller choose both values on the my-involved endpoint; for example, offset 40 and
     * limit 10 are sent as offset=40 and limit=10.
     */
    public static void listInvolvedConferencesPaged(String corpId, int offset, int limit, final YsCallback<BaseResponse<MtInvolvedResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listInvolvedConferences(corpId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Calls the my-confs endpoint rather than my-involved, yet parses into the same
     * MtInvolvedResponseData, so both lists can share one response handler.
     */
    public static void listMyConferences(String corpId, int pageIndex, final YsCallback<BaseResponse<MtInvolvedResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listMyConferences(corpId, pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    public static void enterRoom(String roomNo, String password, final YsCallback<BaseResponse<MtEnterRoomResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .enterRoom(roomNo, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * Identifies the room by room_no, while kickOut uses room_id, so the two values are not
     * interchangeable.
     */
    public static void exitRoom(String roomNo, final YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .exitRoom(roomNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    public static void kickOut(String roomId, String accountId, final YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .kickOut(roomId, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * members is a single string field, so any list of members must already be joined by the
     * caller into the form the server accepts.
     */
    public static void setMembers(String confId, String members, final YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .setMembers(confId, members)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * If beginAt, limited or type is null, Retrofit drops that field from the form, which lets a
     * caller leave it out of the update. The primitives addDuration, accessPwd, accessWl and start
     * are always sent; for example, an addDuration of 0 still goes out as add_duration=0.
     */
    public static void updateConference(String confId, String title, String content, Long beginAt, long addDuration, boolean accessPwd, boolean accessWl, String password, Integer limited, String members, Integer type, boolean start, final YsCallback<BaseResponse<MtConference>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .updateConference(confId, title, content, beginAt, addDuration, accessPwd, accessWl, password, limited, members, type, start)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * The reply data is bound straight to List<MtGetMemberBean> rather than to a paging wrapper
     * such as MtBaseListData.
     */
    public static void getConferenceMembers(String confId, final YsCallback<BaseResponse<List<MtGetMemberBean>>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .getConferenceMembers(confId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * accountId is sent as log_acc_id, not as account_id the way kickOut sends it, and state is
     * passed through with no range check here.
     */
    public static void enableMember(String accountId, int state, final YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .enableMember(accountId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * Parses into MtBaseListData, the same list wrapper listConferences uses, but takes no paging
     * arguments.
     */
    public static void listCurrentMembers(String confId, final YsCallback<BaseResponse<MtBaseListData<MtConferenceLogAccount>>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listCurrentMembers(confId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * start_time and end_time are int values sent as begin and end, whereas listConcurrencyLogs
     * sends long values as begin_at and end_at. Both wrappers forward their numbers without
     * converting them.
     */
    public static void listConferences(String corpId, String states, int start_time, int end_time, int offset, int limit, final YsCallback<BaseResponse<MtBaseListData<MtConference>>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listConferences(corpId, states, start_time, end_time, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
    /**
     * Because type is boxed, a null value is dropped from the form, while offset and limit are
     * always sent.
     */
    public static void listVasConcurrency(String corpId, Integer type, int offset, int limit, final YsCallback<BaseResponse<MtVasConcResponseData>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listVasConcurrency(corpId, type, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * vasType is sent as the type field, and the reply data is bound directly to
     * List<MtCorporationConc>.
     */
    public static void listConcurrencyLogs(String corpId, long startTime, long endTime, int vasType, final YsCallback<BaseResponse<List<MtCorporationConc>>> callback) {
        MtRetrofit.getInstance().create(MeetingService.class)
                .listConcurrencyLogs(corpId, startTime, endTime, vasType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 创建会议
     * @param corp_id 组织id
     * @param title 会议名称
     * @param content 会议内容
     * @param type 会议类型
     * @param begin_at 开始时间
     * @param duration  会议时长
     * @param access_pwd  是否需要密码
     * @param access_wl   是否启用白名单
     * @param password 会议密码
     * @param limited 限制
     * @param members  会议成员
     * @param callback  会议回调
     */
    public static void createConference(String corp_id, String title, String content, int type, long begin_at, long duration, boolean access_pwd, boolean access_wl, String password, Integer limited, String members, YsCallback<BaseResponse<MtConference>> callback){
        // Each argument maps one-to-one onto a create field. Note that duration is sent as
        // duration here, whereas updateConference sends add_duration, and a null password or
        // limited value is left out of the form.
        MtRetrofit.getInstance().create(MeetingService.class)
                .createConference(corp_id, title, content, type, begin_at, duration, access_pwd, access_wl, password, limited, members)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
