/*
 * Binds one company row in a RecyclerView. setData takes the CompanyBean out of the DTO, loads its
 * logo into the circular image view with Glide and shows its business entity text. The click
 * listener is attached once in the constructor to the whole item view, while the company field is
 * replaced on each bind.
 */
package com.ys7.enterprise.org.ui.adapter.other;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;

public class OtherCompanyMsgItemHolder extends YsRvBaseHolder<OtherCompanyMsgItemDTO>
{
    @BindView(R2.id.iv_icon)
    ImageViewCircle ivIcon;

    @BindView(R2.id.tv_msg_type)
    TextView tvMsgType;
    /**
     * Bean from the most recent setData; null before the first bind or when the DTO carried none.
     */
    CompanyBean company;

    public OtherCompanyMsgItemHolder(View itemView, Context context) {
        super(itemView,context);

        itemView.setOnClickListener(new OtherCompanyMsgItemHolder$1(this, context));

    }

    @Override
    public void setData(OtherCompanyMsgItemDTO dto) {
        company = dto.getData();
        // A DTO without a bean changes nothing here.
        if (company != null) {
            // TextUtils.isEmpty is true for both null and empty logoUrl; those rows get the
            // bundled company icon with no cropping or rounding.
            if (TextUtils.isEmpty(company.logoUrl)) {
                Glide.with(context).load(R.drawable.ys_org_icon_company).into(ivIcon);
            } else {

                // Transforms apply in order: center-crop to the view, then corners rounded by 10
                // dp converted to pixels. The bundled icon is shown while loading and again on
                // failure.
                RequestOptions options = new RequestOptions().transforms(
                        new CenterCrop(),
                        new RoundedCorners(ViewUtil.dp2px(context,10)))
                        .error(R.drawable.ys_org_icon_company)
                        .placeholder(R.drawable.ys_org_icon_company);
                Glide.with(context).load(company.logoUrl)
                        .apply(options)
                        .into(ivIcon);
            }

            tvMsgType.setText(company.businessEntity);
        }
    }
}
