/*
 * Hosts the app's four bottom tabs (workbench, hybrid web, organization and mine) in one
 * container, switching by hiding the current fragment and showing or adding the chosen one.
 * initData runs ARouter injection, builds the fragments, registers them with TabGroupView and
 * starts both industry-data loading and a storage permission request; only a grant of that request
 * triggers the app version check. A MainTabPresenter hands itself back through setPresenter and is
 * then driven from onNewIntent, dialog buttons and EventBus handlers, which also show or hide the
 * hybrid tab and send the user to login when the token expires. onResume closes the activity in
 * favour of the login screen whenever AppManager reports no login.
 */
package com.ys7.enterprise.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.event.ChangeMainTabEvent;
import com.ys7.enterprise.core.event.CurrentCompanyRefreshEvent;
import com.ys7.enterprise.core.event.ForceLogoutEvent;
import com.ys7.enterprise.core.event.TokenOutOfDateEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.VersionInfo;
import com.ys7.enterprise.core.http.response.workbench.IndustryDataBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.AccountAgreementDialog;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.hybird.ui.YsHybridFragment;
import com.ys7.enterprise.org.ui.fragment.OrgIndexFragment;
import com.ys7.enterprise.push.application.AppManager;
import com.ys7.enterprise.service.DownloadApkService;
import com.ys7.enterprise.ui.contract.MainTabContract;
import com.ys7.enterprise.ui.fragment.PlatformMineFragment;
import com.ys7.enterprise.ui.presenter.MainTabPresenter;
import com.ys7.enterprise.ui.widget.TabGroupView;
import com.ys7.enterprise.upgrade.VersionApi;
import com.ys7.enterprise.upgrade.response.VersionBody;
import com.ys7.enterprise.workbench.ui.fragment.WorkbenchFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other modules open this screen through this ARouter path, and the same navigation carries the
 * EXTRA_IS_LOGIN extra read into isLogin.
 */
@Route(path = "/mclient/MainTabActivity")
public class MainTabActivity extends YsBaseActivity implements MainTabContract.View {

    /**
     * Passed to PermissionHelper so it can match the storage request result that
     * onRequestPermissionsResult forwards to it.
     */
    private static final int storagePermissionRequestCode = 3; // 请求码

