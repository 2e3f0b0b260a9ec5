/*
 * Defines the two sides of the web page screen's presenter and view pair. The presenter serves
 * requests coming from the page: auth codes, downloads, images, player events, deep links and scan
 * results. The view lets the presenter call the page's script, finish the page and reach the
 * hosting activity.
 */
package com.ys7.enterprise.hybird.ui.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.hybird.dsbridge.CompletionHandler;

public interface YsWebViewContract {
    interface Presenter extends YsBasePresenter {
        String createImageName();

        void getAppAuthCode(String data, CompletionHandler<String> callback);

        void downloadFile(String url, String contentDisposition, String mimetype);

        /**
         * A name stored here is passed to notifyPendingResult on the next onResume, once, in the
         * presenter shown below.
         */
        void setPendingCallback(String pendingCallback);

        void postPlayEvent(String data);

        boolean isTrustedUrl(String url);

        void postCapacityEvent(String data);

        void saveImage(String path);

        void postStopEvent();

        void postTitleEvent(String title);

        String getGeneratedImagePath();

        void onResume();

        void resetCache();

        /**
         * Returns true when the uri was taken over here, false to leave it to the caller.
         */
        boolean handleUri(Uri uri, DialogInterface.OnDismissListener dismissListener);

        void refreshToken(CompletionHandler<String> handler);

        void getAuthCode(String appKey, CompletionHandler<String> handler);

        void handleScanResult(Intent data);
    }

    interface View extends YsBaseView<Presenter> {
        void notifyPendingResult(String pendingCallback);

        void finishPage();

        void callJs(String functionName, Object[] data);

        Activity getActivity();
    }
}
