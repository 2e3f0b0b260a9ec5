package com.ys7.enterprise.org.ui.adapter.orgindex;

import android.content.Context;
import android.view.View;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;

/**
 * The search bar row of the org index; its layout is all it shows.
 */
public class SearchHolder extends YsRvBaseHolder<SearchDto> {

    public SearchHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(SearchDto data) {
    }
}
