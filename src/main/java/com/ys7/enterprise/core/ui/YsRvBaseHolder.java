package com.ys7.enterprise.core.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * RecyclerView holder that binds its ButterKnife fields from the row view on construction and
 * shows one item through setData.
 */
public abstract class YsRvBaseHolder<T> extends RecyclerView.ViewHolder {

    protected Context context;
    /**
     * Set by YsBaseAdapter when it creates the holder; null for holders of other adapters.
     */
    YsBaseAdapter adapter;

    public YsRvBaseHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data);

    public YsBaseAdapter getAdapter() {
        return adapter;
    }
}
