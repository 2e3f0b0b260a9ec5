/*
 * RecyclerView adapter that shows a list of CompanyBean rows and reports taps to one
 * OnItemClickListener. The constructor sets the list and a cached size, and update replaces both
 * together. onCreateViewHolder always builds a CompanyItemHolder. Its setData chooses between a
 * company card and a create-company card, then installs a click handler that calls back into this
 * adapter's listener with the bound bean.
 */
package com.ys7.enterprise.workbench.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

import java.util.List;

public class WorkBenchCompanyListAdapter extends RecyclerView.Adapter<YsRvBaseHolder> {
    private Context context;
    private List<CompanyBean> companies;
    private LayoutInflater inflater;
    /**
     * Cached size of companies, zero for a null list. It changes only in the constructor and
     * update, so edits made to the list directly stay unseen until update is called.
     */
    private int itemCount = 0;

    public WorkBenchCompanyListAdapter(Context context, List<CompanyBean> companies) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.companies = companies;
        if (companies != null) {
            itemCount = companies.size();
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Replaces the list and its cached size, then redraws every row; passing null empties the
     * list.
     */
    public void update(List<CompanyBean> companies) {
        this.companies = companies;
        itemCount = companies == null ? 0 : companies.size();
        notifyDataSetChanged();
    }

    /**
     * Package-private so the click handler can reach it through CompanyItemHolder.adapter(); it
     * stays null until setOnItemClickListener is called.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder holder, int position) {
        // The position stays below itemCount, which matches the list size only while the list is
        // changed through update.
        holder.setData(companies.get(position));
    }

    @NonNull
    @Override
    public YsRvBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompanyItemHolder(inflater.inflate(R.layout.ys_workbench_item_workbench_company, parent, false), context);
    }

    public interface OnItemClickListener {
        void onItemClick(CompanyBean bean);
    }

    class CompanyItemHolder extends YsRvBaseHolder<CompanyBean> {

        @BindView(R2.id.iv_logo)
        YLCircleImageView ivLogo;
        @BindView(R2.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R2.id.ll_company)
        LinearLayout llCompany;
        @BindView(R2.id.ll_create_company)
        LinearLayout llCreateCompany;
        @BindView(R2.id.cv_company_item)
        CardView cvCompanyItem;
        @BindView(R2.id.rl_company_item)
        RelativeLayout rlCompanyItem;

        public CompanyItemHolder(View view, Context context) {
            super(view, context);
            ButterKnife.bind(this, view);
        }

        WorkBenchCompanyListAdapter adapter() {
            return WorkBenchCompanyListAdapter.this;
        }

        @Override
        public void setData(CompanyBean bean) {
            // Rows flagged isLast show only the create-company layout. Every other row shows the
            // logo, the name and a selected or unselected colour and background.
            if (!bean.isLast) {
                if (bean.isSelect) {
                    tvCompanyName.setTextColor(WorkBenchCompanyListAdapter.this.context.getResources().getColor(R.color.ys_c2));
                    rlCompanyItem.setBackgroundResource(R.drawable.ys_workbench_company_item_select);
                } else {
                    tvCompanyName.setTextColor(WorkBenchCompanyListAdapter.this.context.getResources().getColor(R.color.ys_c3));
                    rlCompanyItem.setBackgroundResource(R.drawable.ys_workbench_company_item_unselect);
                }
                llCompany.setVisibility(View.VISIBLE);
                llCreateCompany.setVisibility(View.GONE);

                // A remote logo is center-cropped with 10dp rounded corners and falls back to the
                // default company avatar while loading or on failure; an empty or null URL uses
                // that avatar directly.
                if (!TextUtils.isEmpty(bean.logoUrl)) {
                    Glide.with(context)
                            .load(bean.logoUrl)
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dp2px(context, 10.0F)))
                                    .error(R.drawable.ys_org_img_company_avatar)
                                    .placeholder(R.drawable.ys_org_img_company_avatar))
                            .into(ivLogo);
                } else {
                    ivLogo.setImageResource(R.drawable.ys_org_img_company_avatar);
                }
                tvCompanyName.setText(bean.businessEntity);
            } else {
                llCompany.setVisibility(View.GONE);
                llCreateCompany.setVisibility(View.VISIBLE);
            }

            // Set on both branches, so the create-company row also passes its bean to the
            // listener; each bind replaces the previous handler.
            cvCompanyItem.setOnClickListener(new WorkBenchCompanyListAdapter$CompanyItemHolder$1(this, bean));
        }
    }
}
