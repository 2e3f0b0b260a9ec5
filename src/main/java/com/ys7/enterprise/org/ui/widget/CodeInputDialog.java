/*
 * Asks the user to type a code shown as a server image and hands the typed text to a CodeListener.
 * show inflates the input view and builds an EZDialog with next and cancel buttons, keeping next
 * disabled until the field has text. It then loads the image, and tapping the image loads a new
 * one. loadInviteCode fetches the image as a base64 string, decodeImage turns it into a Bitmap,
 * and Glide puts it into the ImageView that show stored in codeImage.
 */
package com.ys7.enterprise.org.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.GetMemberInfoRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.org.R;

public class CodeInputDialog {

    private Context context;
    private CodeListener listener;
    /**
     * Set by show and written by loadInviteCode's callback, so loading needs show to have run
     * first.
     */
    private ImageView codeImage;
    /**
     * Kept as a field so the text watcher can reach the positive button once the dialog exists.
     */
    private EZDialog dialog;

    public CodeInputDialog(Context context, CodeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Sends companyId and bizId as the request's company and id. On success the body's data is
     * decoded and loaded into codeImage; otherwise the server message is toasted and the current
     * image stays.
     */
    final void loadInviteCode(long companyId, long bizId) {
        GetMemberInfoRequest request = new GetMemberInfoRequest();
        request.setCompanyId(companyId);
        request.setId(bizId);
        OrganizationApi.getInviteCode(request, new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse.succeed()) {
                    Glide.with(context).load(decodeImage(stringBaseResponse.data))
                            .into(codeImage);
                } else {
                    UIUtil.toast(stringBaseResponse.msg);
                }
            }
        });
    }

    public void show(final long companyId, final long bizId) {
        View codeInputView = LayoutInflater.from(context).inflate(
                R.layout.ys_org_dialog_code_input, null, false);
        final EditText etCode = (EditText)codeInputView.findViewById(R.id.etCode);
        codeImage = (ImageView) codeInputView.findViewById(R.id.ivCode);

        // 点击刷新验证码
        codeImage.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                loadInviteCode(companyId, bizId);
            }
        });

        EZDialog.Builder inputBuilder = new EZDialog.Builder(context);
        inputBuilder.setView(codeInputView);
        inputBuilder.setPositiveButton(R.string.ys_next_button_txt, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The next button, the cancel button and the cancel listener each hide the soft
                // keyboard with the input's window token before going on.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);

                // The code is passed on exactly as typed; the button can only be pressed once the
                // text is non-empty.
                listener.onCodeInput(etCode.getText().toString());
            }
        });
        inputBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
            }
        });
        inputBuilder.setNegativeButton(R.string.ys_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
            }
        });

        dialog = inputBuilder.show();
        // Back presses and outside touches do not cancel the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The button starts disabled in the grey color. The watcher below changes the enabled
        // state and the color together as the length moves between zero and non-zero.
        dialog.getPositiveButton().setEnabled(false);
        dialog.getPositiveButton().setTextColor(context.getResources().getColor(R.color.ys_c4));

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean enabled = charSequence.length() > 0;
                dialog.getPositiveButton().setEnabled(enabled);
                dialog.getPositiveButton().setTextColor(context.getResources().getColor(enabled ? R.color.ys_c1 : R.color.ys_c4));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The first image is fetched once the dialog is up and codeImage is set.
        loadInviteCode(companyId, bizId);
    }


    /**
     * Decodes with Base64.DEFAULT. Text that is not valid base64 throws IllegalArgumentException,
     * and bytes that are not an image give a null Bitmap.
     */
    public Bitmap decodeImage(String base64String) {
        byte[] byteCode = Base64.decode(base64String, Base64.DEFAULT);
        Bitmap newbmp = BitmapFactory.decodeByteArray(byteCode, 0, byteCode.length);
        return newbmp;
    }

    public interface CodeListener {
        void onCodeInput(String code);
    }
}
