/*
 * Builds a full-width dialog pinned to the bottom of the screen on a transparent window, sets
 * itself as the click handler of the three option views, and routes each click by view id to the
 * one listener given at construction.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ys7.enterprise.core.R;

/**
 * Bottom dialog offering "take photo", "choose from album" and "cancel". Each choice closes the
 * dialog and is reported to the listener; cancel is reported only to an OnSelectPhotoTypeListener2.
 */
public class ChoosePhotoTypeDialog extends Dialog implements View.OnClickListener {

    private final OnSelectPhotoTypeListener listener;

    /**
     * The listener must be non-null, since the take and select branches of onClick call it without
     * a check.
     */
    public ChoosePhotoTypeDialog(Context context, OnSelectPhotoTypeListener listener) {
        super(context);
        this.listener = listener;
        // The no-title feature has to be requested before setContentView, or Android refuses the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ys_ui_dialog_choose_photo_type);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen edge to
            // edge and be only as tall as its options.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tvTakePhoto).setOnClickListener(this);
        findViewById(R.id.tvSelectPhoto).setOnClickListener(this);
        findViewById(R.id.tvPhotoCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so a callback that opens the camera or
        // another dialog does not have this one still on top.
        dismiss();
        int id = v.getId();
        // Any id other than take or select is the cancel view, which a plain
        // OnSelectPhotoTypeListener never hears about.
        if (id == R.id.tvTakePhoto) {
            listener.onTakePhoto();
        } else if (id == R.id.tvSelectPhoto) {
            listener.onSelectPhoto();
        } else if (listener instanceof OnSelectPhotoTypeListener2) {
            ((OnSelectPhotoTypeListener2) listener).onCancel();
        }
    }

    public interface OnSelectPhotoTypeListener {
        void onSelectPhoto();

        void onTakePhoto();
    }

    /**
     * Also told when the user taps cancel.
     */
    public interface OnSelectPhotoTypeListener2 extends OnSelectPhotoTypeListener {
        void onCancel();
    }
}
