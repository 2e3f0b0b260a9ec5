/*
 * Rebuilds a row's cells on each bind: four cells are always added, the first ones filled from the
 * ParentDTO's categories, and each filled cell reports a tap to the DTO's listener.
 */
package com.ys7.enterprise.linking.ui.adapter.cat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;

/**
 * Shows a row's categories side by side, four places wide, each with its picture and name.
 */
public class ParentHolder extends YsRvBaseHolder<ParentDTO> {

    /**
     * Every row gets four cells, so the cells line up in columns across rows.
     */
    private static final int PLACES = 4;

    @BindView(R2.id.llCategories)
    LinearLayout llCategories;

    public ParentHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(final ParentDTO data) {
        // Holders are reused, so cells from the previous bind are removed first.
        llCategories.removeAllViews();
        for (int i = 0; i < PLACES; i++) {
            View cell = LayoutInflater.from(context).inflate(R.layout.ys_item_d_category, llCategories, false);
            llCategories.addView(cell);
            // Unused places stay INVISIBLE rather than GONE so they keep their width. Two
            // categories leave the last two places blank, and categories after the fourth are not
            // shown.
            if (i >= data.getData().size()) {
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            final CategoryBean item = data.getData().get(i);
            ((TextView) cell.findViewById(R.id.tvCategory)).setText(item.name);
            Glide.with(context).load(item.image).into((ImageView) cell.findViewById(R.id.ivCategory));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is captured per cell, so each cell reports its own category.
                    data.getListener().onSelect(item);
                }
            });
        }
    }
}
