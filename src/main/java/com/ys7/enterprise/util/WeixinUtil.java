/*
 * Shares web pages and local images to WeChat through the open SDK. init creates and registers the
 * static IWXAPI and listens for a refresh broadcast to register again. Each share call runs
 * isWeixinAvailable, which replaces that static instance with a new one. It then builds a
 * WXMediaMessage inside a SendMessageToWX request, picks the chat or timeline scene from type and
 * sends it.
 */
package com.ys7.enterprise.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.util.UIUtil;

import java.util.List;

public class WeixinUtil {

    private static final String appId = "YOUR_WECHAT_APP_ID";

    private static IWXAPI wxApi;

    public static IWXAPI getWxApi(){
        return wxApi;
    }

    /**
     * Each call creates a new IWXAPI and registers another BroadcastReceiver on the given context.
     */
    public static void init(Context context){
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        // 将应用的appId注册到微信
        wxApi.registerApp(appId);
        // Whenever the refresh broadcast arrives, the app is registered again using whatever
        // instance wxApi holds at that moment.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                wxApi.registerApp(appId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    /**
     * Rebuilds wxApi with the two-argument factory call on every check, so the later sendReq in
     * the share methods goes through this instance rather than the one init created. If the SDK
     * reports WeChat missing, the installed-package list is scanned for its package name,
     * case-insensitively.
     */
    private static boolean isWeixinAvailable(Context context){
        wxApi = WXAPIFactory.createWXAPI(context, appId);
        if(wxApi.isWXAppInstalled()){
            return true;
        }
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void shareWebpageToWeixin(Context context, String title, String description, String webpageUrl, int type){ // type = 1 好友 type = 2 朋友圈
        boolean flag = isWeixinAvailable(context);
        if(!flag){
            UIUtil.toast("请先安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        // The thumbnail is always the bundled app drawable, not an image from the page;
        // WxUtil.bmpToByteArray turns it into the bytes the message carries.
        Bitmap thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ys_hybird_icon_ezviz_about);
        message.thumbData = WxUtil.bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction用于唯一标识一个请求
        req.transaction = createTransaction("webpage");
        req.message = message;
        // type 1 sends to a chat session and 2 to the timeline; any other value leaves scene at
        // the request's default.
        if(type == 1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(type == 2){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }

    public static void shareImageToWeixin(Context context, String imagePath, int type){ // type = 1 好友 type = 2 朋友圈
        boolean flag = isWeixinAvailable(context);
        if(!flag){
            UIUtil.toast("请先安装微信");
            return;
        }

        // imagePath must name a file BitmapFactory can decode, since the bitmap feeds both the
        // image object and the thumbnail directly.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 30, 30, true);
        // The 30x30 copy is made before recycle() releases the full bitmap's pixels; reversing
        // these two lines would scale a recycled bitmap.
        bitmap.recycle();
        msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("img");
        req.message = msg;
        if(type == 1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(type == 2){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);
    }

    /**
     * 构造一个唯一的req.transaction值
     * @param type 分享图片为img,其它的是webpage
     */
    private static String createTransaction(String type){
        // Example: createTransaction("img") gives "img" followed by the current epoch
        // milliseconds. Two calls with the same type in the same millisecond return equal strings.
        if(type == null){
            return String.valueOf(System.currentTimeMillis());
        }else {
            return  type + System.currentTimeMillis();
        }
    }


}
