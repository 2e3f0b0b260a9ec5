package com.ys7.enterprise.org.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.util.QQUtil;
import com.ys7.enterprise.util.WeixinUtil;

/**
 * The org module's sharing service (invites and the web pages' share buttons), through the WeChat
 * and QQ helpers of the app.
 */
@Route(path = "/orgService/Share")
public class ShareServiceImpl implements OrgNavigator.ShareService {

    /** The application context ARouter hands over when it creates the service. */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void shareUrl(String title, String description, String url, int type) {
        WeixinUtil.shareWebpageToWeixin(context, title, description, url, type);
    }

    @Override
    public void shareImg(String picturePath, int platform) {
        WeixinUtil.shareImageToWeixin(context, picturePath, platform);
    }

    @Override
    public void shareQQImg(Activity activity, String picturePath) {
        QQUtil.shareImageToQQ(activity, picturePath);
    }

    @Override
    public void shareQQUrl(Activity activity, String title, String summary, String url, String imageUrl) {
        QQUtil.shareWebpageToQQ(activity, title, summary, url, imageUrl);
    }
}
