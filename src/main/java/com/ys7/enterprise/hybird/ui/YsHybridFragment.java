/*
 * Hosts a bridge-capable WebView that loads a URL taken from ARouter arguments or from the
 * launching intent. It shows title-bar, share and more-actions controls based on flags and on
 * markers in the URL, and exposes TokenBridge to page JavaScript. Page-started flows (file
 * choosing, device adding, org selection, scanning) open activities, and onActivityResult routes
 * their replies back to the stored ValueCallbacks or to the single callBack field, which completes
 * the JavaScript handler. initView binds views and creates the presenter, and initData depends on
 * both.
 */
package com.ys7.enterprise.hybird.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.AppIntoBackgroundEvent;
import com.ys7.enterprise.core.event.AppManagerRefreshEvent;
import com.ys7.enterprise.core.event.HomeAppRefreshEvent;
import com.ys7.enterprise.core.event.PushMessageEvent;
import com.ys7.enterprise.core.event.TokenOutOfDateEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.AppMsgListRequest;
import com.ys7.enterprise.core.http.request.app.StopServiceRemindRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.ScenarioInfo;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.AppauthScopeBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.ChoosePhotoTypeDialog;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.PhotoUtil;
import com.ys7.enterprise.core.util.UrlSplitUtils;
import com.ys7.enterprise.hybird.R;
import com.ys7.enterprise.hybird.R2;
import com.ys7.enterprise.hybird.dsbridge.CompletionHandler;
import com.ys7.enterprise.hybird.dsbridge.DWebView;
import com.ys7.enterprise.hybird.ui.contract.YsWebViewContract;
import com.ys7.enterprise.hybird.ui.presenter.YsWebViewPresenter;
import com.ys7.enterprise.hybird.ui.view.ShareChooseDialog;
import com.ys7.enterprise.hybird.util.PackageUtil;
import com.ys7.enterprise.hybird.util.ShortCutUtil;
import com.ys7.enterprise.hybird.util.WebLoadEvent;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of YsWebViewContract. The fragment owns the WebView, dialogs, receivers and activity
 * results, and forwards URI handling, downloads, tokens and player events to the presenter that
 * setPresenter stores.
 */
@SuppressWarnings("WeakerAccess")
public class YsHybridFragment extends YsBaseFragment implements YsWebViewContract.View {

