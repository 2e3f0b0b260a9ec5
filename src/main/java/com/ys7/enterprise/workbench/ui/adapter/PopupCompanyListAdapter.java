/*
 * RecyclerView adapter for the company list in the title popup. Each row is a padded TextView
 * built in code. A bean with isLast set shows the create-company text instead of its name. A bean
 * with isSelect set is drawn in ys_blue, and the others in ys_c2. Taps hand the bean to the
 * listener.
 */
package com.ys7.enterprise.workbench.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;

import java.util.List;

/**
 * Company names of the title popup; the selected one in the accent colour, the isLast entry as
 * "create a company".
 */
public class PopupCompanyListAdapter extends RecyclerView.Adapter<PopupCompanyListAdapter.Holder> {

    public interface OnItemOnClickListener {
        void onItemClick(CompanyBean item);
    }

    private final Context context;
    /**
     * The list comes from the caller and is kept, not copied; it can be null.
     */
    private List<CompanyBean> companies;
    private OnItemOnClickListener listener;

    public PopupCompanyListAdapter(Context context, List<CompanyBean> companies) {
        this.context = context;
        this.companies = companies;
    }

    /**
     * Replaces the held list with the caller's list and redraws every row. Changes the caller
     * makes to that list later are seen at the next bind.
     */
    public void update(List<CompanyBean> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout file is inflated; the row is a plain TextView.
        TextView row = new TextView(context);
        // The same 12dp padding is used on all four sides, converted to pixels for this device.
        int padding = ViewUtil.dp2px(context, 12);
        row.setPadding(padding, padding, padding, padding);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final CompanyBean bean = companies.get(position);
        TextView row = (TextView) holder.itemView;
        // An isLast bean shows the create-company text whatever its businessEntity holds, so the
        // popup can end with that action.
        row.setText(bean.isLast ? context.getString(R.string.gd_create_family) : bean.businessEntity);
        // The colour is set on every bind because rows are recycled. Without it, a row that once
        // showed the selected company would stay blue.
        row.setTextColor(context.getResources().getColor(bean.isSelect ? R.color.ys_blue : R.color.ys_c2));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the bean, so it can tell the create entry (isLast) apart from
                // a company.
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the popup shows no rows.
        return companies == null ? 0 : companies.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
