package com.ys7.enterprise.meeting.http.api;

import com.ys7.enterprise.core.http.response.BaseResponse;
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MeetingService {
    /**
     * 登录
     * @param code
     * @param terminal
     */
    @POST("/vcs/ys/access")
    @FormUrlEncoded
    Observable<BaseResponse<MtLoginResponseData>> login(@Field("code") String code, @Field("dev_type") String terminal);


    /**
     * 返回组织列表
     * @param corpId
     * @param orgId
     */
    @POST("/vcs/corporation/list-org")
    @FormUrlEncoded
    Observable<BaseResponse<MtListOrgResponseData>> listOrgs(@Field("corp_id") String corpId, @Field("pid") String orgId);


    /**
     * 企业组织成员列表
     * @param corpId
     * @param orgId
     * @param offset
     * @param limit
     */
    @POST("/vcs/corporation/members")
    @FormUrlEncoded
    Observable<BaseResponse<MtListMemberResponseData>> listMembers(@Field("corp_id") String corpId, @Field("pid") String orgId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * 搜索企业组织成员
     * @param corpId
     * @param orgId
     * @param query
     */
    @POST("/vcs/corporation/search-member")
    @FormUrlEncoded
    Observable<BaseResponse<MtSearchMemberResponseData>> searchMembers(@Field("corp_id") String corpId, @Field("org_id") String orgId, @Field("search") String query);
    /**
     * 结束会议
     * @param confId
     */
    @POST("/vcs/conference/stop")
    @FormUrlEncoded
    Observable<BaseResponse> stopConference(@Field("conf_id") String confId);

    /**
     * 查询我参与的会议
     * @param corpId
     * @param offset
     * @param limit
     */
    @POST("/vcs/conference/my-involved")
    @FormUrlEncoded
    Observable<BaseResponse<MtInvolvedResponseData>> listInvolvedConferences(@Field("corp_id") String corpId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * 查询我的会议
     * @param corpId
     * @param offset
     * @param limit
     */
    @POST("/vcs/conference/my-confs")
    @FormUrlEncoded
    Observable<BaseResponse<MtInvolvedResponseData>> listMyConferences(@Field("corp_id") String corpId, @Field("offset") int offset, @Field("limit") int limit);


    /**
     * 进入会议
     * @param roomNo
     * @param password
     */
    @POST("/vcs/room/enter")
    @FormUrlEncoded
    Observable<BaseResponse<MtEnterRoomResponseData>> enterRoom(@Field("room_no") String roomNo, @Field("password") String password);

    /**
     * 退出会议
     * @param roomNo
     */
    @POST("/vcs/room/exit")
    @FormUrlEncoded
    Observable<BaseResponse> exitRoom(@Field("room_no") String roomNo);

    /**
     * 移出会议
     * @param roomId
     * @param account
     */
    @POST("/vcs/room/kickout")
    @FormUrlEncoded
    Observable<BaseResponse> kickOut(@Field("room_id") String roomId, @Field("account_id") String account);

    /**
     * 设置会议成员
     * @param confId
     * @param members
     */
    @POST("/vcs/conference/set-members")
    @FormUrlEncoded
    Observable<BaseResponse> setMembers(@Field("conf_id") String confId, @Field("members") String members);

    /**
     * 获取会议成员
     * @param confId
     */
    @POST("/vcs/conference/get-members")
    @FormUrlEncoded
    Observable<BaseResponse<List<MtGetMemberBean>>> getConferenceMembers(@Field("conf_id") String confId);

    /**
     * 更新会议
     * @param confId
     * @param title
     * @param content
     * @param beginAt
     * @param addDuration
     * @param accessPwd
     * @param accessWl
     * @param password
     * @param limited
     * @param members
     * @param type
     * @param start
     */
    @POST("/vcs/conference/update")
    @FormUrlEncoded
    Observable<BaseResponse<MtConference>> updateConference(@Field("conf_id") String confId, @Field("title") String title, @Field("content") String content, @Field("begin_at") Long beginAt, @Field("add_duration") long addDuration, @Field("access_pwd") boolean accessPwd, @Field("access_wl") boolean accessWl, @Field("password") String password, @Field("limited") Integer limited, @Field("members") String members, @Field("type") Integer type, @Field("start") boolean start);

    /**
     * 停用会议成员
     * @param accountId
     * @param state
     */
    @POST("/vcs/conference/enable-member")
    @FormUrlEncoded
    Observable<BaseResponse> enableMember(@Field("log_acc_id") String accountId, @Field("state") int state);


    /**
     * 获取当前会议成员
     * @param confId
     */
    @POST("/vcs/conference/cur-members")
    @FormUrlEncoded
    Observable<BaseResponse<MtBaseListData<MtConferenceLogAccount>>> listCurrentMembers(@Field("conf_id") String confId);

    /**
     * 获取当前会议列表
     * @param corpId
     * @param status
     * @param begin
     * @param end
     * @param offset
     * @param limit
     */
    @POST("/vcs/corporation/conferences")
    @FormUrlEncoded
    Observable<BaseResponse<MtBaseListData<MtConference>>> listConferences(@Field("corp_id") String corpId, @Field("states") String status, @Field("begin") int begin, @Field("end") int end, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * 获取当前会议并发列表
     * @param corpId
     * @param type
     * @param offset
     * @param limit
     */
    @POST("/vcs/capacity/vas-conc")
    @FormUrlEncoded
    Observable<BaseResponse<MtVasConcResponseData>> listVasConcurrency(@Field("corp_id") String corpId,@Field("type") Integer type, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * 获取企业并发记录
     * @param corpId
     * @param start_time
     * @param end_time
     * @param type
     */
    @POST("/vcs/corporation/conc-logs")
    @FormUrlEncoded
    Observable<BaseResponse<List<MtCorporationConc>>> listConcurrencyLogs(@Field("corp_id") String corpId, @Field("begin_at") long start_time, @Field("end_at") long end_time, @Field("type") int type);

    /**
     * 创建会议
     * @param corpId
     * @param title
     * @param content
     * @param type
     * @param begin_at
     * @param duration
     * @param access_pwd
     * @param access_wl
     * @param password
     * @param limited
     * @param members
     */
    @POST("/vcs/conference/create")
    @FormUrlEncoded
    Observable<BaseResponse<MtConference>> createConference(@Field("corp_id") String corpId, @Field("title") String title, @Field("content") String content, @Field("type") int type, @Field("begin_at") long begin_at, @Field("duration") long duration, @Field("access_pwd") boolean access_pwd, @Field("access_wl") boolean access_wl, @Field("password") String password, @Field("limited") Integer limited, @Field("members") String members);
}
