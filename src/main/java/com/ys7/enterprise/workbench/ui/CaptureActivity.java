/*
 * Scans QR codes, live through the camera or from a gallery image, and routes each decoded string
 * to another screen. onResume opens the camera only once CAMERA permission is held.
 * openCameraAndScan builds a CameraManager and reads formats and hints from the launching intent.
 * It then opens the camera at once or waits for surfaceCreated; both paths end in initCamera3,
 * which creates the CaptureActivityHandler. Gallery images are decoded by QrCodeAsyncTask and
 * reach handleDecode through handleQrResult; handleDecode navigates by prefix or restarts the
 * preview after a delay. The light sensor, the torch checkbox and turnOnLightIfDark share
 * lightToggledByUser, so automatic torch switching stops once the user turns the light off.
 */
package com.ys7.enterprise.workbench.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;
import com.videogo.util.LogUtil;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.QrLoginEvent;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.WebConfigBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.scan.camera.CameraManager;
import com.ys7.enterprise.core.scan.main.AmbientLightManager;
import com.ys7.enterprise.core.scan.main.BeepManager;
import com.ys7.enterprise.core.scan.main.DecodeFormatManager;
import com.ys7.enterprise.core.scan.main.DecodeHintManager;
import com.ys7.enterprise.core.scan.main.InactivityTimer;
import com.ys7.enterprise.core.scan.main.ViewfinderView;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.SoundUtils;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.entity.DeviceEntity;
import com.ys7.enterprise.workbench.scan.CaptureActivityHandler;
import com.ys7.enterprise.workbench.utils.DeviceQrcodeDecoder;
import com.ys7.enterprise.workbench.view.ChooseLotAppDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/CaptureActivity")
public class CaptureActivity extends YsBaseActivity implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureActivity";
    /**
     * Delay in milliseconds before the preview restarts after a result: 1000 ms means scanning
     * resumes one second after each handled or empty decode.
     */
    private static final long restartDelayMs = 1000L;

    /**
     * Readings strictly below this turn the torch on: 6.5 lux triggers it, 10.0 lux does not.
     */
    private static final float lowLightLux = 10.0F; // 暗光阈值 low light
    private static final int PERMISSION_REQUEST_CODE = 0x01;
    private static final int SCAN_REQUEST_CODE = 0x7B;

    /**
     * A data string beginning with either prefix has its formats and hints read from the URI's
     * query in openCameraAndScan.
     */
    private static final String[] ZXING_URL_PREFIXES = {"http://zxing.appspot.com/scan", "zxing://scan/"};

    ChooseLotAppDialog lotAppDialog;
    /**
     * Once true, neither the light sensor nor turnOnLightIfDark turns the torch on again for this
     * activity instance.
     */
    boolean lightToggledByUser = false; // 灯光是否由用户切换
    CameraManager cameraManager; // 相机管理类
    CheckBox lightCheckBox; // 灯光切换
    /**
     * Starts equal to PERMISSION_REQUEST_CODE, so the image pick and the camera-permission request
     * share code 1; they stay apart because they arrive through different callbacks.
     */
    int pickImageRequestCode = PERMISSION_REQUEST_CODE; // 图片
    private EZDialog notSupportDialog; // 小应用不支持提示对话框
    private EZDialog createCompanyDialog; // 创建公司对话框
    private Uri pickedImageUri; // 相册选取的图片Uri
    /**
     * Makes the camera permission request happen only on the first resume that lacks the
     * permission, not on every resume.
     */
    private boolean permissionRequested = false;
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    private YsTitleBar titleBar;
    /**
     * Result waiting for a handler; sendDecodeResult stores it here while captureHandler is null
     * and clears it once it is posted.
     */
    private Result lastResult;
    /**
     * True from surfaceCreated until surfaceDestroyed; decides whether openCameraAndScan opens the
     * camera at once or registers for the surface callback.
     */
    private boolean hasSurface;
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;
    private SensorEventListener lightSensorListener;
    private SensorManager sensorManager;
    private PermissionHelper permissionHelper;
    private DeviceEntity scannedDevice; // 待添加的设备信息
    /**
     * Prefix that marks download-page QR codes; filled from the invite config response, or given a
     * host-based default in handleDecode while still empty.
     */
    private String downloadPageUrl;

    private static boolean isZxingScanUrl(String url) {
        if (url == null) {
            return false;
        }
        for (String prefix : ZXING_URL_PREFIXES) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    private void showCameraOpenFailed() {
        showToast(R.string.ys_open_camera_fail);
    }

    /**
     * Must run before initListeners, which attaches listeners to lightCheckBox, and before the
     * camera opens, since openCameraAndScan hands the CameraManager to viewfinderView.
     */
    private void bindViews() {
        this.lightCheckBox = (CheckBox) this.findViewById(R.id.ckbLight);
        this.viewfinderView = (ViewfinderView) this.findViewById(R.id.viewfinder_view);
        this.lightCheckBox.setChecked(false);
    }

    /**
     * Fills downloadPageUrl asynchronously. A failed, empty or unparsable response shows the
     * network-error toast and leaves the field unset, and handleDecode then falls back to its
     * default.
     */
    private void fetchInviteConfig() {
        OrganizationApi.getInviteConfig(new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable tr) {
                super.onError(tr);
                ErrorDealer.toastError(tr);
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.succeed() && !TextUtils.isEmpty(response.data)) {
                    WebConfigBean webConfigBean;
                    webConfigBean = JSONUtil.parseModel(response.data, WebConfigBean.class);
                    if (webConfigBean != null) {
                        downloadPageUrl = webConfigBean.web_downloadpage_url;
                    } else {
                        showToast(R.string.ys_login_failed_network_error);
                    }
                } else {
                    showToast(R.string.ys_login_failed_network_error);
                }
            }
        });
    }

    /**
     * Locks the screen to the orientation it is in now. Configuration value 2 means landscape:
     * rotation 0 or 1 gives 0 (landscape), other rotations give 8 (reverse landscape). In
     * portrait, rotation 0 or 3 gives 1 (portrait), others give 9 (reverse portrait).
     */
    private int computeScreenOrientation() {
        int screenDisplayRotation = this.getWindowManager().getDefaultDisplay().getRotation();

        if (this.getResources().getConfiguration().orientation == 2) {
            if (screenDisplayRotation == 0 || screenDisplayRotation == 1) {
                return 0;
            }

            return 8;
        } else {
            if (screenDisplayRotation == 0 || screenDisplayRotation == 3) {
                return 1;
            }

            return 9;
        }
    }

    /**
     * hasSurface starts false, so the first camera open waits for surfaceCreated; the helpers
     * created here are paused in onPause and the timer is shut down in onDestroy.
     */
    private void initHelpers() {
        this.hasSurface = false;
        this.inactivityTimer = new InactivityTimer(this);
        this.beepManager = new BeepManager(this);
        this.ambientLightManager = new AmbientLightManager(this);
    }

    /**
     * Runs on every resume that holds the camera permission, so each resume gets a new
     * CameraManager and re-reads the launching intent. decodeFormats and characterSet are reset
     * first. decodeHints is replaced only by the SCAN action or a zxing URL.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void openCameraAndScan() {
        this.cameraManager = new CameraManager(this.getApplication());
        this.viewfinderView.setCameraManager(this.cameraManager);
        // Cleared so initCamera3 creates a fresh handler bound to the new CameraManager.
        this.captureHandler = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With the preference on, which is the default, the screen stays in its current
        // orientation; with it off, 6 locks it to sensor-driven landscape.
        if (prefs.getBoolean("preferences_orientation", true)) {
            this.setRequestedOrientation(this.computeScreenOrientation());
        } else {
            this.setRequestedOrientation(6);
        }

        // Must follow the viewfinder and camera setup because it touches the checkbox and
        // viewfinder views bound in bindViews.
        resetPreviewViews();

        beepManager.prepare();
        ambientLightManager.start(this.cameraManager);
        inactivityTimer.onResume();

        Intent intent = this.getIntent();
        this.decodeFormats = null;
        this.characterSet = null;

        if (intent != null) {
            String action = intent.getAction();
            String dataString = intent.getDataString();

            if ("com.google.zxing.client.android.SCAN".equals(action)) {
                // Scan the formats the intent requested.
                decodeFormats = DecodeFormatManager.parseDecodeFormats(intent);
                decodeHints = DecodeHintManager.parseDecodeHints(intent);

                // Both extras must be present and positive: 600 by 400 sets a manual framing
                // rectangle, while a zero or missing side keeps the camera manager's default.
                if (intent.hasExtra("SCAN_WIDTH") && intent.hasExtra("SCAN_HEIGHT")) {
                    int width = intent.getIntExtra("SCAN_WIDTH", 0);
                    int height = intent.getIntExtra("SCAN_HEIGHT", 0);

                    if (width > 0 && height > 0) {
                        this.cameraManager.setManualFramingRect(width, height);
                    }
                }

                if (intent.hasExtra("SCAN_CAMERA_ID")) {
                    // -1 is the fallback when the extra holds no int; only non-negative IDs select
                    // a specific camera.
                    int cameraId = intent.getIntExtra("SCAN_CAMERA_ID", -1);

                    if (cameraId >= 0) {
                        this.cameraManager.setManualCameraId(cameraId);
                    }
                }
            } else if (dataString != null && dataString.contains("http://www.google")
                    && dataString.contains("/m/products/scan")) {

                // Scan only product formats.
                decodeFormats = DecodeFormatManager.PRODUCT_FORMATS;
            } else if (isZxingScanUrl(dataString)) {
                // Scan formats requested in the query string.
                Uri inputUri = Uri.parse(dataString);
                decodeFormats = DecodeFormatManager.parseDecodeFormatsFromUri(inputUri);
                decodeHints = DecodeHintManager.parseDecodeHintsFromUri(inputUri);
            }

            // Read for every launching intent, whatever the action, and passed to the handler
            // created in initCamera3.
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }

        SurfaceView surfaceView = this.findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();

        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera3(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
        }
    }

    private void bindTitleBar() {
        this.titleBar = (YsTitleBar) this.findViewById(R.id.title_bar);
    }

    private void playNoticeSound() {
        SoundUtils.playSound(R.raw.notice);
    }

    /**
     * Unchecks the torch box without calling setTorch, and makes the viewfinder visible again
     * after a result.
     */
    private void resetPreviewViews() {
        lightCheckBox.setChecked(false);
        viewfinderView.setVisibility(View.VISIBLE);
    }

    /**
     * The sensor callback turns the torch on when a reading falls below lowLightLux, unless the
     * user has switched the light off or the box is already checked. Errors while getting or
     * registering the sensor are printed and ignored, so scanning goes on without automatic light.
     */
    private void initListeners() {
        lightCheckBox.setOnClickListener(new CaptureActivity$7(this));

        lightSensorListener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int acc) {
                LogUtil.d(TAG, " onAccuracyChanged:accuracy" + acc);
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                LogUtil.d(TAG, "SensorEvent event:accuracy" + event.accuracy + ",values" + event.values[0] + ",values.size" + event.values.length + "," +
                        event.values);
                if (!lightToggledByUser && null != event && null != event.values && event.values[0] < lowLightLux && !lightCheckBox.isChecked()) {
                    lightCheckBox.setChecked(true);
                    cameraManager.setTorch(true);
                }
            }
        };
        try {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(lightSensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog and its listener are built once and reused, so a selection reads scannedDevice at
     * that moment, meaning the device from the latest scan.
     */
    private void showLotAppDialog() {
        if (null == lotAppDialog) {
            lotAppDialog = new ChooseLotAppDialog(this);
            lotAppDialog.setOnItemSelectListener(new ChooseLotAppDialog.OnItemSelectListener() {
                @Override
                public void onItemSelect(AppDataBean appDataBean) {
                    // companyId 0 means no company is selected, so the user is offered company
                    // creation instead of opening the app.
                    if (CompanyData.get().companyId != 0) {
                        // appId 1 opens the native video screen with the scanned device's serial,
                        // verify code and type. For other apps, "3" in supportClientType opens the
                        // web view. Otherwise the tip follows the first of "4" and "1" found, e.g.
                        // "1,4" yields tip 4.
                        if (appDataBean.appId == 1) {
                            ARouter.getInstance().build("/appvideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", appDataBean).withString("DEVICE_SERIAL", scannedDevice.getDeviceSerial())
                                    .withString("DEVICE_VERIFY_CODE", scannedDevice.getVerifyCode()).withString("DEVICE_TYPE", scannedDevice.getDeviceType()).navigation();
                            finish();
                        } else {
                            if (appDataBean.supportClientType.contains("3")) {
                                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", appDataBean.routeUrl).withParcelable("APP_DATA_BEAN", appDataBean).withBoolean("HIDE_TITLE", false).navigation();
                                finish();
                            } else if (appDataBean.supportClientType.contains("4")) {
                                showAppNotSupportedDialog(4);
                            } else if (appDataBean.supportClientType.contains("1")) {
                                showAppNotSupportedDialog(1);
                            } else {
                                showAppNotSupportedDialog(0);
                            }
                        }
                    } else {
                        showCreateCompanyDialog();
                    }
                }
            });
        }
        lotAppDialog.show();
    }

    /**
     * Both fields are nulled after unregistering, so a second call does nothing.
     */
    private void unregisterLightSensor() {
        if (null != sensorManager && null != lightSensorListener) {
            try {
                sensorManager.unregisterListener(lightSensorListener);
                sensorManager = null;
                lightSensorListener = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void drawViewfinder() {
        this.viewfinderView.drawViewfinder();
    }

    public CameraManager getCameraManager() {
        return this.cameraManager;
    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return this.viewfinderView;
    }

    /**
     * Cancel and outside touches are disabled, so only the two buttons close the dialog; the
     * positive button opens company creation.
     */
    public void showCreateCompanyDialog() {
        EZDialog.Builder dialogBuilder = new EZDialog.Builder(CaptureActivity.this);
        dialogBuilder.setPositiveButton(R.string.ys_create_company_moment, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation();
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setMessage(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.gd_create_family_please));
        dialogBuilder.setTitle(getString(R.string.ys_scan_warm_hint));
        createCompanyDialog = dialogBuilder.show();
        createCompanyDialog.setCancelable(false);
        createCompanyDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * permissionHelper is used in onResume without a null check, so it must exist before the first
     * resume.
     */
    @Override
    protected void initData() {
        permissionHelper = new PermissionHelper(this, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        titleBar.setNavRight("相册");
        titleBar.setRightClickListener(new CaptureActivity$1(this));
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initHelpers();
        bindViews();
        bindTitleBar();
        initListeners();
        fetchInviteConfig();
    }

    /**
     * Takes the gallery decode result: null means no code was found; any other text goes through
     * the same routing as a camera scan, with no bitmap.
     */
    public void handleQrResult(String resultStr) {
        dismissWaitingDialog();
        if (resultStr == null) {
            showToast("无法识别二维码");
        } else {
            handleDecode(resultStr, null);
        }
    }

    /**
     * Only a successful pick with the picker's request code is handled. The waiting dialog shown
     * here is dismissed at once on a null Uri, or later in handleQrResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && requestCode == pickImageRequestCode) {
            showWaitingDialog(null);
            pickedImageUri = data.getData();
            if (pickedImageUri == null) {
                dismissWaitingDialog();
                Toast.makeText(getApplicationContext(), "路径获取失败", Toast.LENGTH_SHORT).show();
            } else {
                decodeImageFile(pickedImageUri);
            }
        }
    }

    /**
     * The light sensor is released here rather than in onPause, so it stays registered while the
     * activity is in the background.
     */
    @Override
    protected void onDestroy() {
        this.inactivityTimer.shutdown();
        unregisterLightSensor();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any QrLoginEvent posted while this screen is registered closes it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(QrLoginEvent event) {
        CaptureActivity.this.finish();
    }

    /**
     * The handler is stopped and dropped first so that the next resume creates a new one in
     * initCamera3. The helpers and the camera driver are then closed.
     */
    @Override
    protected void onPause() {
        if (this.captureHandler != null) {
            this.captureHandler.quitSynchronously();
            this.captureHandler = null;
        }

        this.inactivityTimer.onPause();
        this.ambientLightManager.stop();
        this.beepManager.close();

        if (this.cameraManager != null) {
            this.cameraManager.closeDriver();
        }

        // With no surface yet, the callback added in openCameraAndScan is still waiting; removing
        // it stops a late surfaceCreated from opening the camera after pause.
        if (!this.hasSurface) {
            SurfaceView surfaceView = this.findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != permissionHelper) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Without permission, the request is made once. On grant, the activity restarts itself with no
     * animation and finishes, so the new instance opens the camera through the normal path. Only
     * the extras are copied, not the action or data string that openCameraAndScan reads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
            openCameraAndScan();
        } else if (!permissionRequested) {
            permissionRequested = true;
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    Intent intent = new Intent(CaptureActivity.this, CaptureActivity.this.getClass());
                    intent.putExtras(CaptureActivity.this.getIntent());
                    CaptureActivity.this.startActivity(intent);
                    CaptureActivity.this.overridePendingTransition(0, 0);
                    finish();
                }

                @Override
                public void onPermissionDenied() {
                    finish();
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    showToast(R.string.ys_permission_camera);
                }

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {

                }
            });
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_capture_activity;
    }

    /**
     * tipsType 4 and 1 each set a message; any other value, such as the 0 from showLotAppDialog,
     * gives a dialog with only a title and the confirm button.
     */
    public void showAppNotSupportedDialog(int tipsType) {
        EZDialog.Builder dialogBuilder = new EZDialog.Builder(CaptureActivity.this);
        dialogBuilder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notSupportDialog.dismiss();
            }
        });
        if (tipsType == 4) {
            dialogBuilder.setMessage("该小应用暂不支持手机使用，请通过示例云平台PC客户端进行使用");
        } else if (tipsType == 1) {
            dialogBuilder.setMessage("该小应用暂不支持手机使用，请通过示例云平台web管理端进行使用");
        }
        dialogBuilder.setTitle(getString(R.string.ys_scan_warm_hint));
        notSupportDialog = dialogBuilder.show();
        notSupportDialog.setCancelable(false);
        notSupportDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The guard allows one initCamera3 per surface lifetime; surfaceDestroyed clears hasSurface so
     * the next surface opens the camera again.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera3(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.hasSurface = false;
    }

    /**
     * Turns the torch on only when the flag is true, the user has not switched the light off, and
     * the box is unchecked; the checkbox is set as well so it matches the torch.
     */
    public void turnOnLightIfDark(boolean decodeSucceed) {
        if (decodeSucceed && !lightToggledByUser && !lightCheckBox.isChecked()) {
            lightCheckBox.setChecked(true);
            cameraManager.setTorch(true);
        }
    }

    /**
     * Routes by prefix in this order: download-page URL (login or invite codes), invite link,
     * web-view links, other http URLs (rejected), then device QR codes. Branches that navigate
     * call finish. Every path that does not return early ends by restarting the preview after
     * restartDelayMs.
     */
    public void handleDecode(String resultStr, Bitmap barcode) {
        if (TextUtils.isEmpty(resultStr)) {
            restartPreviewDelayed(restartDelayMs);
            return;
        }
        LG.d(TAG, "handleDecode = " + resultStr);
        // The host-based default lets the prefix check below work before, or without, a successful
        // invite config response.
        if (TextUtils.isEmpty(downloadPageUrl)) {
            downloadPageUrl = HttpCache.getInstance().getHost() + "/0tgzh";
        }
        LG.d(TAG, "handleDecode = " + HttpCache.getInstance().getHost() + "/h5/web/wx/invite");
        // 扫描下载URL跳转
        if (resultStr.startsWith(downloadPageUrl)) {
            LG.d(TAG, "handleDecode = true");
            Map<String, String> map = DeviceQrcodeDecoder.parseQueryParams(resultStr);
            // An empty query map shows the tip toast. A map with neither uuid nor inviteCode plays
            // the sound but then only restarts the preview.
            if (map.size() > 0) {
                playNoticeSound();
                // 登录二维码
                if (map.containsKey("uuid")) {
                    ARouter.getInstance().build("/workbench/QrLoginActivity").withString("uuid", map.get("uuid"))
                            .withString("from", map.get("from")).navigation();
                    finish();
                    return;
                }
                // 添加家庭
                if (map.containsKey("inviteCode")) {
                    try {
                        ARouter.getInstance().build("/workbench/JoinCompanyActivity").
                                withString("inviteCode", map.get("inviteCode")).
                                withString("companyName", map.get("companyName")).
                                withString("logoUrl", map.get("logoUrl")).navigation();
                        finish();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showToast("二维码解析失败");
                    }
                    return;
                }
            } else {
                showToast(R.string.ys_unable_identify_qr_code_tip);
            }
        } else if (resultStr.startsWith(HttpCache.getInstance().getHost() + "/h5/web/wx/invite")) { // 邀请链接跳转
            Map<String, String> map = DeviceQrcodeDecoder.parseQueryParams(resultStr);
            if (map.size() > 0) {
                playNoticeSound();
                try {
                    // Long.valueOf and Integer.valueOf throw on a missing or non-numeric
                    // parameter, e.g. companyId=abc. That lands in the catch, which shows the
                    // parse-failure toast, and the method returns without restarting the preview.
                    ARouter.getInstance().build("/workbench/ApplyCompanyActivity").withLong("companyId", Long.valueOf(map.get("companyId")))
                            .withString("logoUrl", map.get("logoUrl")).
                            withLong("orgId", Long.valueOf(map.get("orgId"))).withString("orgName", map.get("orgName")).
                            withInt("memberType", Integer.valueOf(map.get("memberType"))).withLong("inviteUserId", Long.valueOf(map.get("inviteUserId")))
                            .withString("corpId", map.get("corpId")).navigation();
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast("二维码解析失败");
                }
                return;
            }
            showToast(R.string.ys_unable_identify_qr_code_tip);
        } else if (YsCoreSDK.getInstance().isDebug() && resultStr.startsWith("http") || resultStr.startsWith("ezvizsaas")) {
            // 扫描WebView URL 跳转
            playNoticeSound();
            ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", resultStr).navigation();
            finish();
        } else if (resultStr.startsWith("http")) { // 其他http协议链接直接显示不支持
            showToast(R.string.ys_unable_identify_qr_code_tip);
        } else { // 设备二维码扫描回调
            // A parsed device is kept for showLotAppDialog; users whose userType is 2 get a tip
            // instead of the app chooser.
            scannedDevice = DeviceQrcodeDecoder.parseDeviceQrcode(resultStr);
            if (null != scannedDevice) {
                if (CompanyData.get().userType != 2) {
                    playNoticeSound();
                    showLotAppDialog();
                } else {
                    showToast(R.string.gd_workbench_add_device_qr_code_tip);
                }
            } else {
                showToast(R.string.ys_unable_identify_qr_code_tip);
            }
        }
        restartPreviewDelayed(restartDelayMs);
    }

    private void decodeImageFile(Uri uri) {
        new QrCodeAsyncTask(this, uri).execute(uri);
    }

    /**
     * With no handler, for example before the camera has opened, only the views are reset and no
     * restart message is queued.
     */
    public void restartPreviewDelayed(long delayMS) {
        if (this.captureHandler != null) {
            this.captureHandler.sendEmptyMessageDelayed(R.id.ys_restart_preview, delayMS);
        }
        resetPreviewViews();
    }

    /**
     * Opens the camera for this surface, creates the handler if none exists, then flushes any
     * stored result. IO and runtime failures show the camera-failure toast; since
     * openCameraAndScan cleared the handler, none is created then.
     */
    private void initCamera3(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }

        // An open camera here means a late surface callback; returning keeps the driver from being
        // opened twice.
        if (this.cameraManager.isOpen()) {
            LogUtil.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }

        try {
            this.cameraManager.openDriver(surfaceHolder);

            if (this.captureHandler == null) {
                this.captureHandler = new CaptureActivityHandler(this, this.decodeFormats, this.decodeHints, this.characterSet, this.cameraManager);
            }

            this.sendDecodeResult((Bitmap) null, (Result) null);
        } catch (IOException ioe) {
            LogUtil.w(TAG, ioe);
            this.showCameraOpenFailed();
        } catch (RuntimeException e) {
            LogUtil.w(TAG, "Unexpected error initializing camera", e);
            this.showCameraOpenFailed();
        }
    }

    /**
     * Without a handler, the result is kept in lastResult. With one, the stored or new result is
     * posted as a decode-succeeded message and then cleared. The null call from initCamera3 only
     * flushes a result saved earlier.
     */
    private void sendDecodeResult(Bitmap barcode, Result rawResult) {
        // The bitmap is unused
        if (captureHandler == null) {
            lastResult = rawResult;
        } else {
            if (rawResult != null) {
                lastResult = rawResult;
            }

            if (lastResult != null) {
                Message message = Message.obtain(captureHandler, R.id.ys_decode_succeeded, lastResult);
                captureHandler.sendMessage(message);
            }
            lastResult = null;
        }
    }

    // Holds the activity weakly so the task does not leak it
    static class QrCodeAsyncTask extends AsyncTask<Uri, Integer, String> {

        private WeakReference<Activity> activityRef;
        private String imagePath;
        private Bitmap bitmap;

        public QrCodeAsyncTask(Activity activity, Uri uri) {
            activityRef = new WeakReference<Activity>(activity);
            // The file path is resolved on the calling thread when the task is built;
            // doInBackground decodes that path and ignores the Uri passed to execute.
            imagePath = ImageUtil.getFilePathByUri(YsCoreSDK.getInstance().getContext(), uri);
        }

        @Override
        protected String doInBackground(Uri... uris) {
            return CodeUtils.parseQRCode(imagePath);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // If the activity has already been collected, the result is dropped and no dialog or
            // routing happens.
            CaptureActivity captureActivity = (CaptureActivity) activityRef.get();
            if (null != captureActivity) {
                captureActivity.handleQrResult(result);
            }
        }
    }
}
