/*
 * Runs a camera QR scanner and routes each decoded string to the right screen. After camera
 * permission is granted, onResume builds a CameraManager, reads scan options from the launching
 * intent and opens the camera once the preview surface exists; a CaptureActivityHandler then sends
 * decoded text back to handleDecode. handleDecode picks a route by prefix: hybrid mode returns the
 * text to the caller, login and invite links open workbench pages, web links open a web page or
 * are rejected, and any other text is parsed as a device code that leads to an app lookup and a
 * chooser dialog. Images picked from the gallery are decoded on an AsyncTask and go through the
 * same routing. Torch state is shared by the button, the light sensor callback and
 * autoEnableFlashlight, and restartPreviewDelayed turns the torch off each time scanning resumes.
 */
package com.ys7.enterprise.qrcode.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.king.zxing.util.CodeUtils;
import com.videogo.util.LogUtil;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.QrLoginEvent;
import com.ys7.enterprise.core.http.api.impl.DeviceApi;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.GetDeviceApplRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.http.response.org.WebConfigBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.SoundUtils;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.R2;
import com.ys7.enterprise.qrcode.R;
import com.ys7.enterprise.qrcode.entity.DeviceEntity;
import com.ys7.enterprise.qrcode.scan.CaptureActivityHandler;
import com.ys7.enterprise.qrcode.scan.camera.CameraManager;
import com.ys7.enterprise.qrcode.scan.main.AmbientLightManager;
import com.ys7.enterprise.qrcode.scan.main.BeepManager;
import com.ys7.enterprise.qrcode.scan.main.DecodeFormatManager;
import com.ys7.enterprise.qrcode.scan.main.DecodeHintManager;
import com.ys7.enterprise.qrcode.scan.main.InactivityTimer;
import com.ys7.enterprise.qrcode.scan.main.ViewfinderView;
import com.ys7.enterprise.qrcode.utils.DeviceQrcodeDecoder;
import com.ys7.enterprise.qrcode.view.ChooseDeviceAppDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This activity opens the camera and scans QR codes. It draws a viewfinder to help the user place the
 * barcode correctly.
 */
@Route(path = "/qrcode/CaptureActivity")
public class CaptureActivity extends YsBaseActivity implements SurfaceHolder.Callback
{
    private static final String TAG = "CaptureActivity";

    private static final int scanRequestCode = 123;
    /**
     * Delay before the handler restarts the preview. Every restartPreviewDelayed call in this
     * class passes this value.
     */
    private static final long restartDelayMs = 1000L;
    /**
     * Prefixes checked by isScanUrl. A launch data string that starts with either one is parsed as
     * a URI that carries decode formats and hints.
     */
    private static final String[] zxingUrlPrefixes = {"http://zxing.appspot.com/scan", "zxing://scan/"};
    /**
     * Light sensor reading, in lux, below which onSensorChanged turns the torch on. A reading of 5
     * turns it on; a reading of exactly 10 does not.
     */
    private static final float lightThreshold = 10f;
    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether startCameraAndIntent
     * opens the camera at once or waits for the surface callback, and whether onPause removes that
     * callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;
    // 光线传感器回调
    private SensorEventListener lightSensorListener;
    //传感器管理者
    private SensorManager sensorManager;

    private CameraManager cameraManager;
    private CaptureActivityHandler captureHandler;
    /**
     * Holds a result passed to sendDecodeResult while no handler exists, so it can be sent once
     * initCamera2 creates one. It is cleared after each dispatch.
     */
    private com.google.zxing.Result lastResult;


    @BindView(R2.id.viewfinder_view)
    ViewfinderView viewfinderView;
    @BindView(R2.id.ysTvFlashLight)
    YsTextView ysTvFlashLight;

    /**
     * Scan options taken from the launching intent in startCameraAndIntent. They are passed
     * unchanged to the CaptureActivityHandler that initCamera2 builds.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    /**
     * Torch state as shown on the button label. Every path that switches the torch updates this
     * flag and the label together.
     */
    private boolean flashlightOn;
    /**
     * Set once the user turns the torch off with the button and never cleared afterwards. From
     * then on, neither the light sensor nor autoEnableFlashlight turns the torch back on for this
     * activity instance.
     */
    private boolean flashlightTurnedOffByUser = false;
    /**
     * Limits the camera permission request to one per instance, even though onResume runs on every
     * return to the screen.
     */
    private boolean permissionRequested = false;
    private PermissionHelper permissionHelper;

