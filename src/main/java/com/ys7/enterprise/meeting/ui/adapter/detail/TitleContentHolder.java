/*
 * Binds the title and description fields of a conference. setData fills them from the bound
 * TitleContentDTO. Two text watchers write every edit back into the conference and keep a
 * character counter for the description up to date. The watchers read dto, so setData must run
 * before the fields change.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.R2;

public class TitleContentHolder extends YsRvBaseHolder<TitleContentDTO> {

    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.etContent)
    EditText etContent;
    @BindView(R2.id.tvContentCount)
    TextView tvContentCount;

    /**
     * Set by setData; both watchers dereference it on every text change.
     */
    private TitleContentDTO dto;

    public TitleContentHolder(View itemView, Context context) {
        super(itemView, context);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, including the setText in setData, which writes the same
                // title straight back.
                dto.getData().title = etName.getText().toString();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dto.getData().content = etContent.getText().toString();
                // The counter shows the length over 100, e.g. 37 characters give "37/100". The 100
                // is only displayed and is not enforced in this holder.
                tvContentCount.setText(s.length() + "/100");
            }
        });
    }

    @Override
    public void setData(TitleContentDTO data) {
        this.dto = data;
        // A null conference leaves the fields and their enabled state as the previous binding left
        // them.
        if (data.getData() != null) {
            if (data.getData().title != null) {
                etName.setText(dto.getData().title);
                // Moves the cursor after the existing text.
                etName.setSelection(data.getData().title.length());
            }
            // A null title or content is skipped, so that field keeps whatever the previous
            // binding put there.
            if (data.getData().content != null) {
                etContent.setText(data.getData().content);
                etContent.setSelection(data.getData().content.length());
                tvContentCount.setText(data.getData().content.length() + "/100");
            }
            etName.setEnabled(data.getEditable());
            etContent.setEnabled(data.getEditable());
        }
    }
}
