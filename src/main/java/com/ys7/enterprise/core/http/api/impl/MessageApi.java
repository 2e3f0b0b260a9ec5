/*
 * Wraps the message and push-setting endpoints of MessageService as static helpers. Each one
 * obtains a service proxy from the shared RetrofitFactory singleton, runs the call on the RxJava
 * io scheduler and delivers the result to the caller's YsCallback on the Android main thread.
 * Methods that need no parameters send a new empty BaseRequest. The others either forward a
 * caller-built request or fill one from their arguments.
 */
package com.ys7.enterprise.core.http.api.impl;

import com.ys7.enterprise.core.http.api.MessageService;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageApi {

    /**
     * 消息 - 获取消息列表
     */
    public static void getMessageList(MessageListRequest request, YsCallback<MessageListResponse> callback) {
        // The caller-built request, including any paging or filter fields, is forwarded unchanged.
        // subscribeOn keeps the call off the main thread, and observeOn returns the result to the
        // UI thread.
        RetrofitFactory.getInstance().create(MessageService.class).getMessageList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 获取消息详情
     */
    public static void getMessageinfo(long id, YsCallback<MessageInfoResponse> callback) {
        // Only the message id is set. An id that does not exist is passed through, and the outcome
        // reaches the callback.
        MessageInfoRequest request = new MessageInfoRequest();
        request.setId(id);
        RetrofitFactory.getInstance().create(MessageService.class).getMessageInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 查询消息设备的推送状态
     */
    public static void queryDevicePushStatus(QueryDevicePushStatusRequest request, YsCallback<PushStatusResponse> callback) {
        RetrofitFactory.getInstance().create(MessageService.class).queryDevicePushStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 设置消息设备的推送状态
     */
    public static void setDevicePushStatus(SetDevicePushStatusRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(MessageService.class).setDevicePushStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 对消息进行已阅读
     */
    public static void readBatch(MessageReadBatchRequest request, YsCallback<BaseResponse> callback) {
        // The batch request decides which messages are marked read, while readAll below marks
        // every message without a list.
        RetrofitFactory.getInstance().create(MessageService.class).readBatch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 对消息进行删除
     */
    public static void deleteBatch(MessageDeleteBatchRequest request, YsCallback<BaseResponse> callback) {
        // Deletes only the messages named in the request, unlike deleteAll, which sends no
        // selection.
        RetrofitFactory.getInstance().create(MessageService.class).deleteBatch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 查询所有未读消息的数
     */
    public static void queryUnreadMessageCount(YsCallback<UnreadMessageCountResponse> callback) {
        // A new empty BaseRequest is created on each call because the count query takes no
        // parameters.
        RetrofitFactory.getInstance().create(MessageService.class).queryUnreadMessageCount(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 查询用户的推送状态
     */
    public static void queryUserPushStatus(YsCallback<PushStatusResponse> callback) {
        // Reads the user-level push setting, while queryDevicePushStatus above reads it per
        // device.
        RetrofitFactory.getInstance().create(MessageService.class).queryUserPushStatus(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 消息 - 设置用户的推送状态
     */
    public static void setUserPushStatus(SetUserPushStatusRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(MessageService.class).setUserPushStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 删除所有消息
     */
    public static void deleteAll(YsCallback<BaseResponse> callback) {
        // The empty body carries no ids, so the server applies the deletion to all of the user's
        // messages.
        RetrofitFactory.getInstance().create(MessageService.class).deleteAll(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 已读全部消息
     */
    public static void readAll(YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(MessageService.class).readAll(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Forwards the caller-built request unchanged on the same io-to-main pipeline as the message
     * helpers.
     */
    public static void updateAppFree(AppFreeUpdateRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(MessageService.class).updateAppFree(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
