/*
 * Dialog in the ysCommonDialog style whose views are built in onCreate. Cancel only dismisses.
 * Confirm trims the typed address and, if anything remains, passes it to the listener given at
 * construction and then dismisses.
 */
package com.ys7.enterprise.account.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ys7.enterprise.account.R;

/**
 * Asks for a platform address to add to the switch list; confirm hands a non-empty address to the
 * listener and closes.
 */
public class AddPlatformAddressDialog extends Dialog {

    /**
     * Receives a trimmed, non-empty address, once for each confirm tap that passes the check.
     */
    public interface OnAddListener {
        void onAdd(String url);
    }

    /**
     * Must not be null, because confirm calls it without checking.
     */
    private final OnAddListener listener;

    public AddPlatformAddressDialog(Context context, OnAddListener listener) {
        super(context, R.style.ysCommonDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog_add_platform_address);
        // Declared final so the confirm listener below can read the field when it is tapped.
        final EditText etAddress = findViewById(R.id.etAddress);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes input of only spaces, such as "   ", count as empty:
                // nothing is added and the dialog stays open.
                String url = etAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(url)) {
                    listener.onAdd(url);
                    dismiss();
                }
            }
        });
    }
}
