/*
 * Bottom-sheet confirmation for deleting a department. onCreate puts the department name into the
 * title prompt. Confirm dismisses the dialog and then calls OnRemoveListener.onConfirmRemove;
 * cancel only dismisses.
 */
package com.ys7.enterprise.org.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;

public class RemoveDepartmentDialog extends Dialog {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    
    /**
     * Given at construction and read in onCreate. A null name appears in the title as the text
     * "null" because of string concatenation.
     */
    private String departmentName;
    private OnRemoveListener listener;

    public RemoveDepartmentDialog(@NonNull Context context, String departmentName, OnRemoveListener listener) {
        // Same bottom-sheet window setup as the add dialogs: full width, content height, closed by
        // a touch outside.
        super(context, R.style.ysBottomDialog);
        this.departmentName = departmentName;
        this.listener = listener;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口属性
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R2.id.tvConfirm, R2.id.tvCancel})
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Dismissed before the callback, the reverse of the order used in the add dialogs.
            dismiss();
            listener.onConfirmRemove();
        } else if (v.getId() == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_org_dialog_remove_department);
        ButterKnife.bind(this);
        
        tvTitle.setText("确定要删除\"" + departmentName + "\"吗");
    }

    public interface OnRemoveListener {
        void onConfirmRemove();
    }
}
