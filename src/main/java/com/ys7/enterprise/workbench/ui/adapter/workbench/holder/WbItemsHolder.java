/*
 * Rebuilds the app row in llItems on every bind. Four vertical, equal-weight cells are always
 * added. Each cell with a matching entry then gets a 40dp icon loaded by Glide, a single-line name
 * and a click handler. Entries past the fourth are not drawn. For example, a row of two apps shows
 * two filled cells and two blank quarters.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbItemsBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbItemsDTO;
import com.ys7.enterprise.workbench.utils.AppHelper;

/**
 * A row of four app cells (icon and name); tapping one opens the app through AppHelper. Cells
 * past the row's apps stay empty.
 */
public class WbItemsHolder extends YsRvBaseHolder<WbItemsDTO> {

    private static final int COLUMNS = 4;

    @BindView(R2.id.llItems)
    LinearLayout llItems;

    public WbItemsHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(WbItemsDTO dto) {
        // Clearing keeps cells from piling up when the holder is recycled.
        llItems.removeAllViews();
        for (int i = 0; i < COLUMNS; i++) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // Width 0 and weight 1 give each cell a quarter of the row, whatever it holds.
            llItems.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // Blank cells are still added before this skip, so the filled ones keep their
            // quarter-width positions.
            if (i >= dto.getData().size()) {
                continue;
            }
            // A new variable on each pass, so every cell's handler opens its own app; the entry's
            // AppDataBean must be non-null.
            final AppDataBean app = dto.getData().get(i).getAppData();
            int size = ViewUtil.dp2px(context, 40);
            ImageView icon = new ImageView(context);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            // The default icon shows while the logo loads and stays if the load fails.
            Glide.with(context).load(app.appLogo).placeholder(R.drawable.ys_workbench_app_default_icon)
                    .error(R.drawable.ys_workbench_app_default_icon).into(icon);
            TextView name = new TextView(context);
            name.setText(app.appName);
            name.setTextColor(context.getResources().getColor(R.color.ys_c2));
            name.setSingleLine();
            // wrapped, so that the cell centres the name under the icon
            cell.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new AppHelper is made on each tap and given the holder's context.
                    new AppHelper().onAppClick(app, context);
                }
            });
        }
    }
}
