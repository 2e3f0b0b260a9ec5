/*
 * RecyclerView adapter that shows the user's companies as action cards. Two sentinel companyId
 * values turn a bean into a fixed join card or create card. Real companies get a dissolve or quit
 * button depending on userType. Dissolve opens the dissolution screen directly. Quit hands the
 * bean and the typed reason to the OnItemClickListener, so the screen performs the quit itself.
 */
package com.ys7.enterprise.workbench.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * The user's companies as cards. On a company card the creator (userType 1) can dissolve it and
 * anyone else can quit with an optional reason (reported to the OnItemClickListener). A bean with
 * companyId 0 is the join card (scan an invitation), companyId -1 the create card.
 */
public class CompanyListAdapter1 extends RecyclerView.Adapter<CompanyListAdapter1.Holder> {

    /**
     * msg is the trimmed text of the card's reason box and can be empty.
     */
    public interface OnItemClickListener {
        void onItemClick(CompanyBean bean, String msg);
    }

    private final Context context;
    private final List<CompanyBean> companies = new ArrayList<>();
    /**
     * Set through setOnItemClickListener; only quit taps use it.
     */
    private OnItemClickListener listener;

    public CompanyListAdapter1(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given items into the adapter's list and redraws every card.
     */
    public void update(List<CompanyBean> list) {
        companies.clear();
        companies.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ys_workbench_item_my_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final CompanyBean bean = companies.get(position);
        // Holders are recycled, so the reason box and role text are reset first. Otherwise a quit
        // card's reason box or a creator label could show up on a join card, a create card or
        // another company's card.
        holder.etReason.setVisibility(View.GONE);
        holder.etReason.setText("");
        holder.tvRole.setText("");
        // A companyId of 0 marks the join card; its button opens the scanner. A companyId of -1
        // marks the create card, which opens company creation.
        if (bean.companyId == 0) {
            bind(holder, context.getString(R.string.ys_workbench_join_company), R.string.ys_workbench_join_company_scan, "/workbench/CaptureActivity");
        } else if (bean.companyId == -1) {
            bind(holder, context.getString(R.string.gd_create_family), R.string.gd_create_family_imme, "/workbench/CreateCompanyActivity");
        } else {
            holder.tvName.setText(bean.businessEntity);
            Glide.with(context).load(bean.logoUrl).placeholder(R.drawable.ys_org_img_company_avatar)
                    .error(R.drawable.ys_org_img_company_avatar).into(holder.ivLogo);
            // userType 1 means the user is the creator. The creator gets the creator label and a
            // dissolve button, and no reason box.
            if (bean.userType == 1) {
                holder.tvRole.setText(R.string.ys_org_creator);
                holder.btnAction.setText(R.string.ys_workbench_dissolve_company);
                holder.btnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the company id, as a long, is passed to the dissolution screen.
                        ARouter.getInstance().build("/workbench/DissolutionCompanyActivity")
                                .withLong("EXTRA_DISSOLUTION_COMPANY", bean.companyId).navigation();
                    }
                });
            } else {
                // Anyone other than the creator can type an optional reason in the box shown on
                // the card.
                holder.etReason.setVisibility(View.VISIBLE);
                holder.btnAction.setText(R.string.ys_workbench_quit_company);
                holder.btnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reason is read when the button is tapped, not when the card is
                        // bound, so it includes whatever the user typed up to then.
                        listener.onItemClick(bean, holder.etReason.getText().toString().trim());
                    }
                });
            }
        }
    }

    /**
     * Fills a sentinel card. It has no logo URL, so it shows the default avatar. The button opens
     * the given route path, which the listener captures.
     */
    private void bind(Holder holder, String name, int action, final String path) {
        holder.tvName.setText(name);
        holder.ivLogo.setImageResource(R.drawable.ys_org_img_company_avatar);
        holder.btnAction.setText(action);
        holder.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route path is the only thing passed; no extras are added.
                ARouter.getInstance().build(path).navigation();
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
        final TextView tvRole;
        final EditText etReason;
        final Button btnAction;

        Holder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvName = itemView.findViewById(R.id.tvName);
            tvRole = itemView.findViewById(R.id.tvRole);
            etReason = itemView.findViewById(R.id.etReason);
            btnAction = itemView.findViewById(R.id.btnAction);
        }
    }
}
