/*
 * ListView adapter over a list of HttpAddress that the caller owns and can replace with setData.
 * Rows are inflated once and then reused through convertView. Each getView rewrites both the URL
 * and the selected mark, so a reused row keeps nothing from its previous address.
 */
package com.ys7.enterprise.account.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ys7.enterprise.account.R;

import java.util.List;

/**
 * Rows of platform addresses: the URL, and a mark on the selected one.
 */
public class SwitchPlatformAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The list is held by reference, not copied, so changes the caller makes show up only after
     * notifyDataSetChanged.
     */
    private List<HttpAddress> data;

    public SwitchPlatformAdapter(Context context, List<HttpAddress> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<HttpAddress> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem is never asked for a row.
        return data == null ? 0 : data.size();
    }

    @Override
    public HttpAddress getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id, so ids move when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ys_item_switch_platform, parent, false);
        }
        HttpAddress address = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvUrl)).setText(address.getUrl());
        // INVISIBLE rather than GONE keeps the mark's space in every row, whether or not that row
        // is selected.
        convertView.findViewById(R.id.tvSelected).setVisibility(address.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
