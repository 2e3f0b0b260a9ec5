/*
 * Runs barcode scanning for CaptureActivity on two threads. The constructor builds the zxing
 * hints, starts a decode thread and asks for the first preview frame. Each frame is decoded on
 * that thread, and the result goes back to this main-thread handler. A failed frame makes this
 * handler ask for the next one, so the loop keeps going until a code is found or quitSynchronously
 * stops the preview and the thread. After a success no new frame is asked for until
 * R.id.ys_restart_preview arrives.
 */
package com.ys7.enterprise.workbench.scan;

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
import com.ys7.enterprise.core.scan.camera.CameraManager;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.CaptureActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scanning loop of CaptureActivity on the main thread: a decode thread reads one preview frame at
 * a time; a found code goes to the screen as R.id.ys_decode_succeeded (obj: the zxing Result),
 * otherwise the next frame is asked for. R.id.ys_restart_preview redraws the frame and scans again.
 */
public class CaptureActivityHandler extends Handler {

    /**
     * The message `what` the camera uses when it hands a frame to decodeHandler.
     */
    private static final int DECODE = 1;
    /**
     * Only posted by decode on a miss; handleMessage answers it by asking for another frame.
     */
    private static final int DECODE_FAILED = 2;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    /**
     * Hints are set once in the constructor. After that the reader is used only from the decode
     * thread, one frame at a time.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
            Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        // Bound to the main looper, so handleMessage runs on the UI thread whatever thread builds
        // this object.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        // The hints are copied into a new EnumMap, so the caller's baseHints map is never
        // modified.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // When the collection is null or empty, no POSSIBLE_FORMATS hint is set and
        // MultiFormatReader tries every format it knows.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        // The thread has to be started before getLooper is called on the next line.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Expects the frame bytes in obj and the width and height in arg1 and arg2.
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        };
        // The scan loop starts here: the first frame request goes out as soon as the handler is
        // built.
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is used as the luminance source, from offset 0,0 at full width and
            // height, with no crop and no horizontal flip.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // decodeWithState keeps state between calls, so it is reset after every frame, whether
            // the decode found a code or threw.
            reader.reset();
        }
        // Sends to this main-thread handler: success carries the Result, and failure carries null
        // but still restarts the loop.
        obtainMessage(result != null ? R.id.ys_decode_succeeded : DECODE_FAILED, result).sendToTarget();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.ys_decode_succeeded) {
            // Only the decoded text reaches the activity; the second argument is always null here.
            activity.handleDecode(((Result) message.obj).getText(), null);
        } else if (message.what == R.id.ys_restart_preview) {
            // Redraws the finder before the next frame is requested, then scanning resumes.
            activity.drawViewfinder();
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        } else if (message.what == DECODE_FAILED) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * Stops the preview and the decode thread; nothing is delivered after this.
     */
    public void quitSynchronously() {
        // The preview is stopped first, so no more frames reach the decode thread.
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread. If this thread is interrupted, the
            // interrupt flag is set again instead of being swallowed.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Removes results the decode thread posted before it ended, so the activity does not get
        // them after quitting.
        removeMessages(R.id.ys_decode_succeeded);
        removeMessages(R.id.ys_restart_preview);
        removeMessages(DECODE_FAILED);
    }
}
