/*
 * Prepares MtCorporationConc records for the bar chart. The constructor edits each passed-in
 * record in place: it formats its date, marks the records that reach the max, and scales its bar
 * height against an 88dp full height. DashboardHolder then reads the list and getMaxValue.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationConc;

import java.util.List;

public class DashboardDTO extends YsBaseDto<List<MtCorporationConc>> {
    /**
     * 最大值
     */
    private int maxValue;

    /**
     * 最大值为0且数据非空时使用默认值16
     */
    public DashboardDTO(List<MtCorporationConc> data, int maxValue) {
        super(data);
        this.maxValue = maxValue;
        if (null != data && data.size() > 0) {

            if (this.maxValue == 0) {
                // With data present, a zero max would put zero under every height ratio, so 16 is
                // used instead; for example, conc 4 then gets a quarter of full height.
                this.maxValue = 16;
            }

            // The full bar height is computed once in pixels from the app context, not from a
            // view.
            int maxHeight = ViewUtil.dp2px(YsCoreSDK.getInstance().getContext(), 88);
            for (MtCorporationConc mtCorporationConc : data) {
                // date is in seconds, so it is scaled to milliseconds before being formatted as
                // month-day.
                mtCorporationConc.dateStr = DateTimeUtil.formatTimeStamp(mtCorporationConc.date * 1000L, "MM-dd");
                // The conc > 0 check keeps zero-valued bars unmarked.
                mtCorporationConc.isMax = mtCorporationConc.conc == this.maxValue && mtCorporationConc.conc > 0;
                // Example: maxHeight 264px, conc 6 and max 16 give 264 * 0.375 = 99px; the int
                // cast drops any fraction.
                mtCorporationConc.viewHeight = (int) (maxHeight * (mtCorporationConc.conc * 1.0 / this.maxValue));
            }
        }
    }

    public int getMaxValue() {
        return maxValue;
    }
}
