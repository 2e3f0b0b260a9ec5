/*
 * Bottom-sheet dialog built on the shared add-operation layout with the add-department row hidden,
 * leaving add member, member apply and cancel. Each choice calls its OnSelectOperateListener
 * method and then dismisses the dialog; cancel only dismisses.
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

public class CompanyManageDialog extends Dialog {

    @BindView(R2.id.tvAddDepartment)
    TextView tvAddDepartment;
    @BindView(R2.id.tvAddMember)
    TextView tvAddMember;
    @BindView(R2.id.tvMemberApply)
    TextView tvMemberApply;
    
    private OnSelectOperateListener listener;
    
    public CompanyManageDialog(@NonNull Context context, OnSelectOperateListener listener) {
        // Bottom gravity, zero decor padding, full width and content height make it a full-width
        // bottom sheet. A touch outside closes it.
        super(context, R.style.ysBottomDialog);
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

    @OnClick({R2.id.tvAddDepartment, R2.id.tvAddMember, R2.id.tvMemberApply, R2.id.tvCancel})
    public void onClick(View v) {
        // The listener runs first and the dialog is dismissed afterwards, so the callback happens
        // while the sheet is still showing.
        if (v.getId() == R.id.tvAddDepartment) {
            listener.onAddDepartment();
            dismiss();
        } else if (v.getId() == R.id.tvAddMember) {
            listener.onAddMember();
            dismiss();
        } else if (v.getId() == R.id.tvMemberApply) {
            listener.onMemberApply();
            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            dismiss();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_org_dialog_op_add);
        ButterKnife.bind(this);
        
        // Must come after ButterKnife.bind, since the field is null until then.
        tvAddDepartment.setVisibility(View.GONE);
    }

    /**
     * Callbacks for the three rows of the shared layout. All three must be implemented even though
     * this dialog hides the department row.
     */
    public interface OnSelectOperateListener {
        void onAddMember();
        
        void onAddDepartment();
        
        void onMemberApply();
    }
}
