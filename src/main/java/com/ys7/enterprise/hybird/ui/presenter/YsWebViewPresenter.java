/*
 * Implements the web page screen's presenter, turning calls from the page's script bridge into
 * network requests, file and image saves, event bus posts and navigation. Auth and token requests
 * answer through the bridge's CompletionHandler, which each shown path completes, with an empty
 * string on failure. Scan results go back through view.callJs. It keeps per-page state: a lazily
 * generated image name and path, cleared by resetCache, and a pending callback name that handleUri
 * stores and onResume delivers once to the view.
 */
package com.ys7.enterprise.hybird.ui.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.PlayerCapacityEvent;
import com.ys7.enterprise.core.event.PlayerPlayEvent;
import com.ys7.enterprise.core.event.PlayerStopEvent;
import com.ys7.enterprise.core.event.PlayerTitleEvent;
import com.ys7.enterprise.core.event.TokenOutOfDateEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.GetAuthCodeRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.AuthCodeBean;
import com.ys7.enterprise.core.http.response.app.DeviceSimple;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.hybird.R;
import com.ys7.enterprise.hybird.dsbridge.CompletionHandler;
import com.ys7.enterprise.hybird.ui.contract.YsWebViewContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class YsWebViewPresenter implements YsWebViewContract.Presenter {
    /**
     * Cached result of getGeneratedImagePath; it stays fixed until resetCache nulls it, even if
     * createImageName picks a new name meanwhile.
     */
    private String picturePath = null;
    private String imageName = null;
    private YsWebViewContract.View view;
    /**
     * Script callback name saved by handleUri; onResume hands it to the view once and then clears
     * it.
     */
    private String pendingCallback;

    public YsWebViewPresenter(YsWebViewContract.View view) {
        this.view = view;
        // Registers with the view, so the view holds its presenter as soon as this constructor
        // returns.
        view.setPresenter(this);
    }

    @Override
    public String createImageName() {
        // The name is the current millisecond time plus .jpg, so two calls in the same millisecond
        // give the same name.
        imageName = System.currentTimeMillis() + ".jpg";
        return imageName;
    }

    @Override
    public void getAppAuthCode(String data, final CompletionHandler<String> handler) {
        // Stays null when data is not parseable JSON, which leads to the empty-string answer
        // below.
        GetAuthCodeRequest request = null;
        try {
            Gson gson = new Gson();
            request = gson.fromJson(data, GetAuthCodeRequest.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request != null) {
            UserApi.getThirdAuthCode(request, new YsCallback<BaseResponse<AuthCodeBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LG.d("getAppAuthCode====error");
                    // An empty string is the failure answer; the handler is completed on each
                    // path, so the script always gets a value.
                    handler.complete("");
                }

                @Override
                public void onNext(BaseResponse<AuthCodeBean> response) {
                    if (response.succeed()) {
                        LG.d("getAppAuthCode====succeed");
                        handler.complete(response.data.code);
                    } else {
                        LG.d("getAppAuthCode====null");
                        handler.complete("");
                    }
                }
            });
        } else {
            handler.complete("");
        }
    }

    @Override
    public void downloadFile(String url, String contentDisposition, String mimetype) {
        try {
            // The dialog calls go through runOnUiThread, so they run on the UI thread whatever
            // thread calls this method.
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.showWaitingDialog("正在保存");
                }
            });
            DownloadManager downloadManager =
                    (DownloadManager) view.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);
            request.setVisibleInDownloadsUi(true);
            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type, and the file is placed in the public Downloads folder.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // enqueue only queues the download; the dialog is dismissed right after, not when the
            // file finishes, and the system notification reports completion.
            long id = downloadManager.enqueue(request);
            LG.e("下载中:" + id);
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.dismissWaitingDialog();
                }
            });
        } catch (Exception e) {
            // Any exception while building or queuing the request dismisses the dialog and shows
            // the save-failed toast.
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.dismissWaitingDialog();
                    view.showToast(YsCoreSDK.getInstance().getContext().getString(R.string.ys_save_failed));
                }
            });
        }
    }

    @Override
    public void setPendingCallback(String pendingCallback) {
        this.pendingCallback = pendingCallback;
    }

    @Override
    public void postPlayEvent(String data) {
        PlayerPlayEvent event = JSONUtil.parseModel(data, PlayerPlayEvent.class);
        // Events that fail to parse or have an empty device serial are dropped without posting.
        if (event != null && !TextUtils.isEmpty(event.deviceSerial)) {
            // A channel number of 0 is posted as channel 1.
            if (event.channelNo == 0) {
                event.channelNo = 1;
            }
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String configuredHost = HttpCache.getInstance().getHost();
        if (!TextUtils.isEmpty(configuredHost) && url.startsWith(configuredHost)
                && TextUtils.equals(Uri.parse(configuredHost).getHost(), Uri.parse(url).getHost())) {
            return true;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Otherwise only http or https URLs that have a host go on to the domain checks.
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        // Lower-casing with Locale.US makes the check case-insensitive; it passes when the host
        // equals the fixed domain, ends with a dot plus that domain, or is a whole dotted address
        // starting 10.10, e.g. 10.10.3.7.
        host = host.toLowerCase(Locale.US);
        return host.equals("ys7.com") || host.endsWith(".ys7.com")
                || host.matches("10[.]10[.][0-9]+[.][0-9]+");
    }

    @Override
    public void postCapacityEvent(String data) {
        try {
            // A non-numeric or null string throws here and the exception is swallowed, so no event
            // is posted.
            int capacity = Integer.parseInt(data);
            EventBus.getDefault().post(new PlayerCapacityEvent(capacity));
        } catch (Exception e) {

        }
    }

    @Override
    public void saveImage(final String path) {
        // The saved copy is named by the current millisecond time with .png, whatever the source
        // path's extension.
        final String fileName = System.currentTimeMillis() + ".png";
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Saving runs on the io scheduler; the result code is handled on the main thread,
                // where the toasts are shown.
                emitter.onNext(ImageUtil.saveImageToAlbum(YsCoreSDK.getInstance().getContext(), path, fileName));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Integer>() {
                    @Override
                    public void onNext(Integer aBoolean) {
                        // Code 0 shows the success toast, -4 its own fixed message, and any other
                        // code the save-failed toast.
                        switch (aBoolean) {
                            case -4:
                                view.showToast("图片已经保存过");
                                break;
                            case 0:
                                view.showToast(YsCoreSDK.getInstance().getContext().getString(R.string.ys_save_succeed));
                                break;
                            default:
                                view.showToast(YsCoreSDK.getInstance().getContext().getString(R.string.ys_save_failed));
                                break;
                        }
                    }
                });
    }

    @Override
    public void postStopEvent() {
        EventBus.getDefault().post(new PlayerStopEvent());
    }

    @Override
    public void postTitleEvent(String title) {
        EventBus.getDefault().post(new PlayerTitleEvent(title));
    }

    @Override
    public String getGeneratedImagePath() {
        // Lazily creates the name, then derives and caches the path; later calls return the same
        // path until resetCache.
        if (imageName == null) {
            createImageName();
        }
        if (picturePath == null) {
            picturePath = ImageUtil.getPicturePath(imageName);
            LG.e("getGeneratedPath==" + picturePath);
        }
        return picturePath;
    }

    @Override
    public void onResume() {
        // Clearing the name after delivery keeps a later resume from notifying the view a second
        // time.
        if (!TextUtils.isEmpty(pendingCallback)) {
            view.notifyPendingResult(pendingCallback);
            setPendingCallback(null);
        }
    }

    @Override
    public void resetCache() {
        // Nulling both makes the next getGeneratedImagePath build a fresh name and path.
        picturePath = null;
        imageName = null;

    }

    @Override
    public void start() {

    }


    @Override
    public boolean handleUri(Uri uri, DialogInterface.OnDismissListener dismissListener) {
        LG.d("Uri =" + uri);
        String host = uri.getHost();
        // A different scheme returns false; every other path returns true, even when nothing is
        // opened.
        if (!TextUtils.equals(uri.getScheme(), "ezvizsaas")) {
            return false;
        } else if (TextUtils.equals(host, "app") || TextUtils.equals(host, "web")) {
            // For the app and web hosts the URI is handed to whatever activity resolves it; if
            // none does, the unsupported dialog is shown instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(view.getActivity().getPackageManager()) == null) {
                showUnsupportedDialog(dismissListener);
            } else {
                view.getActivity().startActivity(intent);
                if (dismissListener != null) {
                    // The listener is called directly with a null dialog, so listeners must not
                    // rely on that argument.
                    dismissListener.onDismiss(null);
                }
            }
        } else {
            String replaceUrl = uri.toString().replaceAll("#", "@R@");//防止部分参数中含有url的fragment，解析时丢失
            LG.d("replaceUrl:" + replaceUrl);
            Uri replaceUri = Uri.parse(replaceUrl);
            String path = replaceUri.getPath();
            LG.d("path:" + path);
            // For a path /open/2.1.0/page, split gives "", "open", "2.1.0", "page", so paths[2] is
            // the version compared with the app's.
            String[] paths = path.split("/");
            if (paths.length >= 3) {
                String version = paths[2];
                // When compareVersion ranks that version above the app's version code, only the
                // dialog is shown.
                if (AndroidUtil.compareVersion(version, AndroidUtil.getVersionCode(view.getActivity())) > 0) {
                    showUnsupportedDialog(dismissListener);
                    return true;
                }
            }
            Set<String> names = replaceUri.getQueryParameterNames();
            String url = replaceUri.getQueryParameter("url");
            LG.d("url=" + url);
            // Without a url parameter nothing is opened, yet true is still returned.
            if (!TextUtils.isEmpty(url)) {
                StringBuilder builder = new StringBuilder();
                builder.append(url);
                for (String name : names) {
                    if (!TextUtils.equals(name, "url") && !TextUtils.equals(name, "callback")) {
                        if (builder.indexOf("?") >= 0) {
                            builder.append("&");
                            builder.append(name);
                            builder.append("=");
                            builder.append(Uri.encode(replaceUri.getQueryParameter(name).replaceAll("@R@", "#")));
                        } else {
                            builder.append("?");
                            builder.append(name);
                            builder.append("=");
                            builder.append(Uri.encode(replaceUri.getQueryParameter(name).replaceAll("@R@", "#")));
                        }
                    }
                }
                // At this point only the url part still holds markers, since appended values were
                // restored before encoding.
                url = builder.toString().replaceAll("@R@", "#");//添加的url带上
                LG.d("targetUrl=" + url);
                String callback = replaceUri.getQueryParameter("callback");
                if (!TextUtils.isEmpty(callback)) {
                    // The callback name waits in pendingCallback until the next onResume.
                    setPendingCallback(callback);
                }
                // Opens the rebuilt URL in a new web page through the router path, then reports
                // the flow as ended to the listener.
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", url)
                        .navigation();
                if (dismissListener != null) {
                    dismissListener.onDismiss(null);
                }
            }
        }
        return true;

    }

    /**
     * The dialog's dismissal calls the caller's listener, so handleUri callers hear the end of the
     * flow on this path too.
     */
    private void showUnsupportedDialog(DialogInterface.OnDismissListener dismissListener) {
        new EZDialog.Builder(view.getActivity())
                .setTitle(YsCoreSDK.getInstance().getContext().getString(R.string.ys_scan_hint))
                .setMessage("不支持此操作，请尝试将APP升级到最新版本后重试")
                .setPositiveButton(R.string.ys_confirm, null)
                .setOnDismissListener(dismissListener)
                .show();
    }

    @Override
    public void refreshToken(final CompletionHandler<String> handler) {
        String refreshToken = HttpCache.getInstance().getRefreshToken();
        UserApi.refreshToken(refreshToken, new YsCallback<LoginResponse>() {
            @Override
            public void onNext(LoginResponse response) {
                if (response.succeed()) {
                    // New tokens are stored before answering, so the handler receives the
                    // refreshed token read back from HttpCache.
                    HttpCache.getInstance().setUserTokens(response);
                    handler.complete(HttpCache.getInstance().getToken());
                    LG.d("====refreshToken by h5 SUCCEED====");
                } else {
                    // A refused refresh posts TokenOutOfDateEvent for app-wide handling and
                    // answers the page with an empty string.
                    EventBus.getDefault().post(new TokenOutOfDateEvent());
                    handler.complete("");
                    LG.d("====refreshToken by h5 NOT SUCCEED====");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors answer with an empty string too, without posting the out-of-date
                // event.
                handler.complete("");
            }
        });
    }

    @Override
    public void getAuthCode(String appKey, final CompletionHandler<String> handler) {
        // Same request and answers as getAppAuthCode, but the request carries only the given app
        // key instead of parsed JSON.
        GetAuthCodeRequest request = new GetAuthCodeRequest();
        request.setAppKey(appKey);
        UserApi.getThirdAuthCode(request, new YsCallback<BaseResponse<AuthCodeBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LG.d("getAuthCode====error");
                handler.complete("");
            }

            @Override
            public void onNext(BaseResponse<AuthCodeBean> response) {
                if (response.succeed()) {
                    LG.d("getAuthCode====succeed");
                    handler.complete(response.data.code);
                } else {
                    LG.d("getAuthCode====null");
                    handler.complete("");
                }
            }
        });
    }

    @Override
    public void handleScanResult(Intent data) {
        DeviceSimple deviceSimple;
        String APP_ID = data.getStringExtra("APP_ID");
        // Only intents carrying APP_ID are answered; others return without calling the page.
        if (APP_ID != null) {
            deviceSimple = data.getParcelableExtra("DEVICE_SIMPLE");
            // Null type and verify code become empty strings, so the JSON sent to the page carries
            // strings in those fields.
            if (deviceSimple.getDeviceType() == null) {
                deviceSimple.setDeviceType("");
            }
            if (deviceSimple.getDeviceVerifyCode() == null) {
                deviceSimple.setDeviceVerifyCode("");
            }
            boolean IS_SUB_DEVICE = data.getBooleanExtra("IS_SUB_DEVICE", false);
            BaseResponse<DeviceSimple> response = new BaseResponse<>();
            response.data = deviceSimple;
            // Code 201 marks a sub-device and 200 any other device, read from the IS_SUB_DEVICE
            // extra, which defaults to false.
            response.code = IS_SUB_DEVICE ? "201" : "200";
            String result = JSONUtil.objectToJson(response);
            Logger.json(result);
            // The JSON text is the single argument of the page's onScanResult function.
            view.callJs("onScanResult", new Object[]{result});
        }
    }
}
