/*
 * Shows a wrap-content popup with play and download items and forwards a tap on either one to the
 * listener's matching callback. ButterKnife.bind only wires the two click handlers, because the
 * window keeps no view fields. The empty background, together with the outside-touchable and
 * focusable flags, lets a tap outside the popup close it.
 */
package com.ys7.enterprise.message.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.R2;

public class MessageOperationWindow extends PopupWindow {
    private MessageOperationItemClickListener listener;
    public MessageOperationWindow(Context context, MessageOperationItemClickListener listener) {
        super(context);
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.ys_popup_window_message_operation, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this, getContentView());

        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @OnClick({R2.id.tvMenuPlay, R2.id.tvMenuDownload})
    public void onClick(View view) {
        int id = view.getId();
        // Here the listener runs before dismiss, the reverse of the filter windows; an ID that
        // matches neither item does nothing and leaves the window open.
        if (id == R.id.tvMenuPlay) {
            listener.onPlay();
            dismiss();
        } else if (id == R.id.tvMenuDownload) {
            listener.onDownload();
            dismiss();
        }
    }

    public interface MessageOperationItemClickListener {
        void onPlay();
        void onDownload();
    }
}
