/*
 * Fills in the custom layout of the card type picker. Confirm turns the picker's index into a card
 * type; cancel leaves the choice unchanged.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.ys7.enterprise.workbench.R;

/**
 * Wires the card type picker's layout: confirm takes the chosen card type (cardTypeIndex + 1)
 * with its licence number rule, cancel closes.
 */
class CompanyAuthEditActivity$8 implements CustomListener {
    final CompanyAuthEditActivity this$0;

    CompanyAuthEditActivity$8(CompanyAuthEditActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void customLayout(View v) {
        ((TextView) v.findViewById(R.id.tvTitle)).setText(R.string.ys_company_card_type);
        v.findViewById(R.id.tvComfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The range check skips the update when no valid index is held, such as -1 or an
                // index past the loaded list. In that case the picker still closes and cardType
                // keeps its old value.
                if (this$0.cardTypeIndex >= 0 && this$0.cardTypeIndex < this$0.cardTypes.size()) {
                    // Card types count from 1 while list indexes count from 0: index 0 becomes
                    // cardType 1, and index 2 becomes cardType 3.
                    this$0.cardType = this$0.cardTypeIndex + 1;
                    this$0.applyCardType();
                }
                // This runs whether or not the index was valid, so confirm always closes the
                // picker.
                this$0.cardTypePicker.dismiss();
            }
        });
        v.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                this$0.cardTypePicker.dismiss();
            }
        });
    }
}
