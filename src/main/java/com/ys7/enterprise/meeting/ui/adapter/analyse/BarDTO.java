/*
 * Wraps one MtCorporationConc record as the item type that DashboardHolder's adapter maps to
 * BarHolder.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationConc;

public class BarDTO extends YsBaseDto<MtCorporationConc> {
    public BarDTO(MtCorporationConc data) {
        super(data);
    }
}
