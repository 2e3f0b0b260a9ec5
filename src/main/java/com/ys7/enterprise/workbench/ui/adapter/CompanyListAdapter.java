/*
 * RecyclerView adapter that shows one row per company, with a logo and a name. It keeps its own
 * copy of the list, which update replaces. Each bind sets a tap handler that opens the company
 * detail page for that row's bean.
 */
package com.ys7.enterprise.workbench.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.workbench.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's companies, one row each (logo and name); tapping a row opens the company's detail.
 */
public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.Holder> {

    private final Context context;
    /**
     * This list belongs to the adapter. Callers change it only through update.
     */
    private final List<CompanyBean> companies = new ArrayList<>();

    public CompanyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items, so later changes to the caller's list do not show up until update is
     * called again. The whole list is then redrawn.
     */
    public void update(List<CompanyBean> list) {
        companies.clear();
        companies.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ys_workbench_item_workbench_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The bean is final so the click listener can capture it.
        final CompanyBean bean = companies.get(position);
        holder.tvName.setText(bean.businessEntity);
        // The default company avatar covers both the time while the logo loads and the case where
        // it fails or logoUrl is missing.
        Glide.with(context).load(bean.logoUrl).placeholder(R.drawable.ys_org_img_company_avatar)
                .error(R.drawable.ys_org_img_company_avatar).into(holder.ivLogo);
        // The listener is set again on every bind, which replaces the one a recycled holder had
        // from its previous position. Without this, a tap would open the wrong company.
        holder.itemView.findViewById(R.id.cv_company_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean goes to the detail page as a Parcelable extra under
                // EXTRA_COMPANY_BEAN.
                ARouter.getInstance().build("/org/CompanyDetailActivity")
                        .withParcelable("EXTRA_COMPANY_BEAN", bean).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_company_name);
            // The item layout has a create-company section that is hidden on every row of this
            // list.
            itemView.findViewById(R.id.ll_create_company).setVisibility(View.GONE);
        }
    }
}