    /**
     * Filled by ARouter.inject in initData from the EXTRA_IS_LOGIN extra, staying false when the
     * extra is missing, then copied into the workbench fragment's arguments.
     */
    @Autowired(name = "EXTRA_IS_LOGIN")
    boolean isLogin;

    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.tabGroupView)
    TabGroupView tabGroupView;

    AccountAgreementDialog agreementDialog;

    /**
     * Null until the first switchFragment call; it is the fragment that the next switch hides.
     */
    private Fragment currentFragment;   // 当前选中的Fragment
    /**
     * The four fragments are created once in initData, and the tab listener compares the selected
     * fragment against these exact instances.
     */
    private WorkbenchFragment workbenchFragment;//工作台
    private OrgIndexFragment orgIndexFragment;//组织
    private YsHybridFragment hybridFragment;//智能(ifttt)
    private PlatformMineFragment mineFragment;//我的

    private MainTabContract.Presenter presenter;

    private PermissionHelper permissionHelper;  // 存储权限帮助类
    /**
     * Wall-clock time of the last back press that showed the exit toast; 0 before any press.
     */
    private long lastBackPressTime;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void initView() {
        // Binding has to come before the listener is set, because tabGroupView stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor(R.color.ys_white)
                .statusBarDarkFont(true,0.2f)
                .navigationBarEnable(false)
                .init();
        // Each selection swaps the fragment first and then restyles the status bar: mine gets a
        // transparent bar with light icons, organization the common background colour, and every
        // other tab white with dark icons.
        tabGroupView.setOnItemSelectedListener(new TabGroupView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Fragment viewFragment) {
                switchFragment(viewFragment);
                if (viewFragment == mineFragment) {
                    // Opening mine clears the notice dot that initData shows when
                    // AppManager.firstLogin() is true, and calls AppManager.setFirstLoginTrue.
                    tabGroupView.setNoticeVisible(mineFragment, false);
                    AppManager.setFirstLoginTrue();
                    ImmersionBar.with(MainTabActivity.this).transparentStatusBar()
                            .statusBarDarkFont(false,0.2f)
                            .navigationBarEnable(false)
                            .init();
                }else {

                    if (viewFragment == orgIndexFragment){
                        ImmersionBar.with(MainTabActivity.this).statusBarColor(R.color.ys_common_bg)
                                .statusBarDarkFont(true,0.2f)
                                .navigationBarEnable(false)
                                .init();
                    }else{
                        ImmersionBar.with(MainTabActivity.this).statusBarColor(R.color.ys_white)
                                .statusBarDarkFont(true,0.2f)
                                .navigationBarEnable(false)
                                .init();
                    }
                }
                // finishPage is called on the hybrid fragment each time its tab is selected.
                if (viewFragment == hybridFragment) {
                   hybridFragment.finishPage();
                }
            }
        });
    }

    /**
     * Hiding instead of removing keeps every tab fragment alive in flContainer, so each is added
     * once and only shown afterwards. commitAllowingStateLoss lets the switch go through even when
     * the activity state has already been saved.
     */
    private void switchFragment(Fragment target) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.flContainer, target);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = target;
    }

    /**
     * The superclass is not called here, so no fragment or view state is written to the bundle.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Injection must run first, since it fills isLogin, which is copied into the workbench
        // arguments below.
        ARouter.getInstance().inject(this);

        // 构造时通过 setPresenter 回传
        new MainTabPresenter(this);
        //首页
        workbenchFragment = new WorkbenchFragment();
        //组织
        orgIndexFragment = new OrgIndexFragment();
        //智能
        hybridFragment = new YsHybridFragment();
        //我的
        mineFragment = new PlatformMineFragment();

        // Arguments are attached before the fragments are handed to TabGroupView and the
        // FragmentManager.
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_IS_LOGIN", isLogin);
        workbenchFragment.setArguments(bundle);
        Bundle bundle2 = new Bundle();

        // The hybrid tab loads the ifttt path on whatever host HttpCache holds at this moment.
        bundle2.putString("URL", HttpCache.getInstance().getHost() + "/ifttt");

        bundle2.putBoolean("HIDE_TITLE", true);
        bundle2.putBoolean("FIT_SYSTEM", true);
        hybridFragment.setArguments(bundle2);

        // Tabs are registered in display order: workbench, hybrid, organization, mine.
        tabGroupView.addItem(R.string.ys_main_tab_platform, R.string.ys_tab_platform,
                R.string.ys_tab_platform_nor, true, workbenchFragment)
                .addItem(R.string.ys_main_tab_intelligence, R.string.ys_tab_intelligence,
                        R.string.ys_tab_intelligence_nor, false, hybridFragment)
                .addItem(R.string.ys_main_tab_org, R.string.ys_tab_org,
                        R.string.ys_tab_org_nor, false, orgIndexFragment)
                .addItem(R.string.ys_main_tab_mine, R.string.ys_tab_mine,
                        R.string.ys_tab_mine_nor, false, mineFragment)
                .inflateTabs();
        // The workbench tab starts selected, and the hybrid tab stays hidden until a
        // ChangeMainTabEvent with show set makes it visible.
        tabGroupView.selectTab(workbenchFragment);
        tabGroupView.setTabVisible(hybridFragment, false);
        if (AppManager.firstLogin()) {
            tabGroupView.setNoticeVisible(mineFragment, true);
        }

        loadIndustryData();//加载行业数据

        // checkAppVersion is only reached from this request's granted callback, so a denial also
        // skips the version check.
        requestStoragePermission(); // 请求存储权限
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so getIntent below reads the new extras, not the
        // launch ones.
        setIntent(intent);
        // Only platform and orgIndex switch tabs; a missing, empty or other value leaves the
        // current tab selected.
        String index = getIntent().getStringExtra("EXTRA_TAB_INDEX");
        if (!TextUtils.isEmpty(index)) {
            if (index.equals("platform")) {
                tabGroupView.selectTab(workbenchFragment);
            } else if (index.equals("orgIndex")) {
                tabGroupView.selectTab(orgIndexFragment);
            }
        }
        // presenter stays null until the MainTabPresenter constructor has called setPresenter, so
        // start is skipped before that.
        if (null != presenter) {
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a session cleared while the activity was in the background
        // sends the user to login and closes this screen.
        if (!AppManager.isLogin()) {
            ARouterServiceProvider.provide(AccountNavigator.LoginService.class,
                    "/LoginService/Login")
                    .toLogin();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper exists only after requestStoragePermission, and forwarding lets it fire
        // the callbacks registered there.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setPresenter(MainTabContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog body is the agreement text from buildAgreementSpan. Agreeing calls
        // presenter.onTabSelected, refusing ends the whole process with System.exit, and the
        // dialog can't be cancelled, so one of the two must be chosen.
        new EZDialog.Builder(this)
                .setTitle(R.string.ys_agreement_suggests_update)
                .setMessage(buildAgreementSpan())
                .setPositiveButton(R.string.ys_agreement, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.onTabSelected();
                    }
                }).setNegativeButton(R.string.ys_not_to_use, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                System.exit(0);
            }
        }).setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void hideLoading() {
        // agreementDialog may be null, so it is dismissed only when set.
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: a press more than 2000 ms after the last toast shows the toast
        // again, and a closer press ends the process. For example, presses at 10,000 and 11,500 ms
        // exit, while 10,000 and 12,500 ms show the toast twice. Since lastBackPressTime starts at
        // 0, the first press always toasts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            if (time - lastBackPressTime > 2000) {
                showToast(R.string.ys_exit_app_tip);
                lastBackPressTime = time;
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Formats the two protocol names into the agreement template, then makes each name a blue,
     * non-underlined link that opens YsWebActivity on its licence page.
     */
    private SpannableString buildAgreementSpan() {
        ClickableSpan licenseServerSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The server licence page is built on the current HttpCache host, while the app
                // licence link below uses a fixed address.
                ARouter.getInstance()
                        .build("/hybrid/YsWebActivity")
                        .withString("URL", HttpCache.getInstance().getHost() + "/mainframe/license_scrt_server.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ys_blue));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan licenseAppSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/hybrid/YsWebActivity")
                        .withString("URL", "https://app.vendor.example/mainframe/license_scrt_mobileapp.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ys_blue));
                ds.setUnderlineText(false);
            }
        };
        String str = getResources().getString(R.string.ys_agreement_suggests);
        String str1 = getResources().getString(R.string.ys_suggest_protocol_1);
        String str2 = getResources().getString(R.string.ys_suggest_protocol_2);
        String login_suggest_text = String.format(str, str1, str2);
        SpannableString ss = new SpannableString(login_suggest_text);
        // Span positions are computed, not searched: the first name is taken to start at offset 13
        // of the formatted text and the second to begin one character after the first ends. With
        // name lengths 4 and 6, the spans cover 13 to 17 and 18 to 24, end exclusive. If the
        // template or strings change so an end passes the text length, setSpan throws
        // IndexOutOfBoundsException.
        int beginIndex = 13;
        int endIndex = beginIndex + str1.length();
        ss.setSpan(licenseServerSpan, beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        beginIndex = endIndex + 1;
        endIndex += str2.length();
        // endIndex + 1 applies the same one-character shift as beginIndex, so the second span is
        // exactly str2.length() characters long.
        ss.setSpan(licenseAppSpan, beginIndex, endIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TokenOutOfDateEvent event) {
        String msg = event.msg;
        // A message sent with the event takes precedence; a null or empty one falls back to the
        // default token-expired text.
        if (null != msg && !TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast(R.string.ys_login_token_out_of_date);
        }
        // User data is cleared before login opens, and finish removes this screen so back does not
        // return to the tabs.
        AppManager.clearUserData();
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class,
                "/LoginService/Login")
                .toLogin();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CurrentCompanyRefreshEvent event) {
        // Reloads user info through the presenter whenever the current company changes.
        presenter.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ForceLogoutEvent event) {
        // Gives the login record carried by the forced-logout event to the presenter to save.
        presenter.saveLoginRecord(event.loginRecord);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeMainTabEvent(ChangeMainTabEvent changeMainTabEvent) {
        // Only the hybrid tab's visibility changes; this handler itself does not switch fragments.
        if (changeMainTabEvent.show) {
            tabGroupView.setTabVisible(hybridFragment, true);
        } else {
            tabGroupView.setTabVisible(hybridFragment, false);
        }
    }

    /**
     * 加载行业数据
     */
    private void loadIndustryData() {
        // On success the list is stored as JSON in SPUtil under the key industryData; only onNext
        // is overridden here.
        CompanyApi.industryList(new YsCallback<BaseResponse<List<IndustryDataBean>>>() {
            @Override
            public void onNext(BaseResponse<List<IndustryDataBean>> response) {
                SPUtil.setStringValue("industryData", new Gson().toJson(response.data));
            }
        });
    }

    /**
     * 查询app版本更新
     */
    private void checkAppVersion() {
        // Nothing is shown unless status is 200 and both params and appInfo are present; stream
        // errors are ignored.
        VersionApi.queryVersion(getPackageName(), new Observer<VersionBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VersionBody versionBody) {
                if (versionBody.status == 200 && versionBody.params != null && versionBody.params.appInfo != null) {
                    try {
                        // getLongVersionCode exists from API 28; older releases read the int
                        // versionCode field instead.
                        long versionCode;
                        //获取当前app版本号
                        if (Build.VERSION.SDK_INT >= 28) {
                            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
                        } else {
                            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        }

                        // Prompts only when the server build is newer. The update is forced when
                        // minVersionCode is above the installed code. For example,
                        // installed 120 with server 130 and force 125 gives a forced update; force
                        // 110 gives an optional one.
                        if (versionCode > 0 && versionCode < versionBody.params.appInfo.versionCode) {
                            VersionInfo versionInfo = new VersionInfo();
                            versionInfo.isForceUpdate = versionBody.params.appInfo.minVersionCode > versionCode ? 1 : 0;
                            versionInfo.packageUrl = versionBody.params.appInfo.address;
                            versionInfo.updateContent = versionBody.params.appInfo.updateInfo;
                            versionInfo.ver = versionBody.params.appInfo.versionName;
                            showUpdateDialog(versionInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void showUpdateDialog(final VersionInfo versionInfo) {
        // The check skips the dialog if the activity is finishing when the version response
        // arrives.
        if (!isFinishing()) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialog_app_update, null);
            TextView tvContent = (TextView) dialogView.findViewById(R.id.tvVersion);
            TextView tvMessage = (TextView) dialogView.findViewById(R.id.tvDetail);

            tvContent.setText("版本号：V" + versionInfo.ver);
            tvMessage.setText(versionInfo.updateContent);

            EZDialog.Builder builder = new EZDialog.Builder(this);
            // A forced update gets an empty negative label and no listener, leaving download as
            // the only button with an action; setCancelable(false) below also blocks dismissal by
            // tapping outside.
            if (versionInfo.isForceUpdate == 1) {
                builder.setNegativeButton("", null);
            } else {
                builder.setNegativeButton(getString(R.string.ys_mine_version_update_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            builder.setView(dialogView)
                    .setPositiveButton(getString(R.string.ys_mine_version_update_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts the APK download, then shows a notice dialog that can't be
                            // cancelled; for a forced update its tip and OK button are removed, so
                            // nothing in that dialog closes it.
                            DownloadApkService.startDownload(MainTabActivity.this, versionInfo.packageUrl, true);
                            final Dialog noticeDialog = new Dialog(MainTabActivity.this, R.style.ysCommonDialog);
                            noticeDialog.setContentView(R.layout.dialog_app_update_notice);
                            noticeDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                            android.view.WindowManager.LayoutParams lp = noticeDialog.getWindow().getAttributes();
                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            noticeDialog.getWindow().setAttributes(lp);
                            if (versionInfo.isForceUpdate == 1) {
                                noticeDialog.findViewById(R.id.tvDownloadTip).setPadding(0, 0, 0, 0);
                                noticeDialog.findViewById(R.id.tvTip).setVisibility(View.GONE);
                                noticeDialog.findViewById(R.id.btnOk).setVisibility(View.GONE);
                            }
                            // btnOk closes the notice only for an optional update, as it is hidden
                            // for forced ones.
                            noticeDialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                                @SingleClick
                                @Override
                                public void onClick(View view) {
                                    noticeDialog.dismiss();
                                }
                            });
                            noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            noticeDialog.setCancelable(false);
                            noticeDialog.setCanceledOnTouchOutside(false);
                            noticeDialog.show();
                        }
                    })
                    .setCancelable(false)//点击空白处不可取消
                    .create()
                    .show();
        }
    }

    public void requestStoragePermission() {
        // The helper is kept in a field so onRequestPermissionsResult can hand it the result
        // matched by this request code.
        permissionHelper = new PermissionHelper(MainTabActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                LG.e("onPermissionGranted");
                // Only a full grant starts the version check; the other callbacks just log or show
                // settings guidance.
                checkAppVersion();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermissions) {
                LG.e("onIndividualPermissionGranted");
            }

            @Override
            public void onPermissionDenied() {
                // A normal denial is only logged, and the request is not repeated here.
                LG.e("onPermissionDenied");
            }

            @Override
            public void onPermissionDeniedBySystem() {
                LG.e("onPermissionDeniedBySystem");
                // When the system refuses without asking, the dialog offers to open this app's
                // details page in system settings, where storage can be enabled by hand.
                new EZDialog.Builder(MainTabActivity.this)
                        .setTitle("权限申请")
                        .setMessage("在设置-应用-示例应用-权限中开启应用存储权限，以正常进行应用更新功能")
                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false).create().show();
            }
        });
    }
}
