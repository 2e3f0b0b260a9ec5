/*
 * Binds the advanced-settings row of a meeting form to the room of the conference held by the
 * bound SeniorDTO. Two switches turn a join password and a member whitelist on or off. The
 * password field writes each edit straight into the room. The invite row opens a member list
 * screen for a result. setData must run before any listener fires, since every callback reads dto,
 * and the switch callbacks ask the adapter to rebind the row so setData refreshes the views.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

public class SeniorHolder extends YsRvBaseHolder<SeniorDTO> {

    @BindView(R2.id.swPassword)
    SwitchView swPassword;
    @BindView(R2.id.swLimited)
    SwitchView swLimited;
    @BindView(R2.id.tvCount)
    TextView tvCount;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.llInvite)
    View llInvite;

    /**
     * Set by setData and read by the switch, text and click callbacks, so none of them may run
     * before the first bind.
     */
    private SeniorDTO dto;

    public SeniorHolder(View itemView, Context context) {
        super(itemView, context);
        // 加入密码
        swPassword.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void a(SwitchView switchView) {
                // Only an editable row writes to the model or to the password field; the rebind
                // request below happens either way.
                if (dto.getEditable()) {
                    etPassword.setEnabled(true);
                    dto.getData().room.access_pwd = true;
                }
                // Rebinding reruns setData, which swaps the password hint to match the new
                // access_pwd value.
                getAdapter().notifyItemChanged(getAdapterPosition());
            }

            @Override
            public void b(SwitchView switchView) {
                if (dto.getEditable()) {
                    etPassword.setEnabled(false);
                    dto.getData().room.access_pwd = false;
                    // Clearing the field also fires the text watcher, so the room's stored
                    // password becomes an empty string.
                    etPassword.setText("");
                }
                getAdapter().notifyItemChanged(getAdapterPosition());
            }
        });

        // 限制人员
        swLimited.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void a(SwitchView switchView) {
                if(dto.getEditable()) {
                    // Turning the whitelist on first shows a warning dialog, and access_whitelist
                    // changes only if the user confirms.
                    new EZDialog.Builder(context)
                            .setTitle("将有人员被踢出")
                            .setMessage("不在参会人员列表中的成员会被踢出会议室")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // On cancel, access_whitelist keeps its old value and no
                                    // rebind is requested.
                                    swLimited.a(false);
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dto.getData().room.access_whitelist= true;
                                    getAdapter().notifyItemChanged(getAdapterPosition());
                                }
                            })
                            .show();
                }
            }

            @Override
            public void b(SwitchView switchView) {
                if(dto.getEditable()) {
                    dto.getData().room.access_whitelist = false;
                }

                getAdapter().notifyItemChanged(getAdapterPosition());
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change copies the field text into room.password, including the setText
                // calls in setData and in the password-off callback.
                dto.getData().room.password = s.toString();
            }
        });
    }

    @OnClick({R2.id.llInvite})
    public void onClick(View view) {
        if (view.getId() == R.id.llInvite) {
            // 邀请参会人员
            MtMemberKeeper.setMembers(dto.getAccounts());
            // The current accounts reach the member screen through MtMemberKeeper rather than the
            // intent. Only the creator bean, holding the host id, travels as an extra.
            MtMemBean creator = new MtMemBean();
            creator.id = dto.getHostId();
            creator.role = 1;
            Postcard postcard = ARouter.getInstance().build("/meeting/MemberListActivity");
            // completion resolves the route path into its target Activity class, so an explicit
            // Intent can be built and started for a result.
            LogisticsCenter.completion(postcard);
            Class<?> activityClass = postcard.getDestination();
            Intent intent = new Intent(context, activityClass);
            intent.putExtra("EXTRA_CREATOR", creator);
            // A conference whose id is empty is not attached. The cast below needs context to be
            // an Activity, and request code 2 tags the result.
            if (!TextUtils.isEmpty(dto.getData().id)) {
                intent.putExtra("EXTRA_CONFERENCE", dto.getData());
            }
            ((Activity) context).startActivityForResult(intent, 2);
        }
    }

    @Override
    public void setData(SeniorDTO data) {
        this.dto = data;
        // An editable row pushes the model into the switches and field. A read-only row only
        // disables the controls and leaves their shown state as last set.
        if (dto.getEditable()) {
            etPassword.setEnabled(data.getData().room.access_pwd);
            etPassword.setText(data.getData().room.password);
            swPassword.a(data.getData().room.access_pwd);
            swLimited.a(data.getData().room.access_whitelist);
            swPassword.setEnabled(true);
            swLimited.setEnabled(true);
            llInvite.setEnabled(true);
        } else {
            etPassword.setEnabled(false);
            swPassword.setEnabled(false);
            swLimited.setEnabled(false);
            llInvite.setEnabled(false);
        }

        // The hint follows access_pwd even on read-only rows, so the rebind requested by the
        // switch callbacks updates it.
        if (data.getData().room.access_pwd) {
            etPassword.setHint("请输入4位数字");
        } else {
            etPassword.setHint("");
        }
        // Shows the member count with a suffix, e.g. a count of 3 becomes "3人".
        tvCount.setText(data.getMemberCount() + "人");
    }
}
