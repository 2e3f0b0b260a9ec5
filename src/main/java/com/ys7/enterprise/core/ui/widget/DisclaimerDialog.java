package com.ys7.enterprise.core.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ys7.enterprise.core.R;

/**
 * Disclaimer shown before a third-party app opens. Cancel closes it; confirm only calls the
 * listener, which closes the dialog once the server has accepted the confirmation.
 */
public class DisclaimerDialog extends EZDialog {

    private OnComfirmListener onComfirmListener;

    public DisclaimerDialog(Context context) {
        super(context);
        setText(tvTitle, context.getText(R.string.ys_ui_disclaimer_title));
        setText(tvMessage, context.getText(R.string.ys_ui_disclaimer_msg));
        setButton(btnNegative, context.getText(R.string.ys_ui_cancel), null,
                DialogInterface.BUTTON_NEGATIVE);
        setButton(btnPositive, context.getText(R.string.ys_ui_disclaimer_confirm), null,
                DialogInterface.BUTTON_POSITIVE);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onComfirmListener != null) {
                    onComfirmListener.OnComfirm();
                }
            }
        });
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        onComfirmListener = listener;
    }

    public interface OnComfirmListener {
        void OnComfirm();
    }
}
