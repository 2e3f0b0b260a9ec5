/*
 * Shows the portrait pan-tilt panel and turns its button taps into PtzListener calls, while moves
 * on the pad go straight from PtzControlCircle to the direction listener. Each setter stores its
 * value in a field and pushes it to the view if the view is already built. onCreateView applies
 * the stored values when it builds the view, so callers may set them before or after that. The
 * record mark and the limit mark are set from outside, once the screen knows the result, not by
 * the taps themselves.
 */
package com.ys7.enterprise.video.ui.player;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.videogo.openapi.EZConstants;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.ui.player.widget.PtzControlCircle;

/**
 * Portrait PTZ panel under the player: the direction pad, zoom in and out while held, capture,
 * record and close. Its screen does the work through the PtzListener.
 */
public class PtzFragment extends Fragment {

    /**
     * Every button handler reads this field at tap time, so it must be set before the view can be
     * touched.
     */
    private PtzListener ptzListener;
    private PtzControlCircle.onDirectionListener directionListener;
    private PtzControlCircle circle;
    private View recordButton;
    private boolean recording;

    public void setPtzListener(PtzListener ptzListener) {
        this.ptzListener = ptzListener;
    }

    /**
     * Stored so that onCreateView can attach it when the pad is built. If the pad already exists,
     * it is attached at once.
     */
    public void setDirectionListener(PtzControlCircle.onDirectionListener directionListener) {
        this.directionListener = directionListener;
        if (circle != null) {
            circle.setDirectionListener(directionListener);
        }
    }

    /**
     * Only the screen changes the record mark, because the record button's own click does not flip
     * it. The screen calls this after a recording starts or stops.
     */
    public void setRecordSelected(boolean recording) {
        this.recording = recording;
        if (recordButton != null) {
            recordButton.setSelected(recording);
        }
    }

    /**
     * Marks the side of the pad whose direction reached its limit.
     */
    public void onPtzCommand(EZConstants.EZPTZCommand command) {
        // Before onCreateView the pad is absent and the call does nothing. Commands other than the
        // four directions, such as zoom, leave the pad as it is.
        if (circle != null && command != null) {
            switch (command) {
                case EZPTZCommandLeft:
                    // PtzControlCircle subtracts 5 from these limit codes when it draws them,
                    // giving quarters 1 to 4. For example, 6 becomes quarter 1, the left side,
                    // shown in red until the next press.
                    circle.setEndDirection(6);
                    break;
                case EZPTZCommandRight:
                    circle.setEndDirection(7);
                    break;
                case EZPTZCommandUp:
                    circle.setEndDirection(8);
                    break;
                case EZPTZCommandDown:
                    circle.setEndDirection(9);
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ys_fragment_ptz, container, false);
        circle = view.findViewById(R.id.ptzCircle);
        circle.setDirectionListener(directionListener);
        recordButton = view.findViewById(R.id.btnPtzRecord);
        recordButton.setSelected(recording);
        view.findViewById(R.id.ivPtzClose).setOnClickListener(v -> ptzListener.onClose());
        view.findViewById(R.id.btnPtzCapture).setOnClickListener(v -> ptzListener.onCapture(true, true));
        // Chooses stop or start from the selected state last set through setRecordSelected.
        recordButton.setOnClickListener(v -> {
            if (recordButton.isSelected()) {
                ptzListener.onStopRecord();
            } else {
                ptzListener.onStartRecord();
            }
        });
        // One listener serves both zoom buttons and tells them apart by view id. A press starts
        // the zoom and a release or cancel stops it, so the camera zooms only while the button is
        // held.
        View.OnTouchListener zoom = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (v.getId() == R.id.btnZoomIn) {
                    ptzListener.onZoomIn();
                } else {
                    ptzListener.onZoomOut();
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                ptzListener.onZoomStop();
            }
            // Returning false lets the button's own touch handling run as well, so the button
            // still shows as pressed.
            return false;
        };
        view.findViewById(R.id.btnZoomIn).setOnTouchListener(zoom);
        view.findViewById(R.id.btnZoomOut).setOnTouchListener(zoom);
        return view;
    }
}