    @BindView(R2.id.llFlashLight)
    LinearLayout llFlashLight;
    @BindView(R2.id.llInputDeviceSerial)
    LinearLayout llInputDeviceSerial;
    private DeviceEntity deviceEntity;

    private Uri selectedImageUri;

    /**
     * Request code for the gallery chooser. onActivityResult matches on it.
     */
    private int pickImageRequestCode = 1;

    ChooseDeviceAppDialog chooseDeviceAppDialog;
    /**
     * Read from EXTRA_HYBRID_SCAN. When true, any non-empty decoded text goes back to the caller
     * as hybrid_response, and the manual serial entry is hidden.
     */
    private boolean hybridScan;
    /**
     * URL prefix of login and invite QR codes. loadInviteConfig fills it from the server; if it is
     * still empty at decode time, handleDecode falls back to the host plus "/0tgzh".
     */
    private String inviteWebUrl;

    /**
     * Returns true only for a non-null url that starts with one of zxingUrlPrefixes. A null url
     * returns false.
     */
    private static boolean isScanUrl(String url) {
        if (url == null) {
            return false;
        }
        for (String prefix : zxingUrlPrefixes) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private void showCameraError() {
        showToast(R.string.ys_open_camera_fail);
    }


    /**
     * Only resets the flag and the label and leaves the camera alone, because initView calls it
     * before any CameraManager exists.
     */
    private void resetFlashlightState() {
        flashlightOn = false;
        ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_off));
    }

    /**
     * Fetches the invite configuration asynchronously. inviteWebUrl is set only when the call
     * succeeds with non-empty data that parses to a WebConfigBean; every other case shows a
     * network-error toast. A scan that finishes before this call returns uses the fallback prefix
     * in handleDecode.
     */
    private void loadInviteConfig() {
        OrganizationApi.getInviteConfig(new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.succeed() && !TextUtils.isEmpty(response.data)) {
                    WebConfigBean webConfig = JSONUtil.parseModel(response.data, WebConfigBean.class);
                    if (webConfig != null) {
                        inviteWebUrl = webConfig.web_downloadpage_url;
                        return;
                    }
                }
                showToast(R.string.ys_login_failed_network_error);
            }
        });
    }

    /**
     * Turns the current display rotation into a fixed orientation constant, so the activity locks
     * to the orientation it is already in. In landscape, ROTATION_270 gives REVERSE_LANDSCAPE. In
     * portrait, ROTATION_180 gives REVERSE_PORTRAIT.
     */
    private int computeScreenOrientation() {
        int origination;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLand) {
            // 横屏
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                origination = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                origination = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        } else {
            // 竖屏
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                origination = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else {
                origination = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            }
        }
        return origination;
    }

    // 获取设备信息
    private void requestDeviceApp() {
        // Expects deviceEntity to be set already; handleDecode assigns it just before calling
        // this. The server is asked for apps that match the scanned serial and model.
        showWaitingDialog(null);
        GetDeviceApplRequest getDeviceApplRequest = new GetDeviceApplRequest();
        getDeviceApplRequest.setDeviceSerial(deviceEntity.getDeviceSerial());
        getDeviceApplRequest.setModel(deviceEntity.getModel());
        DeviceApi.getDeviceApp(getDeviceApplRequest, new YsCallback<BaseResponse<AppDataBean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
                // A network failure also restarts the preview, so scanning continues after the
                // error toast.
                restartPreviewDelayed(restartDelayMs);
            }

            @Override
            public void onNext(BaseResponse<AppDataBean> response) {
                dismissWaitingDialog();
                // Success opens the app chooser. Whatever the response, the preview is restarted
                // after the delay.
                if (response.succeed()) {
                    showChooseAppDialog(response.data);
                } else if (TextUtils.equals(response.code, "saas-60091")) {
                    ARouter.getInstance().build("/workbench/DeviceCategoryActivity")
                            .withString("DEVICE_SERIAL", deviceEntity.getDeviceSerial())
                            .withString("DEVICE_VERIFY_CODE", deviceEntity.getVerifyCode())
                            .withString("DEVICE_TYPE", deviceEntity.getModel())
                            .navigation();
                    showToast(response.msg);
                } else {
                    showToast(response.msg);
                }
                restartPreviewDelayed(restartDelayMs);
            }
        });
    }

    /**
     * on resume中无法解决的context都在这里解决,保证on resume不会出现异常。
     */
    private void initManagers() {
        // Runs once from initView. onPause stops or closes these managers, and
        // startCameraAndIntent restarts them on every resume.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);
    }


    @SuppressLint("SourceLockedOrientationActivity")
    private void startCameraAndIntent() {
        // A new CameraManager is built on every resume because onPause closed the previous driver.
        // The viewfinder must point at the new instance.
        cameraManager = new CameraManager(getApplication());

        viewfinderView.setCameraManager(cameraManager);

        // Cleared so initCamera2 builds a handler bound to the new CameraManager instead of
        // reusing an old one.
        captureHandler = null;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference defaults to true, which locks to the current orientation. False locks to
        // sensor landscape instead.
        if (prefs.getBoolean("preferences_orientation", true))
            setRequestedOrientation(computeScreenOrientation());
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // 重置相关内容，统一入口
        resetScanState();
        beepManager.updatePrefs();
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();
        Intent intent = getIntent();
        // Reset on each resume so the options come only from the current intent.
        decodeFormats = null;
        characterSet = null;

        if (intent != null) {
            String action = intent.getAction();
            String dataString = intent.getDataString();
            // The ZXing SCAN action can give formats, hints, a frame size and a camera id. The
            // frame size applies only when both values are positive, so a width of 0 is ignored.
            // The camera id applies only when it is 0 or more.
            if ("com.google.zxing.client.android.SCAN".equals(action)) {

                // Scan the formats the intent requested.
                decodeFormats = DecodeFormatManager.parseFormatsFromIntent(intent);
                decodeHints = DecodeHintManager.parseHintsFromIntent(intent);
                if (intent.hasExtra("SCAN_WIDTH") && intent.hasExtra("SCAN_HEIGHT")) {
                    int width = intent.getIntExtra("SCAN_WIDTH", 0);
                    int height = intent.getIntExtra("SCAN_HEIGHT", 0);
                    if (width > 0 && height > 0) {
                        cameraManager.setManualFramingRect(width, height);
                    }
                }
                if (intent.hasExtra("SCAN_CAMERA_ID")) {
                    int cameraId = intent.getIntExtra("SCAN_CAMERA_ID", -1);
                    if (cameraId >= 0) {
                        cameraManager.setManualCameraId(cameraId);
                    }
                }
            } else if (dataString != null && dataString.contains("http://www.google") && dataString.contains("/m/products/scan")) {

                // Scan only products.
                decodeFormats = DecodeFormatManager.PRODUCT_FORMATS;

            } else if (isScanUrl(dataString)) {

                Uri inputUri = Uri.parse(dataString);
                decodeFormats = DecodeFormatManager.parseFormatsFromUri(inputUri);
                decodeHints = DecodeHintManager.parseHintsFromUri(inputUri);
            }
            // Read for any launching intent. It is null when the extra is absent.
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {

            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera2(surfaceHolder);
        } else {

            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    private void playNoticeSound() {
        SoundUtils.playSound(R.raw.notice);
    }

    /**
     * 用于复位部分状态
     */
    private void resetScanState() {
        if (flashlightOn && cameraManager != null) {
            try {
                cameraManager.setTorch(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        flashlightOn = false;
        ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_off));
        viewfinderView.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化光线传感器
     */
    private void registerLightSensor() {

        // Turns the torch on when a reading is below lightThreshold, the torch is off and the user
        // has not switched it off. It never turns the torch off when the light rises.
        lightSensorListener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                LogUtil.d(TAG, " onAccuracyChanged:accuracy" + accuracy);
            }


            @Override
            public void onSensorChanged(SensorEvent event) {
                LogUtil.d(TAG, "SensorEvent event:accuracy" + event.accuracy + ",values" + event.values[0] + ",values.size" + event.values.length + "," + event.values);
                if (!flashlightTurnedOffByUser && event != null && event.values != null && event.values[0] < lightThreshold) {
                    if (!flashlightOn) {
                        flashlightOn = true;
                        ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_on));
                        cameraManager.setTorch(true);

                    }
                }
            }
        };

        try {
            //获取系统传感器管理实例
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // 光线传感器暂未注册监听
            sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Acts only when both the manager and the listener exist. It then clears both, so a second
     * call does nothing. onDestroy calls it.
     */
    private void unregisterLightSensor() {
        if (sensorManager != null && lightSensorListener != null) {
            try {
                sensorManager.unregisterListener(lightSensorListener);
                sensorManager = null;
                lightSensorListener = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 请求用户权限列表
    private void fetchPermissionList() {
        // Refreshes the cached entry permission in PermissionManager: response code 20005 stores
        // false and any other code stores true. There is no onError override here, so only onNext
        // updates the cache.
        UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
            @Override
            public void onNext(PermissionResponse response) {
                if ("20005".equals(response.code)) {
                    PermissionManager.getInstance().setGrantedEntry(false);
                } else {
                    PermissionManager.getInstance().setGrantedEntry(true);
                }
            }
        });
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Returns null before initCamera2 has run and after onPause.
     */
    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                // 获取选中图片的路径
                showWaitingDialog(null);
                selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    decodeImageUri(selectedImageUri);
                } else {
                    dismissWaitingDialog();
                    Toast.makeText(getApplicationContext(), "路径获取失败", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * 解析二维码图片
     */
    private void decodeImageUri(Uri uri) {
        // The file path is resolved in the task constructor on the main thread. Decoding runs in
        // the background and the text is sent to handleScanResult.
        QrCodeAsyncTask qrCodeAsyncTask = new QrCodeAsyncTask(this, uri);
        qrCodeAsyncTask.execute(uri);
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    protected void onDestroy() {
        // The inactivity timer and light sensor are released and this EventBus subscriber is
        // removed before the base class finishes teardown.
        inactivityTimer.shutdown();
        unregisterLightSensor();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(QrLoginEvent event) {
        finish();
    }

    @Override
    protected void onPause() {
        // The handler is stopped and dropped before the camera driver closes. With it null,
        // restartPreviewDelayed and sendDecodeResult skip messaging until initCamera2 builds a new
        // one.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        beepManager.close();
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        // With no surface yet, the callback is removed so a later surfaceCreated cannot open the
        // camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            // Forwards the system result so permissionHelper can call the callbacks registered in
            // onResume.
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the permissionHelper created in initData. With camera permission, scanning starts;
        // without it, a request is made once.
        if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
            startCameraAndIntent();
        } else {
            // 请求相机权限
            if (!permissionRequested) {
                permissionRequested = true;
                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionDenied() {
                        // A plain denial closes the scanner.
                        finish();
                    }

                    @Override
                    public void onPermissionDeniedBySystem() {
                        // When the system will no longer prompt, a dialog offers to open this
                        // app's settings page.
                        EZDialog.Builder builder = new EZDialog.Builder(CaptureActivity.this)
                                .setTitle("权限申请")
                                .setMessage(getResources().getString(R.string.gd_permission_setting_msg))
                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false);

                        EZDialog ezDialog = builder.create();
                        ezDialog.show();
                    }

                    @Override
                    public void onPermissionGranted() {
                        // Relaunches a copy of this activity with the original extras, without
                        // animation, and finishes this one, so a fresh instance starts with the
                        // permission. Only the extras are copied, not the original action or data.
                        Intent intent = new Intent(CaptureActivity.this, CaptureActivity.this.getClass());
                        intent.putExtras(CaptureActivity.this.getIntent());
                        CaptureActivity.this.startActivity(intent);
                        CaptureActivity.this.overridePendingTransition(0, 0);
                        finish();
                    }

                    @Override
                    public void onIndividualPermissionGranted(String[] grantedPermissions) {

                    }
                });
            }
        }
    }

    @OnClick({R2.id.llFlashLight, R2.id.llPhotoAlbum, R2.id.llInputDeviceSerial})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Toggles the torch. Turning it off marks it as user-disabled, which blocks automatic
        // re-enabling. The flag and label change before setTorch, and a setTorch exception is
        // swallowed.
        if (id == R.id.llFlashLight) {
            flashlightOn = !flashlightOn;
            if (flashlightOn) {
                ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_on));
            } else {
                ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_off));
            }
            if (!flashlightOn) {
                flashlightTurnedOffByUser = true;
            }
            try {
                cameraManager.setTorch(flashlightOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.llPhotoAlbum) {
            // Opens an image chooser. The selected picture comes back to onActivityResult under
            // pickImageRequestCode.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), pickImageRequestCode);
        } else if (id == R.id.llInputDeviceSerial) {
            // Users whose userType is 2 get a tip toast instead of the manual serial entry page.
            if (CompanyData.get().userType != 2) {
                ARouter.getInstance().build("/workbench/EnterDeviceSerialActivity").navigation();
            } else {
                showToast(R.string.gd_workbench_add_device_qr_code_tip);
            }
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_qrcode_capture_activity;
    }

    @Override
    protected void initData() {
        // Request code 1 is used for the camera permission request. Hybrid mode hides manual
        // serial entry, because results go back to the caller.
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA}, 1);
        hybridScan = getIntent().getBooleanExtra("EXTRA_HYBRID_SCAN", false);
        if (hybridScan) {
            llInputDeviceSerial.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initView() {
        // Keeps the screen on while scanning. Views are bound before the managers and the
        // flashlight label that use them, and the invite config is loaded early so it is ready for
        // decoding.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);

        initManagers();
        resetFlashlightState();
        initUi();
        registerLightSensor();
        loadInviteConfig();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Acts only on the first creation. initCamera2 also skips the call if the camera is
        // already open.
        if (!hasSurface) {
            hasSurface = true;
            initCamera2(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Turns the torch on only when enabled is true, the torch is off and the user has not switched
     * it off. Passing false does nothing; this method never turns the torch off.
     */
    public void autoEnableFlashlight(boolean enabled) {
        if (enabled && !flashlightTurnedOffByUser && !flashlightOn) {
            flashlightOn = true;
            ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_on));
            cameraManager.setTorch(true);
        }
    }


    private void openVideoMain(AppDataBean data) {
        // The cached grant has three states. Null means unknown: the list is fetched first, then
        // the video page opens unless the code is 20005. An error resets the cache to null so the
        // next attempt fetches again.
        Boolean entryGranted = PermissionManager.getInstance().grantedEntry();
        if (entryGranted == null) {
            showWaitingDialog(null);
            UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                    PermissionManager.getInstance().setGrantedEntry(null);
                }

                @Override
                public void onNext(PermissionResponse response) {
                    dismissWaitingDialog();
                    if ("20005".equals(response.code)) {
                        UIUtil.toastLong(R.string.ys_permission_denied);
                        PermissionManager.getInstance().setGrantedEntry(false);
                    } else {
                        PermissionManager.getInstance().setGrantedEntry(true);
                        ARouter.getInstance().build("/appvideo/VideoMainActivity")
                                .withParcelable("APP_DATA_BEAN", data)
                                .withString("DEVICE_SERIAL", deviceEntity.getDeviceSerial())
                                .withString("DEVICE_VERIFY_CODE", deviceEntity.getVerifyCode())
                                .withString("DEVICE_TYPE", deviceEntity.getModel())
                                .navigation();
                    }
                }
            });
        } else {
            // With a cached value, the decision is immediate, and the list is refreshed in the
            // background so a later tap sees any change.
            if (entryGranted) {
                ARouter.getInstance().build("/appvideo/VideoMainActivity")
                        .withParcelable("APP_DATA_BEAN", data)
                        .withString("DEVICE_SERIAL", deviceEntity.getDeviceSerial())
                        .withString("DEVICE_VERIFY_CODE", deviceEntity.getVerifyCode())
                        .withString("DEVICE_TYPE", deviceEntity.getModel())
                        .navigation();
                fetchPermissionList();
            } else {
                UIUtil.toastLong(R.string.ys_permission_denied);
                fetchPermissionList();
            }
        }
    }

    public void showChooseAppDialog(final AppDataBean appData) {
        // Kept in a field so handleDecode can skip a new device lookup while this dialog is
        // showing.
        chooseDeviceAppDialog = new ChooseDeviceAppDialog(this, appData);
        chooseDeviceAppDialog.setOnComfirmListener(new ChooseDeviceAppDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {
                // App id 1 goes through the permission-checked video page. Any other app opens its
                // routeUrl in the web container.
                if (appData.appId == 1) {
                    openVideoMain(appData);
                } else {
                    // 跳转
                    ARouter.getInstance().build("/hybrid/YsWebActivity")
                            .withString("URL", appData.routeUrl)
                            .withParcelable("APP_DATA_BEAN", appData)
                            .withBoolean("HIDE_TITLE", false)
                            .withBoolean("IS_APPLICATION", true)
                            .navigation();
                }

            }
        });
        chooseDeviceAppDialog.show();
    }


    private void initUi() {

    }

    public void handleDecode(String result, Bitmap barcode) {

        // Empty text, including from a failed image decode path, just restarts the preview.
        if (TextUtils.isEmpty(result)) {
            restartPreviewDelayed(restartDelayMs);
            return;
        }
        LG.d(TAG,"handleDecode = " + result);
        if (TextUtils.isEmpty(inviteWebUrl)) {
            inviteWebUrl = HttpCache.getInstance().getHost() + "/0tgzh";
        }
        LG.d(TAG,"handleDecode = " + HttpCache.getInstance().getHost() + "/h5/web/wx/invite");
        // Hybrid mode returns any non-empty text to the caller before prefix routing, so no login,
        // invite or device handling happens.
        if (hybridScan) {
            Intent intent = new Intent();
            intent.putExtra("hybrid_response", result);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Login and invite links. Empty query parameters show an unrecognized-code toast. If
        // parameters exist but contain neither uuid nor inviteCode, control falls through to the
        // restart below without a toast.
        if (result.startsWith(inviteWebUrl)) {
            LG.d(TAG,"handleDecode = " + "true");
            Map<String, String> urlParams = DeviceQrcodeDecoder.parseUrlParams(result);
            if (urlParams.size() > 0) {
                playNoticeSound();
                // A uuid parameter opens login confirmation and closes the scanner.
                if (urlParams.containsKey("uuid")) {
                    // 扫码登录 跳转至二维码确认登录页面
                    ARouter.getInstance().build("/workbench/QrLoginActivity")
                            .withString("uuid", urlParams.get("uuid"))
                            .withString("from", urlParams.get("from"))
                            .navigation();
                    finish();
                    return;
                }

                if (urlParams.containsKey("inviteCode")) {
                    try {
                        ARouter.getInstance().build("/workbench/JoinCompanyActivity")
                                .withString("inviteCode", urlParams.get("inviteCode"))
                                .withString("companyName", urlParams.get("companyName"))
                                .withString("logoUrl", urlParams.get("logoUrl"))
                                .navigation();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("二维码解析失败");
                    }
                    return;
                }

            } else {
                showToast(R.string.ys_unable_identify_qr_code_tip);
            }
            restartPreviewDelayed(restartDelayMs);
        } else if (result.startsWith(HttpCache.getInstance().getHost() + "/h5/web/wx/invite")) {
            // 公司邀请码
            Map<String, String> urlParams = DeviceQrcodeDecoder.parseUrlParams(result);
            if (urlParams.size() > 0) {
                playNoticeSound();
                try {
                    ARouter.getInstance().build("/workbench/ApplyCompanyActivity")
                            .withLong("companyId", Long.valueOf(urlParams.get("companyId")))
                            .withString("logoUrl", urlParams.get("logoUrl"))
                            .withLong("orgId", Long.valueOf(urlParams.get("orgId")))
                            .withString("orgName", urlParams.get("orgName"))
                            .withInt("memberType", Integer.valueOf(urlParams.get("memberType")))
                            .withLong("inviteUserId", Long.valueOf(urlParams.get("inviteUserId")))
                            .withString("corpId", urlParams.get("corpId"))
                            .navigation();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("二维码解析失败");
                    restartPreviewDelayed(restartDelayMs);
                }
            } else {
                showToast(R.string.ys_unable_identify_qr_code_tip);
                restartPreviewDelayed(restartDelayMs);
            }
        } else if (YsCoreSDK.getInstance().isDebug() && (result.startsWith("http") && result.contains("hikvision.com") == false) || result.startsWith("ezvizsaas")) {
            playNoticeSound();
            ARouter.getInstance().build("/hybrid/YsWebActivity")
                    .withString("URL", result)
                    .navigation();
            finish();
            restartPreviewDelayed(restartDelayMs);
        } else if (result.startsWith("http") && result.contains("hikvision.com") == false) {
            showToast(R.string.ys_unable_identify_qr_code_tip);
            restartPreviewDelayed(restartDelayMs);
        } else {
            // Any remaining text is tried as a device code. A null parse result shows an
            // unrecognized-code toast.
            DeviceEntity parsedEntity = DeviceQrcodeDecoder.parseDeviceEntity(result);
             if (parsedEntity != null) {
                 if (CompanyData.get().userType != 2) {
                     playNoticeSound();
                     // If a chooser dialog is already on screen, no second lookup is made and
                     // scanning just restarts.
                     if (chooseDeviceAppDialog == null || (chooseDeviceAppDialog != null && !chooseDeviceAppDialog.isShowing())) {
                         // 添加设备时对话框已经弹出，则不再次请求设备应用列表
                         deviceEntity = parsedEntity;
                         requestDeviceApp();
                     } else {
                         restartPreviewDelayed(restartDelayMs);
                     }
                 } else {
                     showToast(R.string.gd_workbench_add_device_qr_code_tip);
                     restartPreviewDelayed(restartDelayMs);
                 }
             } else {
                 showToast(R.string.ys_unable_identify_qr_code_tip);
                 restartPreviewDelayed(restartDelayMs);
             }
        }
    }

    /**
     * 延迟重启预览，并复位扫描状态
     */
    public void restartPreviewDelayed(long delayMS) {
        // The restart message is posted only when a handler exists. The scan state is reset in
        // every case, so the torch turns off each time scanning resumes.
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.ys_restart_preview, delayMS);
        }
        resetScanState();
    }

    private void initCamera2(SurfaceHolder surfaceHolder) {
        // A null holder is treated as a programming error. An already open camera means a late
        // surface callback, which is ignored.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            LogUtil.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);

            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }


            // Flushes any result stored while no handler existed. With nothing pending, nothing is
            // sent.
            sendDecodeResult(null,null);
        } catch (IOException ioe) {
            LogUtil.w(TAG, ioe);
            showCameraError();
        } catch (RuntimeException e) {

            LogUtil.w(TAG, "Unexpected error initializing camera", e);
            showCameraError();
        }
    }

    private void sendDecodeResult(Bitmap bitmap, com.google.zxing.Result result) {
        // Without a handler, the given result replaces the pending one, even when it is null. With
        // a handler, a new result wins over the pending one, a ys_decode_succeeded message is sent
        // if either exists, and the pending slot is cleared.
        if (captureHandler == null) {
            lastResult = result;
        } else {
            if (result != null) {
                lastResult = result;
            }

            if (lastResult != null) {
                Message message = Message.obtain(captureHandler, R.id.ys_decode_succeeded, lastResult);
                captureHandler.sendMessage(message);
            }

            lastResult = null;
        }
    }



    /**
     * Decodes a gallery image off the main thread. The weak reference keeps the task from holding
     * a finished activity, and the result is dropped if the activity is gone.
     */
    static class QrCodeAsyncTask extends AsyncTask<Uri, Integer, String> {

        private WeakReference<Activity> activityRef;
        private String filePath;
        private Bitmap bitmap;

        public QrCodeAsyncTask(Activity activity, Uri uri) {
            activityRef = new WeakReference<Activity>(activity);
            filePath = ImageUtil.getFilePathByUri(YsCoreSDK.getInstance().getContext(), uri);
        }

        @Override
        protected String doInBackground(Uri... params) {
            // The Uri parameters are ignored; the path resolved in the constructor is decoded
            // instead.
            return CodeUtils.parseQRCode(filePath);
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            CaptureActivity captureActivity = (CaptureActivity) activityRef.get();
            if (captureActivity != null) {
                captureActivity.handleScanResult(s);
            }
        }
    }

    public void handleScanResult(String result) {
        // Closes the waiting dialog from onActivityResult. Null text means the image could not be
        // decoded. Any other text goes through handleDecode with no bitmap, so gallery results
        // follow the same routing as camera scans, including the hybrid return.
        dismissWaitingDialog();
        if (result == null) {
            showToast("无法识别二维码");
        } else {
            handleDecode(result, null);
        }
    }
}
