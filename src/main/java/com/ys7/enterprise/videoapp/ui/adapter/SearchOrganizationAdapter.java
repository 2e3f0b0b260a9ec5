/*
 * Shows organization search results as a RecyclerView list and turns a tap into a selection.
 * setOrganizations swaps in a new backing list and redraws every row. onBindViewHolder stores the
 * row position in the holder and renders the bean there. A tap posts an OrganizationSelectedEvent
 * for the bean at that position on the default EventBus, then finishes the Activity the adapter
 * was built with.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.event.OrganizationSelectedEvent;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 组织搜索结果适配器
 */

public class SearchOrganizationAdapter extends RecyclerView.Adapter<SearchOrganizationAdapter.ViewHolder> {

    /**
     * Null until setOrganizations is called, and getItemCount reports zero rows while it is null.
     */
    private List<OrganizationBean> organizations;

    private RequestOptions requestOptions;
    private LayoutInflater inflater;
    private Context context;

    public SearchOrganizationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ys_default_cover_01);
    }

    @Override
    public int getItemCount() {
        return organizations == null ? 0 : organizations.size();
    }

    public void setOrganizations(List<OrganizationBean> organizations) {
        this.organizations = organizations;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter's context goes to every holder so that onClick can cast it to an Activity.
        // An adapter built with a non-Activity context throws ClassCastException on a tap.
        return new ViewHolder(inflater.inflate(R.layout.item_search_organization, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // onClick uses the saved position to look the bean up again, and the value is only renewed
        // when the row is rebound.
        holder.position = position;
        holder.setData(organizations.get(position));
    }

    class ViewHolder extends YsRvBaseHolder<OrganizationBean> {

        int position;
        @BindView(R2.id.tvOrganizationName)
        TextView tvOrganizationName;

        public ViewHolder(View itemView, Context context) {
            super(itemView, context);
        }

        @Override
        public void setData(OrganizationBean data) {
            // Builds "name(online/total)". For example, name "HQ", onlineDvcCnt 3 and dvcCnt 5
            // give "HQ(3/5)".
            StringBuilder sb = new StringBuilder(data.name);
            sb.append("(");
            sb.append(data.onlineDvcCnt);
            sb.append("/");
            sb.append(data.dvcCnt);
            sb.append(")");
            tvOrganizationName.setText(sb.toString());
        }

        @OnClick(R2.id.viewRoot)
        public void onClick() {
            // The event is posted before finish, so subscribers such as IndexFragment receive the
            // selection while this screen closes.
            EventBus.getDefault().post(new OrganizationSelectedEvent(organizations.get(position)));
            Activity activity = (Activity) context;
            activity.finish();
        }
    }
}
