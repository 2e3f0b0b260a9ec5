/*
 * Base RxJava Observer for request callbacks: subscription and completion do nothing, and errors
 * are only printed when the SDK runs in debug mode.
 */
package com.ys7.enterprise.core.http.callback;

import com.ys7.enterprise.core.application.YsCoreSDK;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class YsCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        if (YsCoreSDK.getInstance().isDebug()) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }
}
