/*
 * Runs a camera QR-code scanning screen. On each resume with camera permission, startScanning
 * builds a CameraManager, reads format, hint and framing options from the launching intent, and
 * opens the camera now or once the preview surface exists. Codes picked from the photo album are
 * decoded off the main thread by QrCodeAsyncTask, and reach handleDecodeResult through
 * onQrDecoded. handleDecodeResult either opens a follow-up screen or, in hybrid mode, returns a
 * JSON result to the caller and finishes. The torch is toggled by a button and turned on
 * automatically in the dark until the user switches it off. hasSurface, captureHandler and
 * flashLightOn are shared between the lifecycle callbacks and these paths.
 */
package com.ys7.enterprise.linking.ui;

import android.app.Activity;
import android.content.Context;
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
import android.view.Display;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;
import com.videogo.util.LogUtil;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.DeviceQrcodeInfo;
import com.ys7.enterprise.core.http.response.app.HybridRespose;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.SoundUtils;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.device.DeviceQrcodeDecoder;
import com.ys7.enterprise.linking.scan.CaptureActivityHandler;
import com.ys7.enterprise.linking.scan.camera.CameraManager;
import com.ys7.enterprise.linking.scan.main.AmbientLightManager;
import com.ys7.enterprise.linking.scan.main.BeepManager;
import com.ys7.enterprise.linking.scan.main.DecodeFormatManager;
import com.ys7.enterprise.linking.scan.main.DecodeHintManager;
import com.ys7.enterprise.linking.scan.main.InactivityTimer;
import com.ys7.enterprise.linking.scan.main.ViewfinderView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

