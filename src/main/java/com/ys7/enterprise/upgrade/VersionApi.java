/*
 * Runs the version query through a VersionService proxy from RetrofitXml. The request runs on the
 * io scheduler, and the result or error reaches the given observer on the Android main thread.
 */
package com.ys7.enterprise.upgrade;

import com.ys7.enterprise.upgrade.response.VersionBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VersionApi {

    public static void queryVersion(String appID, Observer<VersionBody> observer) {
        RetrofitXml.getInstance().createService(VersionService.class)
                .getVersion(appID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
