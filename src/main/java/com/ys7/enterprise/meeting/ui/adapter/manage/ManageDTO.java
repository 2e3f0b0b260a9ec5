package com.ys7.enterprise.meeting.ui.adapter.manage;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtConferenceLogAccount;

/**
 * One member row of the member management list. real_account is set while the member is in the
 * room; editable rows (the host's view) open the member's actions.
 */
public class ManageDTO extends YsBaseDto<MtConferenceLogAccount> {

    private boolean creator;
    private boolean editable;

    public ManageDTO(MtConferenceLogAccount data, boolean creator, boolean editable) {
        super(data);
        this.creator = creator;
        this.editable = editable;
    }

    public ManageDTO(MtConferenceLogAccount data, boolean editable) {
        this(data, false, editable);
    }

    public boolean isCreator() {
        return creator;
    }

    public boolean getEditable() {
        return editable;
    }
}
