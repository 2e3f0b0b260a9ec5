/*
 * Shows one department row as its name followed by the member count, and installs a click handler
 * that later reads the stored dto.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsLayoutId;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationOrg;
import com.ys7.enterprise.org.R2;

@YsLayoutId(R2.layout.ys_org_item_department)
public class MtDepartmentHolder extends YsRvBaseHolder<MtDepartmentDTO> {


    @BindView(R2.id.tvOrgName)
    TextView tvOrgName;

    MtDepartmentDTO dto;

    public MtDepartmentHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setOnClickListener(new MtDepartmentClickHandler(this, context));
    }

    @Override
    public void setData(MtDepartmentDTO data) {
        // Kept for MtDepartmentClickHandler, which reads the node from it on tap.
        dto = data;
        MtCorporationOrg org = data.getData().getOrg();
        // For name Sales and mem_count 12, this shows "Sales (12)".
        tvOrgName.setText(org.name + " (" + org.mem_count + ")");
        tvOrgName.setSelected(true);
    }
}
