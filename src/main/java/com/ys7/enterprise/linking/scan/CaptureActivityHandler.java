package com.ys7.enterprise.linking.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.scan.camera.CameraManager;
import com.ys7.enterprise.linking.ui.CaptureActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Drives scanning on the capture screen's main thread: asks the camera for a preview frame, has a
 * decode thread read it, and hands a decoded text to the screen, or asks for the next frame when
 * none was found. R.id.ys_restart_preview starts the next scan, R.id.ys_decode_succeeded (obj: the
 * zxing Result) delivers a result.
 */
public class CaptureActivityHandler extends Handler {

    private static final int DECODE = 1;
    private static final int DECODE_FAILED = 2;

    protected final Activity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /** A frame has been asked for and no result has come back yet. */
    private boolean scanning;

    public CaptureActivityHandler(Activity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet,
                                  CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats != null && !decodeFormats.isEmpty()
                ? decodeFormats : EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, BarcodeFormat.EAN_13));
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        cameraManager.startPreview();
        requestFrame();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        Message.obtain(this, result != null ? R.id.ys_decode_succeeded : DECODE_FAILED, result).sendToTarget();
    }

    private void requestFrame() {
        scanning = true;
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.ys_restart_preview) {
            if (!scanning) {
                requestFrame();
            }
        } else if (message.what == R.id.ys_decode_succeeded) {
            scanning = false;
            onDecoded(((Result) message.obj).getText());
        } else if (message.what == DECODE_FAILED) {
            requestFrame();
        }
    }

    /**
     * Hands the text to the screen.
     */
    protected void onDecoded(String text) {
        ((CaptureActivity) activity).handleDecodeResult(text, null);
    }

    /**
     * Stops the preview and the decode thread; no result is delivered after this.
     */
    public void quitSynchronously() {
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.ys_decode_succeeded);
        removeMessages(R.id.ys_restart_preview);
        removeMessages(DECODE_FAILED);
    }
}