@Route(path = "/linking/CaptureActivity")
public class CaptureActivity extends LinkingBaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = "CaptureActivity";
    /**
     * Given to PermissionHelper, which matches it again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x01;
    /**
     * Delay before the preview restarts after every result that does not close this screen.
     */
    private static final long RESTART_DELAY_MS = 1000;
    /**
     * A data string starting with either prefix makes startScanning take its decode formats and
     * hints from that URI.
     */
    private static final String[] SCAN_URL_PREFIXES = {
            "http://zxing.appspot.com/scan",
            "zxing://scan/"
    };
    /**
     * Sensor.TYPE_LIGHT reports lux in values[0]. A reading below this turns the torch on, unless
     * the user has locked it off.
     */
    private static final float SENSOR_LIGHT_THRESHOLD = 10.0f;
    private static final int EXTRA_REQUEST_CODE = 0x7b;


    /**
     * Filled by ARouter inject in initData. A non-empty serial makes this screen forward straight
     * to DeviceSearchActivity.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String mSerialNoStr;
    @Autowired(name = "DEVICE_VERIFY_CODE")
    String mSerialVeryCodeStr;
    @Autowired(name = "DEVICE_TYPE")
    String deviceType;

    @BindView(R2.id.viewfinder_view)
    ViewfinderView viewfinderView;
    @BindView(R2.id.llFlashLight)
    LinearLayout llFlashLight;

    @BindView(R2.id.ysTvFlashLight)
    YsTextView ysTvFlashLight;


    private CameraManager cameraManager;
    private CaptureActivityHandler captureHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed. startScanning opens the camera at once
     * when it is true, and otherwise waits for surfaceCreated.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private AmbientLightManager ambientLightManager;
    private BeepManager beepManager;
    /**
     * Torch state as this screen last requested it. It is also reset to false by resetScanState
     * after each scan result.
     */
    private boolean flashLightOn;
    /**
     * Set only when the user turns the torch off by button, and never cleared here. From then on,
     * neither the light sensor nor onAmbientLightChanged can turn the torch back on.
     */
    private boolean flashLightLocked = false;

    /**
     * Request code for the album chooser. onActivityResult only acts on results carrying this
     * code.
     */
    private int albumRequestCode = 0x01;


    private PermissionHelper permissionHelper;
    /**
     * Limits the permission prompt to once per instance. onResume runs again after the system
     * dialog closes, and without this flag a refusal would trigger a new request every time.
     */
    private boolean permissionRequested = false;

    /**
     * These three are set from the intent in startScanning, then handed to the
     * CaptureActivityHandler built in openCameraDriver.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;

    /**
     * A decode result waiting to be posted to captureHandler; see sendDecodeResult.
     */
    private Result lastResult;
    private SensorEventListener sensorListener;
    private SensorManager sensorManager;
    private YsTitleBar titleBar;

    /**
     * Read from the intent extra "hybrid_add_device". When true, results go back to the caller as
     * JSON under "hybrid_response" through setResult, instead of opening other screens.
     */
    private boolean hybridAddDevice;
    /**
     * The "appId" query parameter of the intent's data URI, or null when there is no URI. It is
     * passed on to DeviceSearchActivity and to DeviceQrcodeDecoder.decode.
     */
    private String appId;

    private static boolean isScanUrl(String action) {
        if (action == null) {
            return false;
        }
        for (String prefix : SCAN_URL_PREFIXES) {
            if (action.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_capture_activity;
    }


    @Override
    protected void initData() {
        // Must run before the field check below, which reads the injected serial.
        ARouter.getInstance().inject(this);
        // A serial in the intent skips scanning and forwards the device data. finish only
        // schedules the close, so the rest of this method still runs and permissionHelper is still
        // built.
        if (!TextUtils.isEmpty(mSerialNoStr)) {
            ARouter.getInstance().build("/linking/DeviceSearchActivity")
                    .withString("DEVICE_SERIAL", mSerialNoStr)
                    .withString("DEVICE_VERIFY_CODE", mSerialVeryCodeStr)
                    .withString("DEVICE_TYPE", deviceType)
                    .navigation();
            finish();
        }
        permissionHelper = new PermissionHelper(this, new String[]{android.Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);

        hybridAddDevice = getIntent().getBooleanExtra("hybrid_add_device", false);
        if (getIntent().getData() != null) {
            appId = getIntent().getData().getQueryParameter("appId");
        }
    }

    @Override
    protected void initView() {
        // Stops the screen from dimming while the camera preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Binding must come before resetFlashLightState, which writes to ysTvFlashLight.
        ButterKnife.bind(this);

        // Creates the timer and managers that onPause and onDestroy call without null checks.
        initHelpers();

        resetFlashLightState();

        initTitleBar();

        // The light sensor is registered once here and removed only in onDestroy, so it stays
        // registered while the screen is paused.
        registerSensor();

    }

    /**
     * These are public accessors for objects that receive this activity, such as the
     * CaptureActivityHandler built in openCameraDriver. getCaptureHandler returns null until the
     * camera opens, and again after onPause.
     */
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int arg1, int arg2, int arg3) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a repeated callback from opening the driver twice; openCameraDriver also
        // checks isOpen.
        if (!hasSurface) {
            hasSurface = true;
            openCameraDriver(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the flag. The camera itself is closed in onPause.
        hasSurface = false;
    }

    /**
     * Mirrors the light-sensor rule: it can only switch the torch on, never off, and does nothing
     * while the torch is locked off or already on.
     */
    public void onAmbientLightChanged(boolean increase) {
        if (increase && !flashLightLocked && !flashLightOn) {
            flashLightOn = true;
            ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_on));
            cameraManager.setTorch(true);
        }
    }

    /**
     * Resolves the image's file path in the constructor, on the calling thread, then decodes that
     * path in doInBackground; the uris argument is not read. The activity is held weakly, so a
     * destroyed activity is not kept alive, and in that case the result is dropped.
     */
    static class QrCodeAsyncTask extends AsyncTask<Uri, Integer, String> {

        private String imagePath;
        private Bitmap previewBitmap;
        private WeakReference<Activity> activityRef;

        public QrCodeAsyncTask(Activity activity, Uri uri) {
            activityRef = new WeakReference<>(activity);
            this.imagePath = ImageUtil.getFilePathByUri(YsCoreSDK.getInstance().getContext(), uri);
        }

        @Override
        protected String doInBackground(Uri... uris) {
            // Returns null when the image holds no readable QR code. onQrDecoded treats that as
            // failure.
            String r = CodeUtils.parseQRCode(imagePath);
            return r;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            CaptureActivity activity = (CaptureActivity) activityRef.get();
            if (activity != null) {
                activity.onQrDecoded(s);
            }
        }
    }

    /**
     * Closes the waiting dialog that onActivityResult opened. Only null counts as failure here: an
     * empty string reaches handleDecodeResult, which just restarts the preview. The bitmap is null
     * because no camera frame exists for album images.
     */
    public void onQrDecoded(String qrStr) {
        dismissWaitingDialog();
        if (qrStr == null) {
            showToast("无法识别二维码");
        } else {
            handleDecodeResult(qrStr, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and cancelled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == albumRequestCode) {
            showWaitingDialog(null);
            selectUri = data.getData();
            // Without a content URI there is nothing to decode, so the dialog opened just above is
            // closed again.
            if (selectUri == null) {
                dismissWaitingDialog();
                Toast.makeText(getApplicationContext(), "路径获取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            decodeQrFromUri(selectUri);
        }
    }

    /**
     * URI of the last picked image. It is only used to start decoding.
     */
    private Uri selectUri;

    @Override
    protected void onDestroy() {
        // The camera is already closed by onPause, so only the timer and the light sensor remain
        // to release.
        inactivityTimer.shutdown();
        unregisterSensor();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The handler is stopped and dropped before the driver closes. A null captureHandler makes
        // openCameraDriver build a new one on the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        beepManager.close();
        // cameraManager stays null when camera permission was never granted, because startScanning
        // did not run.
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        // With no surface yet, the callback added in startScanning is removed, so a late
        // surfaceCreated cannot open the camera while paused.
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
            // Hands the result to the helper so that the callback registered in onResume fires.
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with permission, because onPause closes the camera and handler each
        // time.
        if (permissionHelper.checkSelfPermission(new String[]{android.Manifest.permission.CAMERA})) {
            startScanning();
        } else if (!permissionRequested) {
            permissionRequested = true;
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // Relaunches this screen with the same extras and no transition animation,
                    // then finishes this instance. The new instance starts scanning through the
                    // granted branch above.
                    Intent intent = new Intent(CaptureActivity.this, CaptureActivity.this.getClass());
                    intent.putExtras(CaptureActivity.this.getIntent());
                    startActivity(intent);
                    CaptureActivity.this.overridePendingTransition(0, 0);
                    CaptureActivity.this.finish();
                }

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {
                }

                @Override
                public void onPermissionDenied() {
                    // A plain refusal closes the scanner.
                    CaptureActivity.this.finish();
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    // The dialog cannot be cancelled by touching outside it. Neither button closes
                    // this screen, and permissionRequested blocks further prompts. Permission
                    // granted in settings therefore takes effect through the first branch on the
                    // next resume.
                    new EZDialog.Builder(CaptureActivity.this)
                            .setTitle("权限申请")
                            .setMessage(getResources().getString(R.string.gd_permission_setting_msg))
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //进入到当前应用的设置界面
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A "package" URI for this app's own name opens its details
                                    // page in system settings.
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
                            .setCancelable(false)
                            .create().show();
                }
            });
        }
    }

    private void decodeQrFromUri(@NonNull Uri uri) {
        // The path lookup runs here on the main thread. Only parseQRCode runs in the background.
        new QrCodeAsyncTask(this, uri).execute(uri);
    }

    private void initHelpers() {
        // Starts false; surfaceCreated sets it once the preview surface exists.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);
    }

    private void launchDeviceSearch() {
        // Outside hybrid mode, this opens the device search screen in manual-input mode with the
        // current appId.
        if (!hybridAddDevice) {
            ARouter.getInstance()
                    .build("/linking/DeviceSearchActivity")
                    .withBoolean("FROM_INPUT", true)
                    .withString("APP_ID", appId)
                    .navigation();
        } else {
            Gson gson = new Gson();
            // The "1001" reply carries an empty DeviceQrcodeInfo, because no code was scanned.
            DeviceQrcodeInfo deviceQrcodeInfo = new DeviceQrcodeInfo();
            // 1000 扫描到 H5
            // 1001 选择“输入设备序列号” 到原生
            BaseResponse<DeviceQrcodeInfo> response = new HybridRespose();
            response.code = "1001";
            response.data = deviceQrcodeInfo;
            Intent intent = new Intent();
            intent.putExtra("hybrid_response", gson.toJson(response));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void openCameraDriver(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            // A missing holder is a programming error, so it fails loudly instead of showing the
            // camera-error toast.
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returns without change if the driver is already open, so a second open request cannot
        // reopen it.
        if (cameraManager.isOpen()) {
            LogUtil.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // If openDriver throws, this is skipped and captureHandler stays null.
            // restartPreviewAfterDelay then posts nothing.
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
            // Posts any result held in lastResult once the handler exists; with nothing held, no
            // message is sent.
            sendDecodeResult(null, null);
        } catch (IOException ioe) {
            LogUtil.w(TAG, ioe);
            showCameraError();
        } catch (RuntimeException e) {
            LogUtil.w(TAG, "Unexpected error initializing camera", e);
            showCameraError();
        }
    }

    private void showCameraError() {
        showToast(R.string.ys_open_camera_fail);
    }

    /**
     * Updates only the flag and the label, without calling setTorch. initView runs it before any
     * camera exists.
     */
    private void resetFlashLightState() {
        flashLightOn = false;
        ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_off));
    }

    /**
     * Returns a fixed orientation that matches the current one, so the screen can be locked in
     * place. For example, a portrait configuration at ROTATION_180 gives REVERSE_PORTRAIT, and a
     * landscape one at ROTATION_270 gives REVERSE_LANDSCAPE.
     */
    private int computeScreenOrientation() {
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE))
                : ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT));
    }

    public void handleDecodeResult(String decodeResult, Bitmap barcode) {
        // Null or "" results, for example an unreadable frame, only restart the preview.
        if (TextUtils.isEmpty(decodeResult)) {
            restartPreviewAfterDelay(RESTART_DELAY_MS);
            return;
        }
        LG.d(TAG, "addDevice handleDecode " + hybridAddDevice);
        if (!hybridAddDevice) {
            // Codes starting with "ezvizsaas" open in the web screen as a URL. No preview restart
            // is scheduled, since another screen takes over.
            if (decodeResult.startsWith("ezvizsaas")) {
                playBeep();
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", decodeResult)
                        .navigation();
                return;
            }
            if (!decodeResult.startsWith("http") || decodeResult.contains("hikvision")) {
                if (!DeviceQrcodeDecoder.decode(decodeResult, appId)) {
                    showToast(R.string.ys_unable_identify_two_dimensional_code_tip);
                }
            } else {
                showToast(R.string.ys_unable_identify_two_dimensional_code_tip);
                restartPreviewAfterDelay(RESTART_DELAY_MS);
                return;
            }
            restartPreviewAfterDelay(RESTART_DELAY_MS);
        } else {
            // 1000 扫描到 H5
            // 1001 选择“输入设备序列号” 到原生
            if (decodeResult.startsWith("http") && decodeResult.matches("https?://.*")) {
                playBeep();
                Gson gson = new Gson();
                DeviceQrcodeInfo deviceQrcodeInfo = new DeviceQrcodeInfo();
                deviceQrcodeInfo.qrString = decodeResult;
                BaseResponse<DeviceQrcodeInfo> response = new HybridRespose();
                response.code = "1000";
                response.data = deviceQrcodeInfo;
                Intent intent = new Intent();
                intent.putExtra("hybrid_response", gson.toJson(response));
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
            // hybridDecode is called twice: once to check for a non-empty reply, and once for the
            // value sent. A non-empty reply is returned unchanged as the hybrid response.
            if (!TextUtils.isEmpty(DeviceQrcodeDecoder.hybridDecode(decodeResult))) {
                playBeep();
                Intent intent = new Intent();
                intent.putExtra("hybrid_response", DeviceQrcodeDecoder.hybridDecode(decodeResult));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                showToast(R.string.ys_unable_identify_two_dimensional_code_tip);
                restartPreviewAfterDelay(RESTART_DELAY_MS);
            }
        }
    }

    /**
     * The restart message is posted only when a handler exists. The torch and viewfinder are reset
     * at once in either case.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.ys_restart_preview, delayMS);
        }
        resetScanState();
    }

    private void resetScanState() {
        try {
            // Any exception from setTorch is only printed; the flag and label are reset anyway.
            // Turning the torch off after every result also lets the light sensor turn it on
            // again.
            if (flashLightOn) {
                cameraManager.setTorch(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        flashLightOn = false;
        ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_off));
        viewfinderView.setVisibility(View.VISIBLE);
    }

    private void startScanning() {
        // A new manager is built on each start, because onPause closed the previous driver. The
        // viewfinder is pointed at the new manager as well.
        cameraManager = new CameraManager(getApplication());

        viewfinderView.setCameraManager(cameraManager);

        // Forces openCameraDriver to build a handler bound to the new manager.
        captureHandler = null;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, which locks the screen to its current orientation; false allows either
        // landscape direction.
        boolean isScanToOrientation = prefs.getBoolean("preferences_orientation", true);
        if (isScanToOrientation) {
            setRequestedOrientation(computeScreenOrientation());
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        resetScanState();
        beepManager.updatePrefs();
        // The ambient light manager, the inactivity timer and the beep preferences are restarted
        // here on each resume; onPause stops or closes them again.
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();

        Intent intent = getIntent();
        // Cleared on each start so that only the current intent sets them.
        decodeFormats = null;
        characterSet = null;

        if (intent != null) {
            String action = intent.getAction();
            String dataString = intent.getDataString();
            if ("com.google.zxing.client.android.SCAN".equals(action)) {
                // Scan the formats the intent requested.
                decodeFormats = DecodeFormatManager.parseDecodeFormats(intent);
                decodeHints = DecodeHintManager.parseDecodeHints(intent);
                // A manual framing rect is set only when both extras exist and both are positive;
                // 0 or a missing extra keeps the default.
                if (intent.hasExtra("SCAN_WIDTH") && intent.hasExtra("SCAN_HEIGHT")) {
                    int width = intent.getIntExtra("SCAN_WIDTH", 0);
                    int height = intent.getIntExtra("SCAN_HEIGHT", 0);
                    if (width > 0 && height > 0) {
                        cameraManager.setManualFramingRect(width, height);
                    }
                }

                if (intent.hasExtra("SCAN_CAMERA_ID")) {
                    int cameraId = intent.getIntExtra("SCAN_CAMERA_ID", -1);
                    // The default of -1 means no camera id was given.
                    if (cameraId >= 0) {
                        cameraManager.setManualCameraId(cameraId);
                    }
                }

            } else if (dataString != null && dataString.contains("http://www.google") && dataString.contains("/m/products/scan")) {
                // Scan only product formats.
                decodeFormats = DecodeFormatManager.PRODUCT_FORMATS;
            } else if (isScanUrl(dataString)) {
                Uri inputUri = Uri.parse(dataString);
                decodeFormats = DecodeFormatManager.parseDecodeFormats(inputUri);
                // Allow a sub-set of the hints to be specified by the caller.
                decodeHints = DecodeHintManager.parseDecodeHints(inputUri);
            }
            // Read for every intent, whichever branch chose the formats.
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            openCameraDriver(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }
    }

    private void initTitleBar() {
        titleBar = (YsTitleBar) findViewById(R.id.title_bar);
    }

    private void playBeep() {
        SoundUtils.playSound(R.raw.notice);
    }

    /**
     * Without a handler, rawResult is kept for later, and null clears anything held. With a
     * handler, a new rawResult replaces the held one, any held result is posted as
     * ys_decode_succeeded, and lastResult is cleared. For example, openCameraDriver's call with
     * nothing held posts nothing.
     */
    private void sendDecodeResult(Bitmap barcode, Result rawResult) {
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

    private void registerSensor() {
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                LogUtil.d(TAG, "SensorEvent event" + ":accuracy" + event.accuracy + ",values" + event.values[0] + ",values.size" + event.values.length + "," + event.values);
                // Besides the darkness threshold, it needs a camera manager, no user lock and the
                // torch currently off. Bright readings never turn the torch off.
                if (!flashLightLocked && cameraManager != null && (event != null && event.values != null && event.values[0] < SENSOR_LIGHT_THRESHOLD && !flashLightOn)) {
                    flashLightOn = true;
                    ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_on));
                    cameraManager.setTorch(true);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                LogUtil.d(TAG, " onAccuracyChanged:accuracy" + accuracy);
            }
        };

        // If the light sensor cannot be registered, the error is only printed, and scanning
        // continues without automatic torch.
        try {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void unregisterSensor() {
        // Nulling both fields makes a second call do nothing.
        if (sensorManager != null && sensorListener != null) {
            try {
                sensorManager.unregisterListener(sensorListener);
                sensorManager = null;
                sensorListener = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R2.id.llFlashLight, R2.id.llPhotoAlbum, R2.id.llInputDeviceSerial})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llFlashLight) {
            // Turning the torch off by hand sets flashLightLocked for the rest of this instance,
            // while turning it on by hand still works. A setTorch failure is only printed, so the
            // label may then show a state the torch did not reach.
            flashLightOn = !flashLightOn;
            if (flashLightOn) {
                ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_on));
            } else {
                ysTvFlashLight.setText(getString(R.string.ys_icon_qrcode_flashlight_off));
            }
            if (!flashLightOn) {
                flashLightLocked = true;
            }
            try {
                cameraManager.setTorch(flashLightOn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.llPhotoAlbum) {
            // Opens a chooser for images in external media. The picked URI comes back in
            // onActivityResult under albumRequestCode.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.putExtra("return-data", true);
            //noinspection deprecation
            startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), albumRequestCode);
        } else if (id == R.id.llInputDeviceSerial) {
            launchDeviceSearch();
        }
    }


}
