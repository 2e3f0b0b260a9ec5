/*
 * Implemented by the hosting context to learn of member selection changes and to report a
 * selection limit.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import com.ys7.enterprise.meeting.http.response.bean.MtCorporationAccount;

public interface MtMemberClickListener {
    void onMemberClick(MtCorporationAccount account);

    int getMaxSelectable();
}
