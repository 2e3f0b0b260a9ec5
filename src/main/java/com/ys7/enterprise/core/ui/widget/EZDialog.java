/*
 * Builder only records the parts; create() makes an EZDialog and passes each text through setText
 * and each button through setButton, which show a part only when it is given. Subclasses in this
 * package, such as DisclaimerDialog, use the package-private constructor, fields and helpers
 * directly instead of the Builder. The window is a fixed share of the screen width and as tall as
 * its content.
 */
package com.ys7.enterprise.core.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ys7.enterprise.core.R;

/**
 * The app's alert dialog: a title, a message, a smaller sub message, an optional custom view and
 * up to two buttons, built with EZDialog.Builder. Parts that are not set stay hidden. A button
 * calls its listener and then closes the dialog.
 */
public class EZDialog extends Dialog {

    /**
     * Package-private so subclasses in this package can fill and rewire the views after the base
     * constructor has found them.
     */
    final TextView tvTitle;
    final TextView tvMessage;
    final TextView tvSubMessage;
    final FrameLayout flContent;
    final Button btnPositive;
    final Button btnNegative;

    /**
     * Outside this package a dialog can only be made through Builder.
     */
    EZDialog(Context context) {
        super(context);
        // Must come before setContentView, which installs the content the feature request depends
        // on.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ys_ui_dialog_ez);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ys_ui_dialog_bg);
            // Width is 80% of the screen width, truncated by the int cast: a 1080 px wide screen
            // gives an 864 px dialog.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvTitle = findViewById(R.id.tvDialogTitle);
        tvMessage = findViewById(R.id.tvDialogMessage);
        tvSubMessage = findViewById(R.id.tvDialogSubMessage);
        flContent = findViewById(R.id.flDialogContent);
        btnPositive = findViewById(R.id.btnDialogPositive);
        btnNegative = findViewById(R.id.btnDialogNegative);
    }

    public Button getPositiveButton() {
        return btnPositive;
    }

    /**
     * Null or empty text hides the view, so a Builder part that was never set takes no space. Only
     * Spanned text gets link movement; plain text keeps whatever movement method the view already
     * had.
     */
    void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (text instanceof Spanned) {
            // Lets ClickableSpans in the text react to taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The listener runs first and the dialog closes afterwards, so the listener still sees an open
     * dialog. A caller that later replaces the button's click listener, as DisclaimerDialog does,
     * also drops this automatic dismiss.
     */
    void setButton(Button button, CharSequence text, final OnClickListener listener,
            final int which) {
        setText(button, text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(EZDialog.this, which);
                }
                dismiss();
            }
        });
        // The button row appears as soon as any button is set, even if that button's own text was
        // empty and setText hid it.
        findViewById(R.id.llDialogButtons).setVisibility(View.VISIBLE);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence subMessage;
        private View view;
        /**
         * Zero means no layout; a View given with setView(View) wins over this id in create().
         */
        private int viewLayoutId;
        private CharSequence positiveText;
        private OnClickListener positiveListener;
        private CharSequence negativeText;
        private OnClickListener negativeListener;
        /**
         * Defaults to true, so back closes the dialog unless setCancelable(false) is called.
         */
        private boolean cancelable = true;
        private OnCancelListener onCancelListener;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The id overloads go through Context.getText, which keeps styled spans from the resource,
         * so setText can make their links clickable.
         */
        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setSubMessage(CharSequence subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setView(int layoutId) {
            this.viewLayoutId = layoutId;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            onCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public EZDialog create() {
            EZDialog dialog = new EZDialog(context);
            dialog.setText(dialog.tvTitle, title);
            dialog.setText(dialog.tvMessage, message);
            dialog.setText(dialog.tvSubMessage, subMessage);
            View content = view;
            // The layout is inflated against flContent without attaching, then added below with
            // explicit MATCH_PARENT by WRAP_CONTENT params that override the root's own.
            if (content == null && viewLayoutId != 0) {
                content = LayoutInflater.from(context).inflate(viewLayoutId, dialog.flContent, false);
            }
            if (content != null) {
                dialog.flContent.addView(content, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.flContent.setVisibility(View.VISIBLE);
            }
            // Only a null text skips the button; an empty string still goes through setButton,
            // which hides the button but shows the button row.
            if (positiveText != null) {
                dialog.setButton(dialog.btnPositive, positiveText, positiveListener,
                        DialogInterface.BUTTON_POSITIVE);
            }
            if (negativeText != null) {
                dialog.setButton(dialog.btnNegative, negativeText, negativeListener,
                        DialogInterface.BUTTON_NEGATIVE);
            }
            dialog.setCancelable(cancelable);
            // Passing null listeners is allowed and clears any listener.
            dialog.setOnCancelListener(onCancelListener);
            dialog.setOnDismissListener(onDismissListener);
            return dialog;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public EZDialog show() {
            EZDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
