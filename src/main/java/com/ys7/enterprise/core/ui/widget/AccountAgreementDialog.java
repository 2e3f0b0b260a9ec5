package com.ys7.enterprise.core.ui.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog slot for the account agreement; the main screen closes it when it is torn down.
 */
public class AccountAgreementDialog extends Dialog {

    public AccountAgreementDialog(Context context) {
        super(context);
    }
}
