/* Stand-in for the Android-PickerView library, which no registry serves: instead of a wheel it
 * lists the options as rows under the custom layout; tapping a row selects it. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import java.util.List;

/**
 * A one-column options picker. The selection starts at the first option.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectChangeListener changeListener;
    private final boolean dialogMode;
    private final ViewGroup content;
    private final LinearLayout rows;
    private View overlay;
    private Dialog dialog;
    private int selected;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
            OnOptionsSelectChangeListener changeListener, boolean dialogMode) {
        this.context = context;
        this.changeListener = changeListener;
        this.dialogMode = dialogMode;
        content = new LinearLayout(context);
        ((LinearLayout) content).setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
        content.addView(custom);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        content.addView(rows);
        if (customListener != null) {
            customListener.customLayout(custom);
        }
    }

    public void setPicker(List<T> options) {
        rows.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            TextView row = new TextView(context);
            row.setText(String.valueOf(options.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 24, 0, 24);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (changeListener != null) {
                        // Only a tap on a row reports a change here, always with 0 for the second
                        // and third positions; the library reports changes as its wheels scroll.
                        changeListener.onOptionsSelectChanged(index, 0, 0);
                    }
                }
            });
            rows.addView(row);
        }
        select(0);
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == selected ? 0xFF1E88E5 : 0xFF757575);
        }
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        if (dialogMode) {
            dialog = new Dialog(context);
            dialog.setContentView(content);
            dialog.show();
            return;
        }
        FrameLayout root = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(0x80000000);
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        backdrop.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.addView(backdrop);
        overlay = backdrop;
    }

    public boolean isShowing() {
        return overlay != null || (dialog != null && dialog.isShowing());
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            overlay = null;
        }
    }
}
