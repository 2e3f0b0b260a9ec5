package com.ys7.enterprise.push.api;

import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.push.api.request.PushRegistRequest;
import com.ys7.enterprise.push.api.request.PushUnRegisteRequest;
import com.ys7.enterprise.push.api.response.PushDomainPortResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 *
 * 推送服务器相关接口
 *
 */
public interface PushService {

    /**
     * 查询服务器的host和port
     */
    @GET("/api/v3/client/config/push/info")
    Observable<PushDomainPortResponse> getServerInfo();


    /**
     * 注册萤石云推送服务
     */
    @POST("/api/message/client/register")
    Observable<BaseResponse> pushRegiste(@Body PushRegistRequest request);

    /**
     * 退出注册萤石云推送服务
     */
    @POST("/api/message/client/unregister")
    Observable<BaseResponse> pushUnRegiste(@Body PushUnRegisteRequest request);

}
