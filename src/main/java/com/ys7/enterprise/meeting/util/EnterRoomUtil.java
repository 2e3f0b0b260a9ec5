/*
 * Enters a meeting room through MeetingApi while a waiting dialog shows, then acts on the response
 * code. On success it navigates to the room screen with the returned data. On "409" it opens a
 * password dialog whose input calls enterRoom again, and on "504" it resets that dialog for
 * another try. Other codes show an alert or a toast. The password dialog and its two views live in
 * static fields shared across calls; they are set when the dialog is shown and cleared by its
 * dismiss listener.
 */
package com.ys7.enterprise.meeting.util;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jkb.vcedittext.VerificationAction;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;
import com.ys7.enterprise.meeting.ui.widget.VerificationCodeEditText;

public class EnterRoomUtil {
    /**
     * Null whenever no password dialog is open; the 504 branch relies on that.
     */
    static EZDialog dialog;
    static TextView pwdTitleView;
    static VerificationCodeEditText passwordInput;

    public static void enterRoom(final YsBaseActivity activity, final String roomId, final String password) {
        activity.showWaitingDialog("正在进入会议室");
        // Both callbacks dismiss the waiting dialog first, so it never stays up after a reply or
        // an error.
        MeetingApi.enterRoom(roomId, password, new YsCallback<BaseResponse<MtEnterRoomResponseData>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                activity.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<MtEnterRoomResponseData> response) {
                activity.dismissWaitingDialog();
                // The password dialog stays open for "504" and "409" so a retry can reuse it; any
                // other outcome, including success, closes it.
                if (!(TextUtils.equals(response.code, "504") || TextUtils.equals(response.code, "409"))) {
                    closeDialog();
                }
                if (response.succeed()) {
                    //进入会议室
                    ARouter.getInstance()
                            .build("/meeting/RoomActivity")
                            .withParcelable("EXTRA_ROOM_INFO", response.data)
                            .navigation();
                } else if (TextUtils.equals(response.code, "409")) {
                    View pwdView = LayoutInflater.from(activity).inflate(R.layout.ys_mt_dialog_password, null, false);
                    pwdTitleView = (TextView) pwdView.findViewById(R.id.tvPwdTitle);
                    passwordInput = (VerificationCodeEditText) pwdView.findViewById(R.id.etPassword);
                    // Only the single-argument a callback acts. It hides the keyboard and retries
                    // enterRoom with the typed text as the password, and the reply comes back
                    // through this same response handling.
                    passwordInput.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
                        @Override
                        public void a(CharSequence charSequence) {
                            ViewUtil.hideKeyboard(passwordInput);
                            enterRoom(activity, roomId, charSequence.toString());
                        }

                        @Override
                        public void a(CharSequence charSequence, int i, int i1, int i2) {
                        }
                    });
                    EZDialog.Builder builder = new EZDialog.Builder(activity);
                    builder.setView(pwdView);
                    builder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The statics are cleared on any dismissal, whether by cancel, an outside
                    // touch or closeDialog. This stops the 504 branch from writing to views of a
                    // closed dialog and drops the references to the activity's views.
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            EnterRoomUtil.dialog = null;
                            pwdTitleView = null;
                            passwordInput = null;
                        }
                    });
                    dialog = builder.show();
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                } else if (TextUtils.equals(response.code, "504")) {
                    // Without an open password dialog, a "504" reply shows nothing.
                    if (dialog != null && pwdTitleView != null && passwordInput != null) {
                        // Empties the input and replaces the title with a wrong-password notice so
                        // the user can type again.
                        passwordInput.setText("");
                        pwdTitleView.setText("密码错误，请重新输入");
                    }
                } else if (TextUtils.equals(response.code, "505")) {
                    new EZDialog.Builder(activity)
                            .setTitle("仅限受邀人员参与")
                            .setMessage("仅有被邀请者才能进入这个会议室")
                            .setPositiveButton("知道了", null)
                            .show();
                } else if (TextUtils.equals(response.code, "501")) {
                    new EZDialog.Builder(activity)
                            .setTitle("会议已结束")
                            .setMessage("会议结束，无法加入")
                            .setPositiveButton("知道了", null)
                            .show();
                } else {
                    // Any code not handled above falls back to the server's message text.
                    activity.showToast(response.msg);
                }
            }
        });
    }

    /**
     * Package-visible way to dismiss the password dialog; it does nothing when none is showing.
     */
    static void closeDialog() {
        dismissDialog();
    }

    private static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
