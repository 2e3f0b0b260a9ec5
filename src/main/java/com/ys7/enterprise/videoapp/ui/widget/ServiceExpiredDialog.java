/*
 * Shows a queue of service reminders one at a time at the top of the screen. showReminds adds the
 * reminders to a stack, shows the dialog and displays the first one. Each close tap reports the
 * shown reminder to the server as stopped and then pops the next reminder, dismissing the dialog
 * when none remain. Because the dialog cannot be cancelled, the close label is the only way to
 * empty the queue.
 */
package com.ys7.enterprise.videoapp.ui.widget;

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

import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.ServiceRemind;
import com.ys7.enterprise.videoapp.R;

import java.util.List;
import java.util.Stack;

public class ServiceExpiredDialog extends Dialog {

    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * tvContent is bound in onCreate, so it is available only after the first show.
     */
    public ServiceExpiredDialog(@NonNull Context context) {
        super(context, R.style.ysTopDialog);

        Window window = getWindow();
        window.setGravity(Gravity.TOP);

        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        // NOT_TOUCH_MODAL lets touches outside this top banner reach the windows behind it instead
        // of being consumed.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // With both flags off, neither outside taps nor the back key close the dialog; dismissal
        // only comes from showNextRemind running out of reminds.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_appvideo_dialog_service_expired);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tvClose)
    public void onClick(View view) {
        // Every close tap advances the queue, and the dialog closes only after the last reminder
        // is reported.
        showNextRemind();
    }

    //待显示的提醒记录
    private Stack<ServiceRemind> pendingReminds = new Stack<>();

    //当前展示提醒
    private ServiceRemind currentRemind;

    /**
     * Reports the current reminder as stopped, then advances. The request's reply is ignored, so
     * the next reminder shows whether or not the server call succeeds.
     */
    private void showNextRemind() {
        //关闭当前提醒时告知服务器不再提醒
        if (currentRemind != null) {
            UserApi.stopServiceRemind(currentRemind.id, new YsCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {

                }
            });
        }
        // Stack order is last in, first out. For example, showReminds([A, B]) shows B; a close
        // stops B and shows A; the next close stops A and dismisses.
        currentRemind = pendingReminds.empty() ? null : pendingReminds.pop();

        if (currentRemind != null) {
            tvContent.setText(currentRemind.remindContent);
        } else {
            // currentRemind stays null after this, so a later showReminds stops nothing on its
            // first advance.
            dismiss();
        }
    }

    /**
     * Calling this while a reminder is on screen stops that reminder and shows the newest added
     * one. An empty list shows and then immediately dismisses the dialog.
     */
    public void showReminds(List<ServiceRemind> reminds) {
        pendingReminds.addAll(reminds);
        show();
        showNextRemind();
    }
}
