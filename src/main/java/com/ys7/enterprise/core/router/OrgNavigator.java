package com.ys7.enterprise.core.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Services of the org module, found through ARouterServiceProvider by path
 * ("/orgService/Share" for ShareService).
 */
public interface OrgNavigator {

    /**
     * Sharing to WeChat and QQ.
     */
    interface ShareService extends IProvider {
        /**
         * Shares a web page to WeChat; type 1 is a friend chat, 2 is moments.
         */
        void shareUrl(String title, String description, String url, int type);

        /**
         * Shares a local picture to WeChat; platform 1 is a friend chat, 2 is moments.
         */
        void shareImg(String picturePath, int platform);

        void shareQQImg(Activity activity, String picturePath);

        void shareQQUrl(Activity activity, String title, String summary, String url, String imageUrl);
    }
}
