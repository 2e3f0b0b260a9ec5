/*
 * Holds the bar chart: a nested RecyclerView whose adapter knows only BarDTO items, drawn over a
 * ChartBackgroundView that receives the max value. The adapter and the bar spacing are set up once
 * in the constructor. Each setData rebuilds the bar list from the DashboardDTO's records and
 * scrolls to the last bar.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationConc;
import com.ys7.enterprise.meeting.ui.widget.ChartBackgroundView;

import java.util.ArrayList;
import java.util.List;

public class DashboardHolder extends YsRvBaseHolder<DashboardDTO> {
    @BindView(R2.id.rvBarChart)
    RecyclerView rvBarChart;
    @BindView(R2.id.backgroundView)
    ChartBackgroundView backgroundView;

    private YsBaseAdapter adapter;

    public DashboardHolder(View itemView, Context context) {
        super(itemView, context);
        // Each holder creates its adapter once and reuses it across binds, so rebinding only swaps
        // the items.
        adapter = new YsBaseAdapter(context, new ArrayList<YsDtoStyle>(){
            {
                add(new YsDtoStyle(BarDTO.class, R.layout.ys_mt_item_analyse_bar, BarHolder.class));
            }
        });
        // rvBarChart is used inside the constructor, so it must already be bound by the time this
        // line runs.
        rvBarChart.setAdapter(adapter);
        int padding = ViewUtil.dp2px(context, 10);
        rvBarChart.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every bar gets 10dp on its left and right, so neighbouring bars end up 20dp
                // apart.
                outRect.set(padding, 0, padding, 0);
            }
        });

    }

    @Override
    public void setData(DashboardDTO dto) {
        // This runs before the empty check, so the background is updated even when there are no
        // bars.
        backgroundView.setMaxValue(dto.getMaxValue());
        if (null != dto.getData() && dto.getData().size() > 0) {
            List<YsBaseDto> list = new ArrayList<>();
            for (MtCorporationConc mtCorporationConc : dto.getData()) {
                list.add(new BarDTO(mtCorporationConc));
            }
            adapter.update(list);
            // With n bars the target position is n - 1, so the last bar is brought into view.
            rvBarChart.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            // A null or empty list clears any bars left over from an earlier bind of this recycled
            // holder.
            adapter.update(new ArrayList<YsBaseDto>());
        }
    }
}
