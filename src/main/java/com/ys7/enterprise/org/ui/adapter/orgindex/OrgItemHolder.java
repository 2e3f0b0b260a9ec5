/*
 * Shows one company row: logo, business name, a manage tag for userType below 2, and a mark when
 * the company is the one held in CompanyData. setData stores the bean in companyBean, and a tap on
 * the row uses it to open the company detail page, but only when memberType is 0.
 */
package com.ys7.enterprise.org.ui.adapter.orgindex;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;

public class OrgItemHolder extends YsRvBaseHolder<OrgItemDto> {

    /**
     * Set by setData; onClick reads it, so the row must be bound before it is tapped.
     */
    CompanyBean companyBean;

    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R2.id.ivLogo)
    ImageViewCircle ivLogo;
    @BindView(R2.id.tvManage)
    TextView tvManage;
    @BindView(R2.id.tvLogo)
    TextView tvLogo;

    public OrgItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(OrgItemDto data) {
        companyBean = data.getData();
        Glide.with(context)
                .load(companyBean.logoUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_company_avatar).error(R.drawable.ys_org_img_company_avatar))
                .into(ivLogo);
        tvCompanyName.setText(companyBean.businessEntity);
        // For example, userType 0 or 1 shows the manage tag and userType 2 hides it.
        tvManage.setVisibility(companyBean.userType<2?View.VISIBLE:View.GONE);

        // Mark the company that is currently selected
        if (CompanyData.get().companyId == companyBean.companyId) {
            tvLogo.setVisibility(View.VISIBLE);
        } else {
            tvLogo.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.rootView)
    public void onClick() {
        // Rows with any memberType other than 0, such as 1, do nothing when tapped.
        if (companyBean.memberType == 0) {
            ARouter.getInstance().build("/org/CompanyDetailActivity")
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .navigation();
        }
    }
}
