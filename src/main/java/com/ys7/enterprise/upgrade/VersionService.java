/*
 * Declares a GET to /api/1.0/exportApp that passes appID without further URL encoding and returns
 * the XML-decoded VersionBody as an Observable.
 */
package com.ys7.enterprise.upgrade;

import com.ys7.enterprise.upgrade.response.VersionBody;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VersionService {

    @GET("/api/1.0/exportApp")
    Observable<VersionBody> getVersion(@Query(value = "appID", encoded = true) String appID);
}
