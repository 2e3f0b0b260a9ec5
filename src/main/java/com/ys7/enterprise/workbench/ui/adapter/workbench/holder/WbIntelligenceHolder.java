/*
 * Rebuilds the scene list on every bind. It clears llScenes, then adds one padded TextView per
 * scene, coloured by that scene's enable flag.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.http.response.workbench.IntelligenceBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbIntelligenceDTO;

/**
 * The company's intelligence scenes by name; enabled ones in the accent colour.
 */
public class WbIntelligenceHolder extends YsRvBaseHolder<WbIntelligenceDTO> {

    @BindView(R2.id.llScenes)
    LinearLayout llScenes;

    public WbIntelligenceHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbIntelligenceDTO dto) {
        // Clearing keeps names from an earlier bind out of a recycled holder.
        llScenes.removeAllViews();
        int padding = ViewUtil.dp2px(context, 12);
        // The scene list must be non-null; an empty list leaves llScenes empty.
        for (IntelligenceBean scene : dto.getData().getScenes()) {
            TextView name = new TextView(context);
            name.setText(scene.sceneName);
            name.setPadding(padding, padding, padding, padding);
            // Only isEnable equal to 1 gets ys_blue; every other value, 0 included, gets ys_c4.
            name.setTextColor(context.getResources().getColor(scene.isEnable == 1 ? R.color.ys_blue : R.color.ys_c4));
            llScenes.addView(name);
        }
    }
}
