/*
 * Shows a conference's meeting type and lets the user change it. setData copies the type from the
 * bound TypeDTO into a local field and the label. A tap on the row opens a type-choosing dialog
 * whose callbacks update the label, the conference and the DTO's listener. The local type is
 * compared first, so picking the current type again does nothing.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.ui.widget.ChooseMeetingTypeDialog;

public class TypeHolder extends YsRvBaseHolder<TypeDTO> {

    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.clRoot)
    ConstraintLayout clRoot;

    /**
     * Last type shown. It starts at 1 and setData overwrites it, so the dialog callbacks can skip
     * a repeated choice.
     */
    private int type = 1;
    private TypeDTO dto;
    /**
     * Created on the first tap and reused. Its callbacks read the dto field, so they act on the
     * row's latest bound model.
     */
    private ChooseMeetingTypeDialog meetingTypeDialog;

    public TypeHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @OnClick({R2.id.clRoot})
    public void onClick() {
        // Hides the keyboard before the dialog appears; this cast requires context to be an
        // Activity.
        AndroidUtil.hideSoftKeyboard((Activity) context);
        if (meetingTypeDialog == null) {
            meetingTypeDialog =
                new ChooseMeetingTypeDialog(
                    context,
                    new ChooseMeetingTypeDialog.OnSelectMeetingTypeListener() {
                        @Override
                        public void onInstantMeeting() {
                            // Picking the current type returns early, so choosing 1 and then 2
                            // calls the listener once.
                            if (type == 1) {
                                return;
                            }
                            type = 1;
                            tvType.setText("即时会议");
                            dto.getData().type = 1;
                            dto.getListener().onTypeChanged(1);
                        }

                        @Override
                        public void onOrderMeeting() {
                            if (type == 2) {
                                return;
                            }
                            type = 2;
                            dto.getData().type = 2;
                            dto.getListener().onTypeChanged(2);
                            tvType.setText("预约会议");
                        }
                    }
                );
        }
        meetingTypeDialog.show();
    }

    @Override
    public void setData(TypeDTO data) {
        this.dto = data;
        // A disabled root gets no clicks, so the dialog can't open on a read-only form.
        clRoot.setEnabled(data.getEnabled());
        this.type = this.dto.getData().type;
        // Types other than 1 or 2 leave the label as last set.
        switch (type) {
            case 1:
                tvType.setText("即时会议");
                break;
            case 2:
                tvType.setText("预约会议");
                break;
            default:
                break;
        }
    }
}