    @BindView(R2.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R2.id.prev_title)
    TextView prevTitle;
    @BindView(R2.id.titleText)
    TextView titleText;
    @BindView(R2.id.titleBar)
    RelativeLayout titleBar;
    /**
     * Set to null in onDestroy, so the EventBus handler, goBackInWebView and finishPage check it
     * before use.
     */
    @BindView(R2.id.webView)
    DWebView webView;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.ysHybirdShare)
    YsTextView ysHybirdShare;
    @BindView(R2.id.ysBack)
    YsTextView ysBack;
    @BindView(R2.id.llRightButton)
    LinearLayout llRightButton;
    /**
     * Full error overlay, shown by the WebView client on load failures and hidden again by the
     * retry button before it reloads.
     */
    @BindView(R2.id.llErrorPage)
    View llErrorPage;
    /**
     * Visible only when SHOW_REFRESH was passed; tapping it reloads the current page.
     */
    @BindView(R2.id.ivRefresh)
    View ivRefresh;
    /**
     * Drop-down panel of app actions. While it is shown the back button is hidden, and the close,
     * shade, detail, buy and shortcut clicks all collapse it again.
     */
    @BindView(R2.id.layout_more_func)
    LinearLayout layoutMoreFunc;
    Unbinder unbinder;
    public static final String TAG = "YsHybridFragment";
    /**
     * Starts as the URL argument or the intent's url query parameter. onReceivedTitle later
     * overwrites it with the WebView's current URL, so sharing, trust checks and finishPage act on
     * the page actually shown.
     */
    @Autowired(name = "URL")
    String mUrl;
    @Autowired(name = "HIDE_TITLE")
    boolean hideTitle;
    @Autowired(name = "SHOW_REFRESH")
    boolean showRefresh;
    @Autowired(name = "FIT_SYSTEM")
    boolean fitSystem;
    /**
     * Present when the page belongs to a workbench app. Its presence switches the title bar to the
     * more-actions group, enables load reporting and the logo download, and supplies appKey and
     * appId to the bridge.
     */
    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

    /**
     * Turns the share button on unless the URL carries noShare=1, which is checked first and wins.
     */
    @Autowired(name = "CAN_SHARE")
    boolean canShare;
    @Autowired(name = "IS_APPLICATION")
    boolean isApplication;

    @Autowired(name = "IS_IFTTT")
    boolean isIfttt; // 是否是ifttt


    @Autowired(name = "IS_YS_PAGE")
    boolean isYsPage;

    /**
     * Filled asynchronously by loadAppDetail and loadScenarioInfo when onReceivedTitle finds an id
     * on an app-store URL. The share methods fall back to the page title while these are null.
     */
    private AppDataBean appDetail;
    private ScenarioInfo scenarioInfo;
    private YsWebViewContract.Presenter presenter;

    private ChoosePhotoTypeDialog photoTypeDialog;
    private ShareChooseDialog shareDialog;
    /**
     * Pending chooser callbacks from the WebView. The array form comes from onShowFileChooser, the
     * single-URI form from the older open*Chooser entry points. deliverFileResult or
     * cancelFileChooser answers each one and then clears it.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbacks;
    private PermissionHelper permissionHelper;
    private BroadcastReceiver localReceiver, downloadReceiver;
    /**
     * The activity's android.R.id.content frame; MyChromeWebClient adds and removes the
     * full-screen video view here.
     */
    FrameLayout contentFrame;
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult dispatch on. The first
     * two are permission prompts; the rest are activities started for a result.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_SHORTCUT_PERMISSION = 2;
    private static final int REQUEST_PICK_FILE = 121;
    private static final int REQUEST_TAKE_PHOTO = 122;
    private static final int REQUEST_ADD_DEVICE = 123;
    private static final int REQUEST_ORG_TREE = 124;
    private static final int REQUEST_APP_SETTING = 125;
    private static final int REQUEST_SCAN = 126;
    /**
     * Single pending JavaScript reply. Each bridge call that waits for a result replaces it, so
     * only the most recent registration receives activity results or push messages.
     */
    HybridCallBack callBack;
    /**
     * Created lazily on the first page start and reused for later pages. It times loads only while
     * appDataBean is set.
     */
    private WebLoadEvent webLoadEvent;

    /**
     * Written from the background Glide thread in initData and read by createShortcut. It stays
     * null if the download fails or has not finished yet.
     */
    Bitmap shortcutIcon = null;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_hybird_fragment;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Fills the @Autowired fields from the arguments; everything below reads them, so this
        // call must come first. This method also uses the bound views and the presenter, so
        // initView must already have run.
        ARouter.getInstance().inject(this);
        setStatusView(R.id.webView);
        // Error-state retry goes through YsHybridFragment$3, which reloads the page behind the
        // single-click hook. The empty state gets no retry button.
        statusView.config(new StatusViewBuilder.Builder().showEmptyRetry(false).setOnErrorRetryClickListener(new YsHybridFragment$3(this)).build());

        if (hideTitle) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
        // Sizes a spacer view above the content by AndroidUtil.getNavigationBarHeight, on KitKat
        // and newer only.
        if (fitSystem) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                viewStatusBar.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtil.getNavigationBarHeight(getActivity()));
                viewStatusBar.setLayoutParams(params);
            }
        }
        ivRefresh.setVisibility(showRefresh ? View.VISIBLE : View.GONE);

        // Pages flagged isYsPage get TokenBridge as a plain JavaScript interface named phoneIFObj.
        // Other pages get it through DWebView.addJavascriptObject with a null namespace.
        if (isYsPage) {
            webView.addJavascriptInterface(new TokenBridge(), "phoneIFObj");
        } else {
            webView.addJavascriptObject(new TokenBridge(), null);
        }


        // Falls back to the launching intent's data URI and reads only its url query parameter,
        // e.g. a deep link whose query carries url=<page>.
        if (mUrl == null) {
            if (getActivity().getIntent() != null && getActivity().getIntent().getData() != null) {
                mUrl = getActivity().getIntent().getData().getQueryParameter("url");
            }
        }
        LG.e(TAG, String.valueOf(mUrl));
        // URLs with this custom prefix are never loaded in the WebView: the presenter handles
        // them, and the host activity finishes when the dialog it passes is dismissed. Any other
        // non-null URL is loaded, and a null URL leaves the page blank.
        if (mUrl != null && mUrl.startsWith("ezvizsaas")) {
            presenter.handleUri(Uri.parse(mUrl), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getActivity().finish();
                }
            });
        } else {
            if (mUrl != null) {
                webView.loadUrl(mUrl);
            }
        }
        // Chooses which title-bar control shows. App pages (isApplication or a non-null
        // appDataBean) get the more-actions group. Otherwise noShare=1 hides both, and canShare or
        // noShare=0 shows share. Example: canShare true with ?noShare=1 hides both.
        // onReceivedTitle recomputes this for every page.
        if (isApplication) {
            llRightButton.setVisibility(View.VISIBLE);
            ysHybirdShare.setVisibility(View.GONE);
        } else {
            if (appDataBean == null) {
                if (!TextUtils.isEmpty(mUrl) && mUrl.contains("noShare=1")) {
                    llRightButton.setVisibility(View.GONE);
                    ysHybirdShare.setVisibility(View.GONE);
                } else {
                    if (canShare || (!TextUtils.isEmpty(mUrl) && mUrl.contains("noShare=0"))) {
                        llRightButton.setVisibility(View.GONE);
                        ysHybirdShare.setVisibility(View.VISIBLE);
                    } else {
                        llRightButton.setVisibility(View.GONE);
                        ysHybirdShare.setVisibility(View.GONE);
                    }
                }
            } else {
                llRightButton.setVisibility(View.VISIBLE);
                ysHybirdShare.setVisibility(View.GONE);
            }
        }

        // Prefetches the app logo as a 200x200 bitmap on a plain thread, because Glide's
        // submit().get() blocks. Failures are only printed and leave shortcutIcon null.
        if (appDataBean != null && appDataBean.appLogo != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        shortcutIcon = Glide.with(getActivity())
                                .asBitmap()
                                .load(appDataBean.appLogo)
                                .submit(200, 200)
                                .get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    protected void initView() {
        // Binds the ButterKnife fields before anything else touches them.
        ButterKnife.bind(this, getView());
        contentFrame = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        initWebSettings();
        registerForContextMenu(webView);
        // The new presenter is not kept here; presenter is assigned only through setPresenter,
        // which the rest of the fragment relies on.
        new YsWebViewPresenter(this);
        // Camera and storage are requested together before the photo chooser opens, and
        // REQUEST_PERMISSION ties the system's answer back to this helper.
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @SuppressLint("NonConstantResourceId")
    @OnClick({R2.id.ivRefresh, R2.id.tvRetry, R2.id.ysBack, R2.id.llShade, R2.id.ysHybirdShare, R2.id.llShortCut, R2.id.ysHybirdAppMore, R2.id.ysHybirdAppClose, R2.id.llAppBuy, R2.id.llAppDetail})
    public void onClick(View view) {
        // Single ButterKnife handler for the title-bar, error-page and more-actions controls,
        // dispatched on the clicked view's id.
        int i = view.getId();
        if (i == R.id.ivRefresh) {
            webView.reload();

        } else if (i == R.id.tvRetry) {
            llErrorPage.setVisibility(View.GONE);
            webView.reload();

        } else if (i == R.id.ysHybirdAppMore) {
            // isShown() is read again after the first setVisibility, so the back button ends up
            // opposite to the panel's new state: opening the panel hides back, and closing it
            // shows back.
            layoutMoreFunc.setVisibility(layoutMoreFunc.isShown() ? View.GONE : View.VISIBLE);
            ysBack.setVisibility(layoutMoreFunc.isShown() ? View.GONE : View.VISIBLE);

        } else if (i == R.id.ysHybirdAppClose) {
            // Close first collapses an open panel; only a press with the panel closed finishes the
            // activity.
            if (layoutMoreFunc.isShown()) {
                layoutMoreFunc.setVisibility(View.GONE);
                ysBack.setVisibility(View.VISIBLE);
            } else {
                getActivity().finish();
            }

        } else if (i == R.id.ysBack) {
            // Back steps through WebView history and finishes the activity only when there is
            // nothing left to go back to.
            if (goBackInWebView()) {

            } else {
                getActivity().finish();
            }

        } else if (i == R.id.llAppDetail) {
            ysBack.setVisibility(View.VISIBLE);
            layoutMoreFunc.setVisibility(View.GONE);
            // Opens a new web activity on the app's feedback URL, passing the same app bean along.
            ARouter.getInstance().build("/hybrid/YsWebActivity")
                    .withString("URL", appDataBean.appFeedbackUrl)
                    .withParcelable("APP_DATA_BEAN", appDataBean)
                    .withBoolean("HIDE_TITLE", false)
                    .navigation();

        } else if (i == R.id.llAppBuy) {
            ysBack.setVisibility(View.VISIBLE);
            layoutMoreFunc.setVisibility(View.GONE);
            ARouter.getInstance().build("/hybrid/YsWebActivity")
                    .withString("URL", appDataBean.productAskUrl)
                    .withParcelable("APP_DATA_BEAN", appDataBean)
                    .withBoolean("HIDE_TITLE", false)
                    .navigation();

        } else if (i == R.id.ysHybirdShare) {
            showShareDialog();

        } else if (i == R.id.llShade) {
            ysBack.setVisibility(View.VISIBLE);
            layoutMoreFunc.setVisibility(View.GONE);

        } else if (i == R.id.llShortCut) {
            ysBack.setVisibility(View.VISIBLE);
            layoutMoreFunc.setVisibility(View.GONE);
            // Checks the legacy launcher shortcut permission first. If it is missing, the answer
            // comes back in onRequestPermissionsResult under REQUEST_SHORTCUT_PERMISSION, which
            // then creates the shortcut.
            if (ContextCompat.checkSelfPermission(getActivity(), "com.android.launcher.permission.INSTALL_SHORTCUT") == PackageManager.PERMISSION_GRANTED) {
                createShortcut();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{"com.android.launcher.permission.INSTALL_SHORTCUT"}, REQUEST_SHORTCUT_PERMISSION);
            }

        }
    }

    /**
     * API 26 and newer use requestPinShortcut, and older releases use sendInstallShortcut. The
     * icon can still be null if the logo download has not completed.
     */
    private void createShortcut() {
        if (Build.VERSION.SDK_INT >= 26) {
            ShortCutUtil.requestPinShortcut(getActivity(), appDataBean, shortcutIcon);
        } else {
            ShortCutUtil.sendInstallShortcut(getActivity(), appDataBean, shortcutIcon);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK answers a pending file chooser with null and stops. For
        // the other request codes the JavaScript callback is simply left pending.
        if (resultCode != Activity.RESULT_OK) {
            cancelFileChooser();
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // A camera may return the photo in the intent or only write it to the path the
            // presenter generated. The second case is detected by checking that this file exists.
            Uri result = intent == null || intent.getData() == null ? null : intent.getData();
            if ((result == null) && fileExists(presenter.getGeneratedImagePath())) {
                result = Uri.fromFile(new File(presenter.getGeneratedImagePath()));
            }
            deliverFileResult(result);

        } else if (requestCode == REQUEST_PICK_FILE) {
            if (intent == null) {
                cancelFileChooser();
                return;
            }
            try {
                Uri fileUri = intent.getData();
                if (fileUri != null) {
                    String path = getFilePathFromUri(getActivity(), fileUri);
                    if (path != null) {
                        File file = new File(path);
                        fileUri = Uri.fromFile(file);
                    }
                }
                deliverFileResult(fileUri);
            } catch (Exception e) {
                e.printStackTrace();
                cancelFileChooser();
            }
        } else if (requestCode == REQUEST_APP_SETTING) {
            // The settings screen returns the edited app bean. Its callback name, if set, is
            // invoked in the page with no arguments.
            if (intent != null) {
                AppDataBean appDataBean = intent.getParcelableExtra("APP_DATA_BEAN");
                if (!TextUtils.isEmpty(appDataBean.callback)) {
                    webView.callHandler(appDataBean.callback, new Object[]{});
                }
            }
        } else if (requestCode == REQUEST_ADD_DEVICE || requestCode == REQUEST_ORG_TREE || requestCode == REQUEST_SCAN) {
            // These screens reply with a hybrid_response string extra, which is forwarded to the
            // HybridCallBack registered last. A missing or empty reply is dropped.
            String result = intent == null ? "" : intent.getStringExtra("hybrid_response");
            if (!TextUtils.isEmpty(result) && callBack != null) {
                callBack.onSuccess(result);
            }
        }
    }

    private void requestFilePermissions() {
        // Runs the camera-and-storage permission flow and opens the photo chooser only once both
        // are granted.
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
                // When only some are granted, the helper is asked again with this same callback
                // for the rest.
                permissionHelper.request(this);
            }

            @Override
            public void onPermissionDenied() {
                // Denial closes the whole host activity.
                finish();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                // The toast names whatever is still missing: storage granted means camera is
                // missing, camera granted means storage is missing, and neither means both.
                if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    showToast(R.string.ys_permission_camera);
                } else if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
                    showToast(R.string.ys_permission_storage);
                } else {
                    showToast(R.string.ys_permission_camera_storage);
                }
            }

            @Override
            public void onPermissionGranted() {
                showPhotoChooser();
            }
        });
    }

    @SuppressWarnings("unused")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape makes the window full screen and portrait restores it. This pairs with the
        // orientation locks set when full-screen video opens and closes.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: //横屏
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT: //竖屏
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered in onCreate, before any view exists, and removed in onDestroy.
        registerReceivers();
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only long-presses on images, plain or inside links, get a save entry. The hit-test extra
        // is the image URL, which goes to presenter.saveImage.
        final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            menu.add(0, 1, 0, "点击保存").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    String url = hitTestResult.getExtra();
                    presenter.saveImage(url);
                    return false;
                }
            });
        }

    }

    @SuppressWarnings("unused")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to permissionHelper first so it can match its own request code. The shortcut
        // code is then handled here as well.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (requestCode == REQUEST_SHORTCUT_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createShortcut();

            } else {
                //shouldShowRequestPermissionRationale 第一次请求权限时，用户如果拒绝，下一次再请求权限时返回true
                if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(), "com.android.launcher.permission.INSTALL_SHORTCUT")) {
                    // After a refusal the user sees an explanation dialog whose button asks again.
                    // When the system reports no rationale is needed, nothing more happens.
                    new EZDialog.Builder(getActivity())
                            .setMessage("应用需要创建桌面快捷方式权限,请前往系统设置，为示例应用打开“创建桌面快捷方式”的权限")
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{"com.android.launcher.permission.INSTALL_SHORTCUT"}, REQUEST_SHORTCUT_PERMISSION);
                                }
                            }).create().show();
                }
            }

        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppIntoBackgroundEvent appIntoBackgroundEvent) {
        // Only the app whose appId is 2 is told, through its appMinimizeCb page handler, that the
        // app went to the background.
        if (appDataBean != null && appDataBean.appId == 2L) {
            if (webView != null) {
                webView.callHandler("appMinimizeCb", new Object[]{});
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushMessageEvent(PushMessageEvent pushMessageEvent) {
        LG.d(TAG, "onPushMessageEvent=======");
        // Whatever HybridCallBack was registered last receives the message, whether pushMessage or
        // another bridge call registered it.
        if (!TextUtils.isEmpty(pushMessageEvent.message) && callBack != null) {
            callBack.onSuccess(pushMessageEvent.message);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the WebView together with the fragment; the presenter also gets the
        // resume.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        presenter.onResume();
    }


    @Override
    public void onDestroy() {
        // History is cleared and the WebView is destroyed and nulled before the receivers are
        // removed and the base class runs.
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public void finishPage() {
        // Re-runs the initial load on the current mUrl: the custom-prefix URL goes back to the
        // presenter, and anything else reloads in the WebView. It does nothing once the WebView is
        // gone or mUrl is empty.
        if (webView == null || TextUtils.isEmpty(mUrl)) return;
        if (mUrl != null && mUrl.startsWith("ezvizsaas")) {
            presenter.handleUri(Uri.parse(mUrl), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getActivity().finish();
                }
            });
        } else {
            if (mUrl != null) {
                webView.loadUrl(mUrl);
            }
        }
    }

    @Override
    public void finish() {
        // Closes the host activity. Bridge calls reach it through runOnUiThread.
        getActivity().finish();
    }

    /**
     * Returns true when it used the back press to go back in history, so callers finish the
     * activity only on false.
     */
    public boolean goBackInWebView() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    public void cancelFileChooser() {
        // Answers both pending chooser callbacks with null, which tells the WebView the selection
        // was cancelled, and clears them so each one is answered only once.
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }

    }

    private void showPhotoChooser() {
        // The dialog is built once and reused. Back and outside taps cannot dismiss it, so the
        // user must pick a source or cancel, and cancelling answers the chooser with null.
        if (photoTypeDialog == null) {
            photoTypeDialog = new ChoosePhotoTypeDialog(getActivity(), new ChoosePhotoTypeDialog.OnSelectPhotoTypeListener2() {
                @Override
                public void onCancel() {
                    cancelFileChooser();
                }

                @Override
                public void onSelectPhoto() {
                    PhotoUtil.gotoPhoneFile(YsHybridFragment.this, REQUEST_PICK_FILE);
                }

                @Override
                public void onTakePhoto() {
                    // presenter.createImageName names the capture target, which onActivityResult
                    // later reads back through getGeneratedImagePath.
                    PhotoUtil.gotoPhotograph(YsHybridFragment.this, REQUEST_TAKE_PHOTO, presenter.createImageName());
                }
            });
            photoTypeDialog.setCancelable(false);
            photoTypeDialog.setCanceledOnTouchOutside(false);
        }
        photoTypeDialog.show();
    }

    private void showShareDialog() {
        // Built once and reused. The first two options call shareWithType with 1 and 2, and the
        // third calls shareToQq.
        if (shareDialog == null) {
            shareDialog = new ShareChooseDialog(getActivity(), new ShareChooseDialog.OnSelectTypeListener() {
                @Override
                public void onWechatShare() {
                    shareWithType(1);
                }

                @Override
                public void onWechatCircleShare() {
                    shareWithType(2);
                }

                @Override
                public void onQqShare() {
                    shareToQq();
                }
            });
        }
        shareDialog.show();
    }

    private void loadAppDetail(int appId) {
        AppMsgListRequest request = new AppMsgListRequest();
        request.setAppId(appId);
        // Caches the app detail in appDetail only on success. Errors reach only the base callback
        // and leave the previous value in place.
        CompanyApi.getAppDetail(request, new YsCallback<BaseResponse<AppDataBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse<AppDataBean> response) {
                if (response.succeed()) {
                    appDetail = response.data;
                }
            }
        });
    }

    private void loadScenarioInfo(int id) {
        StopServiceRemindRequest request = new StopServiceRemindRequest();
        request.setId(id);
        // Same pattern as loadAppDetail, caching the result in scenarioInfo for the share methods.
        CompanyApi.getScenarioInfo(request, new YsCallback<BaseResponse<ScenarioInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse<ScenarioInfo> response) {
                if (response.succeed()) {
                    scenarioInfo = response.data;
                }
            }
        });
    }

    private void shareWithType(int type) {
        // Defaults to the page title and a "shared by <nickname>" line. It switches to the cached
        // scenario or app detail when mUrl is an app-store information or detail page and that
        // data has already arrived. type is passed unchanged to the share service.
        UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();
        String title = webView.getTitle();
        String subTitle = "来自 " + userBean.getNickName() + " 的分享";

        if (mUrl.contains("/appstore/h5/information")) {
            if (scenarioInfo != null) {
                title = scenarioInfo.title;
                subTitle = scenarioInfo.brief;
            }
        } else if (mUrl.contains("/appstore/h5/detail")) {
            if (appDetail != null) {
                title = appDetail.appName;
                subTitle = appDetail.appBrief;
            }
        }

        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share").shareUrl(title, subTitle, mUrl, type);

    }

    private void shareToQq() {
        // Same title and subtitle choice as shareWithType, but shares through shareQQUrl with the
        // activity and a fixed thumbnail URL.
        UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();
        String title = webView.getTitle();
        String subTitle = "来自 " + userBean.getNickName() + " 的分享";
        if (mUrl.contains("/appstore/h5/information")) {
            if (scenarioInfo != null) {
                title = scenarioInfo.title;
                subTitle = scenarioInfo.brief;
            }
        } else if (mUrl.contains("/appstore/h5/detail")) {
            if (appDetail != null) {
                title = appDetail.appName;
                subTitle = appDetail.appBrief;
            }
        }
        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share").shareQQUrl(getActivity(), title, subTitle, mUrl, "https://img.example/group25/M00/C8/05/CmGle17sIcaAf3QUAAA8ZNMT2OQ977.png");
    }

    private String getWifiSsid() {
        // Returns the SSID exactly as WifiInfo reports it for the current connection; both details
        // go to the debug log first.
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        @SuppressLint("MissingPermission")
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        Log.d("wifiInfo", wifiInfo.toString());
        Log.d("SSID", wifiInfo.getSSID());
        return wifiInfo.getSSID();
    }

    private void initWebSettings() {
        WebSettings ws = webView.getSettings();
        // JavaScript is enabled only above Jelly Bean (API 16), and the bridge needs it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            ws.setJavaScriptEnabled(true);
        } else {
            ws.setJavaScriptEnabled(false);
        }
        // Compatibility mode lets HTTPS pages load some HTTP subresources instead of blocking all
        // of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0+
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets page media start without a user tap.
            ws.setMediaPlaybackRequiresUserGesture(false);
        }
        ws.setSupportZoom(true);                  //支持缩放
        ws.setBuiltInZoomControls(true);          //设置内置的缩放控件。若为false，则该WebView不可缩放
        ws.setDisplayZoomControls(false);         //隐藏原生的缩放控件
        ws.setUseWideViewPort(true);              //扩大比例的缩放
        ws.setLoadWithOverviewMode(true);         //自适应屏幕
        // Appends an app tag with AndroidUtil.getVersionCode's value to the existing user agent,
        // so every request carries the app version.
        ws.setUserAgentString(webView.getSettings().getUserAgentString() + ";ezvizsaas appVersion/" + AndroidUtil.getVersionCode(getContext()));
        ws.setDomStorageEnabled(true);

        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        //不保存密码
        ws.setSavePassword(false);
        ws.setAllowFileAccess(true);
        // Installs the page-load and chrome handlers defined below; later file choosing, titles
        // and errors all flow through them.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyChromeWebClient());
    }

    private void registerReceivers() {
        // Guarded by localReceiver so a second call registers nothing. Both receivers are created
        // and registered together.
        if (localReceiver == null) {
            localReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LG.e("onReceive===" + intent.getAction());
                    // A device-added local broadcast is handed to presenter.handleScanResult.
                    if (TextUtils.equals(intent.getAction(), "com.ys7.enterprise.core.DEVICE_ADDED")) {
                        presenter.handleScanResult(intent);
                    }

                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.ys7.enterprise.core.DEVICE_ADDED");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(localReceiver, intentFilter);


            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Every completed system download dismisses the waiting dialog and shows the
                    // saved toast; the receiver does not look at which download finished.
                    if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                        dismissWaitingDialog();
                        showToast(getActivity().getString(R.string.ys_save_succeed));
                    }
                }
            };
            IntentFilter downloadFilter = new IntentFilter();
            downloadFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            getActivity().registerReceiver(downloadReceiver, downloadFilter);
        }
    }

    private void unregisterReceivers() {
        // Unregisters from the same two places used in registerReceivers: the local broadcast
        // manager and the activity.
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localReceiver);
        }
        if (downloadReceiver != null) {
            getActivity().unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public void setPresenter(YsWebViewContract.Presenter presenter) {
        // presenter is assigned only here. initData, the web clients and the bridge use it without
        // null checks, so this must run before any of them.
        this.presenter = presenter;
    }

    @Override
    public void callJs(String method, Object[] data) {
        // Lets the presenter call a named page handler with arguments through the bridge.
        webView.callHandler(method, data);
    }

    private void deliverFileResult(Uri result) {
        // A null result is treated as a cancellation. Otherwise the array callback is preferred,
        // and the single-URI one is used only when no array callback is pending.
        // presenter.resetCache runs on both paths.
        if (result == null) {
            cancelFileChooser();
            presenter.resetCache();
            return;
        }

        if (filePathCallbacks != null) { // For Android 5.0+
            Uri[] results = new Uri[]{result};
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
        } else { // call from openLegacyChooser, openAcceptTypeChooser or openCaptureChooser
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        }
        presenter.resetCache();
    }

    /**
     * Handles progress, titles, full-screen video, page permission prompts and file choosers for
     * the WebView.
     */
    public class MyChromeWebClient extends WebChromeClient {
        private View customView;
        private WebChromeClient.CustomViewCallback customViewCallback;

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onHideCustomView() {
            // The WebView is made visible before the null check, so it reappears even when no
            // custom view was tracked.
            webView.setVisibility(View.VISIBLE);
            if (customView == null) {
                return;
            }

            customView.setVisibility(View.GONE);
            // 从视图中移除全屏幕视图
            contentFrame.removeView(customView);
            // 告诉 客户端 自定义视图被释放
            customViewCallback.onCustomViewHidden();
            customView = null;
            //直接禁用方向变化
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Runs on the UI thread. Only origins that presenter.isTrustedUrl accepts are granted
            // every requested resource; others are denied. Below Lollipop the request is left
            // untouched.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (presenter.isTrustedUrl(request.getOrigin().toString())) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }

                }
            });
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Example: progress 40 shows the bar at 40; at 100 the bar hides and resets to 0 for
            // the next load.
            progressBar.setVisibility(View.VISIBLE);//开始加载网页显示
            progressBar.setProgress(newProgress);//设置进度
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                progressBar.setProgress(0);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Takes the WebView's current URL as mUrl, so after any navigation the share flags,
            // back text and bridge trust checks follow the new page.
            mUrl = view.getUrl();
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
            // Recomputes the title-bar controls for the new page. Unlike initData, the
            // more-actions group stays only for apps with a feedback URL; otherwise the noShare
            // and canShare rules decide.
            if (isApplication && appDataBean != null && !TextUtils.isEmpty(appDataBean.appFeedbackUrl)) {
                llRightButton.setVisibility(View.VISIBLE);
                ysHybirdShare.setVisibility(View.GONE);
            } else {
                if (mUrl.contains("noShare=1")) {
                    llRightButton.setVisibility(View.GONE);
                    ysHybirdShare.setVisibility(View.GONE);
                } else {
                    if (canShare || mUrl.contains("noShare=0")) {
                        llRightButton.setVisibility(View.GONE);
                        ysHybirdShare.setVisibility(View.VISIBLE);
                    } else {
                        llRightButton.setVisibility(View.GONE);
                        ysHybirdShare.setVisibility(View.GONE);
                    }
                }
            }

            // noBack=1 blanks the back icon's text; the button itself stays.
            if (mUrl.contains("noBack=1")) {
                ysBack.setText("");
            } else {
                ysBack.setText(getString(R.string.ys_icon_back));
            }
            // An id query parameter on an app-store page triggers the matching fetch. Example:
            // .../appstore/h5/detail?id=42 calls loadAppDetail(42), and
            // .../appstore/h5/information?id=7 calls loadScenarioInfo(7).
            Map<String, String> map = UrlSplitUtils.urlSplit(mUrl);
            if (map != null && !TextUtils.isEmpty(map.get("id"))) {
                if (mUrl.contains("/appstore/h5/information")) {
                    loadScenarioInfo(Integer.valueOf(map.get("id")));
                } else if (mUrl.contains("/appstore/h5/detail")) {
                    loadAppDetail(Integer.valueOf(map.get("id")));
                }
            }
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // 已有全屏视图时，直接结束新的视图
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The video view covers the content frame on a black background, the WebView is
            // hidden, and the orientation is locked to landscape until onHideCustomView.
            customView = view;
            customView.setBackgroundColor(getResources().getColor(R.color.black));
            contentFrame.addView(customView);
            customViewCallback = callback;
            webView.setVisibility(View.GONE);
            //直接禁用方向变化
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // For Android 5.0+
            LG.d(TAG, "For Android 5.0+");
            // Returning true keeps the callback. It is answered later through deliverFileResult or
            // cancelFileChooser, after the permission flow and the chooser dialog.
            filePathCallbacks = filePathCallback;
            requestFilePermissions();
            return true;
        }

        // For Android 3.0-
        public void openLegacyChooser(ValueCallback<Uri> filePathCallback) {
            LG.d(TAG, "For Android 3.0-");
            // Stores the single-URI callback that deliverFileResult falls back to and runs the
            // same permission flow; the two entry points below do the same.
            YsHybridFragment.this.filePathCallback = filePathCallback;
            requestFilePermissions();
        }

        // For Android 3.0+
        public void openAcceptTypeChooser(ValueCallback filePathCallback, String acceptType) {
            LG.d(TAG, "For Android 3.0+ " + acceptType);
            YsHybridFragment.this.filePathCallback = filePathCallback;
            requestFilePermissions();
        }

        // For Android 4.1
        public void openCaptureChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            LG.d(TAG, "For Android 4.1 " + acceptType);
            YsHybridFragment.this.filePathCallback = filePathCallback;
            requestFilePermissions();
        }

    }

    /**
     * Drives the status view and load reporting, shows error and certificate prompts, and
     * intercepts navigation.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showContentView();
            String title = view.getTitle();
            // Falls back to the app name when the page has no title or shows the WebView's "page
            // cannot be opened" title.
            if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, "网页无法打开")) {
                titleText.setText(title);
            } else {//use appName as webView title when webView title is empty
                if (appDataBean != null) {
                    titleText.setText(appDataBean.appName);
                }
            }
            // Success is reported only for app pages, matching markStart in onPageStarted.
            if (webLoadEvent != null && appDataBean != null) {
                webLoadEvent.reportSuccess();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showContentView();
            // The event is created once with whatever appDataBean holds at that moment, and later
            // pages reuse it.
            if (webLoadEvent == null) {
                webLoadEvent = new WebLoadEvent(appDataBean);
            }
            if (appDataBean != null) {
                webLoadEvent.markStart();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On API 23 and newer it stops after showing the error view, leaving the error page
            // and failure reporting to the request-based overload below.
            showErrorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            llErrorPage.setVisibility(View.VISIBLE);
            if (webLoadEvent != null && appDataBean != null) {
                webLoadEvent.reportFailure(description);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Any certificate error shows the error view and then asks the user. Continue proceeds
            // with this load, and Cancel aborts it and keeps the error view.
            showErrorView();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.ys_notification_error_ssl_cert_invalid);
            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                    showErrorView();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Payment-app URLs are consumed first. Everything else is decided by
            // presenter.handleUri, whose result tells the WebView whether the URL was taken over
            // instead of loaded.
            Uri uri = Uri.parse(url);
            if (handleExternalPayUrl(url)) {
                return true;
            }
            return presenter.handleUri(uri, null);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (handleExternalPayUrl(url)) {
                return true;
            }
            if (url.startsWith("tel:")) {
                String mobile = url.substring(url.lastIndexOf("/") + 1);
                Log.e("mobile----------->", mobile);
                final Intent i = new Intent(Intent.ACTION_CALL);
                i.setData(Uri.parse(mobile));
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    new EZDialog.Builder(getActivity())
                            .setMessage("是否要呼叫 " + mobile.replace("tel:", "") + "?")
                            .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(i);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
                return true;
            }
            return presenter.handleUri(request.getUrl(), null);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Every failure, subframes included, shows the status error view, but the full error
            // page covers only main-frame failures. All failures are reported once a load event
            // exists.
            super.onReceivedError(view, request, error);
            showErrorView();
            if (request.isForMainFrame()) {
                llErrorPage.setVisibility(View.VISIBLE);
            }
            if (webLoadEvent != null) {
                webLoadEvent.reportFailure(error.getDescription().toString());
            }
        }
    }

    private boolean handleExternalPayUrl(String url) {
        // Returns true for the two payment-app schemes whether or not the app could be opened, so
        // the WebView does not load them; any other URL returns false.
        Uri uri = Uri.parse(url);
        if (url.startsWith("weixin://wap/pay?")) {
            if (PackageUtil.isWechatInstalled(getActivity())) {
                Intent intent = new Intent();
                // The view intent is limited through setPackage to the name
                // AndroidUtil.getAppProcessName returns.
                intent.setPackage(AndroidUtil.getAppProcessName(YsCoreSDK.getInstance().getContext()));
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } else {
                showToast("未检测到微信客户端，请安装后重试");
            }
            return true;
        } else if (url.startsWith("alipays://platformapi/startApp?")) {
            if (PackageUtil.isAlipayInstalled(getActivity())) {
                try {
                    // The URL is parsed as an intent URI, limited to BROWSABLE activities with no
                    // explicit component. Parse or start failures are only printed.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast("未检测到支付宝客户端，请安装后重试");
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean fileExists(String path) {
        // Any exception, including the one a null path causes, yields false.
        try {
            File file = new File(path);
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    private static String getFilePathFromUri(Context context, Uri fileUri) {
        // Resolves a picked URI to a filesystem path. Scheme-less and file URIs give their own
        // path, and content URIs are queried for the media DATA column of the first row. Other
        // schemes, providers without that column, and any exception give null.
        if (fileUri == null) {
            return null;
        }

        String filePath = null;
        String fileUriScheme = fileUri.getScheme();
        try {
            if (fileUriScheme == null) {
                filePath = fileUri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(fileUriScheme)) {
                filePath = fileUri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(fileUriScheme)) {
                final String[] projection = {MediaStore.Images.Media.DATA};
                ContentResolver contentResolver = context.getContentResolver();
                Cursor cursor = contentResolver.query(fileUri, projection, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex > -1) {
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return filePath;
    }

    @SuppressWarnings({"unused"})
    class TokenBridge {

        @JavascriptInterface
        public void goBackFromH5(Object msg) {
            LG.d(TAG, "goBackFromH5====");
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }

        @JavascriptInterface
        public String getBridgeMethods(Object msg) {
            // Joins the declared method names with commas and removes the trailing one, e.g.
            // "destroy,play,...". The order follows getDeclaredMethods, which is unspecified.
            StringBuilder builder = new StringBuilder();
            Method[] methods = TokenBridge.class.getDeclaredMethods();
            for (Method method : methods) {
                builder.append(method.getName());
                builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            LG.d(TAG, "getBridgeMethods========" + builder.toString());
            return builder.toString();
        }


        @JavascriptInterface
        public void getAppAuthCode(Object msg, CompletionHandler<String> handler) {
            // msg reaches the presenter as its toString(), while getAuthCode below casts it to
            // String.
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "getAppAuthCode========");
            presenter.getAppAuthCode(msg.toString(), handler);
        }

        @JavascriptInterface
        public void getAuthCode(Object msg, CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "getAuthCode========");
            presenter.getAuthCode((String) msg, handler);
        }

        @JavascriptInterface
        public void getSAK(Object msg, CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "getSAK========");
            // Answers the app's appKey, or an empty string when the page has no app bean.
            if (appDataBean != null) {
                LG.d(TAG, "getSAK:" + appDataBean.appKey);
                handler.complete(appDataBean.appKey);
            } else {
                handler.complete("");
            }
        }

        @JavascriptInterface
        public void goCurrentWifi(Object msg, CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "goCurrentWifi========");
            // Answers with whatever getWifiSsid reports for the current connection.
            handler.complete(getWifiSsid());
        }

        @JavascriptInterface
        public void getAppId(Object msg, CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "getAppId========");
            if (appDataBean != null) {
                LG.d(TAG, "getAppId:" + appDataBean.appId);
                // appId is sent as its decimal string; pages without an app bean get an empty
                // string.
                handler.complete(String.valueOf(appDataBean.appId));
            } else {
                handler.complete("");
            }
        }

        @JavascriptInterface
        public void getAccessToken(Object msg, CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "getAccessToken====");
            // Answers with the access token cached in HttpCache.
            handler.complete(HttpCache.getInstance().getEzAccessToken());
        }

        @JavascriptInterface
        public void getAppKey(Object msg, CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "getAppKey====" + HttpCache.getInstance().getEzAppKey());
            // Answers with the app key cached in HttpCache.
            handler.complete(HttpCache.getInstance().getEzAppKey());
        }

        @JavascriptInterface
        public void destroy() {
            // Posts TokenOutOfDateEvent on EventBus without a trust check; what follows is up to
            // its subscribers.
            EventBus.getDefault().post(new TokenOutOfDateEvent());
        }

        @JavascriptInterface
        public void goWorkbenchHome(Object object) {
            LG.d(TAG, "goWorkbenchHome========");
            // Opens the main tab activity on its platform tab.
            ARouter.getInstance().build("/mclient/MainTabActivity")
                    .withString("EXTRA_TAB_INDEX", "platform")
                    .navigation();
        }

        @JavascriptInterface
        public void refreshHomeApp(Object object) {
            LG.d(TAG, "refreshHomeApp========");
            EventBus.getDefault().post(new HomeAppRefreshEvent());
        }

        @JavascriptInterface
        public void refreshManagerApp(Object object) {
            LG.d(TAG, "refreshManagerApp========");
            // Refreshing the app manager also refreshes the home apps.
            EventBus.getDefault().post(new AppManagerRefreshEvent());
            EventBus.getDefault().post(new HomeAppRefreshEvent());
        }

        @JavascriptInterface
        public void addDevice(Object object, final CompletionHandler<String> handler) {
            // Untrusted pages get no answer at all here, unlike getAppKey and similar gated calls.
            if (!presenter.isTrustedUrl(mUrl)) {
                return;
            }
            LG.d(TAG, "addDevice====");

            // The route is resolved with LogisticsCenter.completion only to learn the destination
            // class, so the activity can be started for a result from this fragment and its reply
            // arrives in onActivityResult under REQUEST_ADD_DEVICE.
            Postcard postcard = ARouter.getInstance().build("/linking/CaptureActivity")
                    .withBoolean("hybrid_add_device", true);
            LogisticsCenter.completion(postcard);

            Class clazz = postcard.getDestination();
            Intent intent = new Intent(getContext(), clazz);
            intent.putExtra("hybrid_add_device", true);
            startActivityForResult(intent, REQUEST_ADD_DEVICE);

            // Replaces any earlier pending callback. The handler is completed with the
            // hybrid_response string the capture screen returns.
            setCallBack(new HybridCallBack() {
                @Override
                public void onSuccess(String result) {
                    LG.d(TAG, "addDevice callback result = " + result);
                    handler.complete(result);
                }
            });
        }

        @JavascriptInterface
        public void openOrgTree(Object msg, final CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            AppauthScopeBean bean = null;
            try {
                // Malformed or empty JSON falls back to a default scope bean. chooseType and
                // chooseForm are then forced to 2 and 3 whatever the page sent.
                bean = new Gson().fromJson(msg.toString(), AppauthScopeBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean == null) {
                bean = new AppauthScopeBean();
            }
            bean.chooseType = 2;
            bean.chooseForm = 3;
            LG.d(TAG, "openOrgTree========" + msg.toString());

            Postcard postcard = ARouter.getInstance().build("/org/ChooseOrgActivity");
            LogisticsCenter.completion(postcard);

            Class clazz = postcard.getDestination();
            Intent intent = new Intent(getContext(), clazz);
            intent.putExtra("EXTRA_AUTH_SCOPE", bean);
            intent.putExtra("hybrid_orgin", true);
            startActivityForResult(intent, REQUEST_ORG_TREE);

            setCallBack(new HybridCallBack() {
                @Override
                public void onSuccess(String result) {
                    LG.d(TAG, "openOrgTree callback result = " + result);
                    handler.complete(result);
                }
            });
        }

        @JavascriptInterface
        public void openOrgTrees(Object msg, final CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            AppauthScopeBean bean = null;
            try {
                bean = new Gson().fromJson(msg.toString(), AppauthScopeBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean == null) {
                bean = new AppauthScopeBean();
            }
            // Here the page's values are kept and only zero values default to 1. Example:
            // {"chooseType":2} gives chooseType 2 and chooseForm 1.
            if (bean.chooseType == 0) {
                bean.chooseType = 1;
            }
            if (bean.chooseForm == 0) {
                bean.chooseForm = 1;
            }

            LG.d(TAG, "openOrgTrees========" + msg.toString());
            Postcard postcard = ARouter.getInstance().build("/org/ChooseOrgActivity");
            LogisticsCenter.completion(postcard);

            Class clazz = postcard.getDestination();
            Intent intent = new Intent(getContext(), clazz);
            intent.putExtra("EXTRA_AUTH_SCOPE", bean);
            intent.putExtra("hybrid_orgin", true);
            startActivityForResult(intent, REQUEST_ORG_TREE);

            setCallBack(new HybridCallBack() {
                @Override
                public void onSuccess(String result) {
                    LG.d(TAG, "openOrgTrees callback result = " + result);
                    handler.complete(result);
                }
            });
        }

        @JavascriptInterface
        public void goAppManagerSetting(Object msg) {
            // Runs without a trust check, and a parse failure sends a null app bean. The settings
            // screen's reply reaches onActivityResult under REQUEST_APP_SETTING, which calls the
            // bean's callback handler.
            AppDataBean bean = null;
            try {
                bean = new Gson().fromJson(msg.toString(), AppDataBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            LG.d(TAG, "goAppManagerSetting========" + msg.toString());
            Postcard postcard = ARouter.getInstance().build("/workbench/AppManagerSettingActivity");
            LogisticsCenter.completion(postcard);

            Class clazz = postcard.getDestination();
            Intent intent = new Intent(getContext(), clazz);
            intent.putExtra("APP_DATA_BEAN", bean);
            intent.putExtra("EXTRA_COMPANY_BEAN", CompanyData.get());
            startActivityForResult(intent, REQUEST_APP_SETTING);
        }

        @JavascriptInterface
        public void openScan(Object msg, final CompletionHandler<String> handler) {
            // Starts the QR capture screen with EXTRA_HYBRID_SCAN. The scanned text returns as
            // hybrid_response under REQUEST_SCAN and completes the handler registered below.
            Postcard postcard = ARouter.getInstance().build("/qrcode/CaptureActivity");
            LogisticsCenter.completion(postcard);

            Class clazz = postcard.getDestination();
            Intent intent = new Intent(getContext(), clazz);
            intent.putExtra("EXTRA_HYBRID_SCAN", true);
            startActivityForResult(intent, REQUEST_SCAN);

            setCallBack(new HybridCallBack() {
                @Override
                public void onSuccess(String result) {
                    LG.d(TAG, "openScan callback result = " + result);
                    handler.complete(result);
                }
            });
        }

        @JavascriptInterface
        public void pushMessage(Object msg, final CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "pushMessage========");
            // Does not answer right away: it parks the handler, so the next PushMessageEvent, or
            // any activity result carrying hybrid_response, completes it.
            setCallBack(new HybridCallBack() {
                @Override
                public void onSuccess(String result) {
                    LG.d(TAG, "pushMessage callback result = " + result);
                    handler.complete(result);
                }
            });
        }

        @JavascriptInterface
        public void getToken(Object msg, final CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                handler.complete("");
                return;
            }
            LG.d(TAG, "getToken====");
            handler.complete(HttpCache.getInstance().getToken());
        }

        @JavascriptInterface
        public void play(Object msg, final CompletionHandler<String> handler) {
            // This and the three player calls below forward msg as text to the presenter's event
            // posts and leave the handler uncompleted.
            LG.d(TAG, "play====:" + msg.toString());
            presenter.postPlayEvent(msg.toString());
        }

        @JavascriptInterface
        public void setPlayerTitle(Object msg, final CompletionHandler<String> handler) {
            LG.d(TAG, "setPlayerTitle====:" + msg);
            presenter.postTitleEvent(msg.toString());
        }

        @JavascriptInterface
        public void setPlayerCapacity(Object msg, final CompletionHandler<String> handler) {
            LG.d(TAG, "setPlayerCapacity====:" + msg);
            presenter.postCapacityEvent(msg.toString());
        }

        @JavascriptInterface
        public void stopPlay(Object msg, final CompletionHandler<String> handler) {
            LG.d(TAG, "stopPlay====:" + msg.toString());
            presenter.postStopEvent();
        }

        @JavascriptInterface
        public void refreshToken(Object msg, CompletionHandler<String> handler) {
            // Untrusted pages get no answer; for trusted ones the presenter completes the handler.
            if (!presenter.isTrustedUrl(mUrl)) {
                return;
            }
            LG.d(TAG, "refreshToken====");
            presenter.refreshToken(handler);
        }

        @JavascriptInterface
        public void openApp(Object msg) {
            LG.d(TAG, "openApp==:" + msg);
            AppDataBean bean = null;
            try {
                // Opens the parsed app in a new web activity at its routeUrl with IS_APPLICATION
                // set, so that page shows the app controls. Parse failures are only printed.
                bean = new Gson().fromJson(msg.toString(), AppDataBean.class);

                if (bean != null) {
                    ARouter.getInstance().build("/hybrid/YsWebActivity")
                            .withParcelable("APP_DATA_BEAN", bean)
                            .withString("URL", bean.routeUrl)
                            .withBoolean("IS_APPLICATION", true)
                            .navigation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void openWebview(Object msg) {
            LG.d(TAG, "openWebview==:" + msg);
            // msg must be a String; the URI goes to presenter.handleUri without a dismiss
            // listener.
            Uri uri = Uri.parse((String) msg);
            if (uri != null) {
                presenter.handleUri(uri, null);
            }
        }

        @JavascriptInterface
        public void downLoadFile(Object msg, CompletionHandler<String> handler) {
            if (!presenter.isTrustedUrl(mUrl)) {
                return;
            }
            // msg is cast to String and passed to the presenter as the download target; untrusted
            // pages get nothing.
            presenter.downloadFile((String) msg, null, null);
        }

        @JavascriptInterface
        public void JumpFeedbackPage(Object msg) {
            LG.d(TAG, "JumpFeedbackPage========");
            AppDataBean bean = null;
            try {
                // Opens the feedback screen for the parsed appId with EXTRA_FEEDBACK 2. Any
                // failure, including an empty message, is printed and nothing opens.
                bean = new Gson().fromJson(msg.toString(), AppDataBean.class);
                ARouter.getInstance().build("/workbench/DeleteAccountActivity")
                        .withLong("EXTRA_APPID", bean.appId)
                        .withInt("EXTRA_FEEDBACK", 2)
                        .navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * One-shot reply hook for bridge calls; only the registration currently held in callBack is
     * invoked.
     */
    interface HybridCallBack {
        void onSuccess(String result);
    }

    public void setCallBack(HybridCallBack callBack) {
        // Overwrites any earlier pending callback, whose JavaScript handler then receives no
        // reply.
        this.callBack = callBack;
    }

    @Override
    public void notifyPendingResult(String result) {
        // The string is used as the name of the page handler to invoke, called with no arguments.
        webView.callHandler(result, new Object[]{});
    }

}
