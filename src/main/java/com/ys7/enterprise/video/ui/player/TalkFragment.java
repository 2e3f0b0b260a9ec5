/*
 * Shows the portrait talk panel and passes its button events to a TalkListener. As in the PTZ
 * panel, each setter stores its value and reapplies it once onCreateView builds the views. The
 * talk button's text and whether it is enabled both follow halfDuplex.
 */
package com.ys7.enterprise.video.ui.player;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ys7.enterprise.video.R;

/**
 * Portrait talk panel under the player: talking status, or a hold-to-talk button for a half
 * duplex device, capture, record and close (which ends the talk). Its screen does the work
 * through the TalkListener.
 */
public class TalkFragment extends Fragment {

    private TalkListener talkListener;
    private View recordButton;
    private TextView talkButton;
    private boolean recording;
    private boolean halfDuplex;

    public void setTalkListener(TalkListener talkListener) {
        this.talkListener = talkListener;
    }

    public void setRecordSelected(boolean recording) {
        this.recording = recording;
        if (recordButton != null) {
            recordButton.setSelected(recording);
        }
    }

    /**
     * True for a half duplex device: the user holds the button to speak.
     */
    public void setTalkMode(boolean halfDuplex) {
        // If the view is not built yet, the value waits for onCreateView; otherwise it is shown at
        // once.
        this.halfDuplex = halfDuplex;
        if (talkButton != null) {
            showTalkMode();
        }
    }

    private void showTalkMode() {
        talkButton.setText(halfDuplex ? R.string.ys_talk_hold : R.string.ys_talking);
        // Android calls a view's OnTouchListener only while the view is enabled. In full duplex
        // the button therefore only shows the talking status, and presses never reach the
        // listener.
        talkButton.setEnabled(halfDuplex);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ys_fragment_talk, container, false);
        talkButton = view.findViewById(R.id.btnTalkHold);
        showTalkMode();
        // A press reports true and a release or cancel reports false, so the listener hears both
        // when speaking starts and when it ends.
        talkButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setPressed(true);
                talkListener.onTalkPressed(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setPressed(false);
                talkListener.onTalkPressed(false);
            }
            // Consuming every event keeps the later UP or CANCEL coming to this listener. Because
            // the view's own handling is skipped, setPressed keeps the pressed look by hand.
            return true;
        });
        recordButton = view.findViewById(R.id.btnTalkRecord);
        recordButton.setSelected(recording);
        recordButton.setOnClickListener(v -> {
            // The next action follows the selected state set through setRecordSelected, not the
            // tap itself.
            if (recordButton.isSelected()) {
                talkListener.onStopRecord();
            } else {
                talkListener.onStartRecord();
            }
        });
        view.findViewById(R.id.btnTalkCapture).setOnClickListener(v -> talkListener.onCapture());
        view.findViewById(R.id.ivTalkClose).setOnClickListener(v -> talkListener.onClose());
        return view;
    }
}
