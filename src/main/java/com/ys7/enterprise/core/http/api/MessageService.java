/*
 * Declares the Retrofit endpoints for user messages and push-notification settings. Every method
 * posts its request object to a path under /api/msg and returns an RxJava Observable, so the
 * request is sent only when subscribed. Calls that have no filter of their own, such as deleteAll,
 * readAll, the unread count and the user status query, send just a BaseRequest. Batch and
 * device-scoped calls carry dedicated request types. The device and user status reads share
 * PushStatusResponse, and each setter has its own request class.
 */
package com.ys7.enterprise.core.http.api;

import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.app.AppFreeUpdateRequest;
import com.ys7.enterprise.core.http.request.app.MessageDeleteBatchRequest;
import com.ys7.enterprise.core.http.request.app.MessageInfoRequest;
import com.ys7.enterprise.core.http.request.app.MessageListRequest;
import com.ys7.enterprise.core.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.core.http.request.app.QueryDevicePushStatusRequest;
import com.ys7.enterprise.core.http.request.app.SetDevicePushStatusRequest;
import com.ys7.enterprise.core.http.request.app.SetUserPushStatusRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.MessageInfoResponse;
import com.ys7.enterprise.core.http.response.app.MessageListResponse;
import com.ys7.enterprise.core.http.response.app.PushStatusResponse;
import com.ys7.enterprise.core.http.response.app.UnreadMessageCountResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 消息服务
 */
public interface MessageService {
    /**
     * 删除所有信息
     */
    @POST("/api/msg/delete/all")
    Observable<BaseResponse> deleteAll(@Body BaseRequest baseRequest);

    /**
     * 批量删除信息
     */
    @POST("/api/msg/delete/batch")
    Observable<BaseResponse> deleteBatch(@Body MessageDeleteBatchRequest messageDeleteBatchRequest);

    /**
     * 信息详情
     */
    @POST("/api/msg/info/id")
    Observable<MessageInfoResponse> getMessageInfo(@Body MessageInfoRequest messageInfoRequest);

    /**
     * 信息列表
     */
    @POST("/api/msg/v2/list")
    Observable<MessageListResponse> getMessageList(@Body MessageListRequest messageListRequest);

    /**
     * 查询设备推送状态
     */
    @POST("/api/msg/user/device/free/info")
    Observable<PushStatusResponse> queryDevicePushStatus(@Body QueryDevicePushStatusRequest queryDevicePushStatusRequest);

    /**
     * 未读信息数量
     */
    @POST("/api/msg/unread/count")
    Observable<UnreadMessageCountResponse> queryUnreadMessageCount(@Body BaseRequest baseRequest);

    /**
     * Queries the user-level push status. It reuses PushStatusResponse from queryDevicePushStatus
     * but needs only the BaseRequest fields, since no device is named. Its counterpart on the
     * update side is setUserPushStatus.
     */
    @POST("/api/msg/user/free/info")
    Observable<PushStatusResponse> queryUserPushStatus(@Body BaseRequest baseRequest);

    /**
     * 消息全部已读
     */
    @POST("/api/msg/update/read/all")
    Observable<BaseResponse> readAll(@Body BaseRequest baseRequest);

    /**
     * 消息批量已读
     */
    @POST("/api/msg/update/read/batch")
    Observable<BaseResponse> readBatch(@Body MessageReadBatchRequest messageReadBatchRequest);

    /**
     * 设置设备推送状态
     */
    @POST("/api/msg/user/device/free/update")
    Observable<BaseResponse> setDevicePushStatus(@Body SetDevicePushStatusRequest setDevicePushStatusRequest);

    /**
     * 设置用户推送状态
     */
    @POST("/api/msg/user/free/update")
    Observable<BaseResponse> setUserPushStatus(@Body SetUserPushStatusRequest setUserPushStatusRequest);

    /**
     * 更新用户APP免推状态信息
     */
    @POST("/api/msg/user/app/free/update")
    Observable<BaseResponse> updateAppFree(@Body AppFreeUpdateRequest appFreeUpdateRequest);
}
