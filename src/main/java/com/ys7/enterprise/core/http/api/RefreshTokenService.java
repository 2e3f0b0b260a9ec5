/*
 * Declares the token-refresh request as a Retrofit Call, so it runs through execute() or enqueue()
 * rather than RxJava.
 */
package com.ys7.enterprise.core.http.api;

import com.ys7.enterprise.core.http.request.app.RefreshTokenRequest;
import com.ys7.enterprise.core.http.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 刷新登录令牌
 */
public interface RefreshTokenService {
    @POST("/api/user/app/refresh/token")
    Call<LoginResponse> refreshToken(@Body RefreshTokenRequest loginRequest);
}
