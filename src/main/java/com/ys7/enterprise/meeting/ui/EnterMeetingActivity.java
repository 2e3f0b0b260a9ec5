/*
 * Lets the user type an identifier and join that room through EnterRoomUtil without a password.
 * The enter button is enabled only while the field holds text, and initData has nothing to load.
 */
package com.ys7.enterprise.meeting.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.util.EnterRoomUtil;

@Route(path = "/meeting/EnterMeetingActivity")
public class EnterMeetingActivity extends YsBaseActivity {
    @BindView(R2.id.etId)
    EditText etId;

    @BindView(R2.id.btnEnter)
    Button btnEnter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_enter_meeting;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        etId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit, so clearing the field disables the button again.
                // Until the first edit, the button keeps the state set by the layout.
                btnEnter.setEnabled(etId.getText().length() > 0);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R2.id.btnEnter)
    public void onViewClicked() {
        // The raw text is passed as the room number and null as the password.
        EnterRoomUtil.enterRoom(this, etId.getText().toString(), null);
    }
}
