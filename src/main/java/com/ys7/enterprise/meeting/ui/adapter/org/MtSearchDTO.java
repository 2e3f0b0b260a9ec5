/*
 * Wraps one search hit with the search keyword and the id of a preselected person. It reads and
 * edits selection through MtMemberKeeper's shared member map, keyed by account id. Selection lives
 * in that map rather than in this object, so every DTO for the same account sees the same state.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.text.TextUtils;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.http.response.bean.MtSearchMemberBean;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

public class MtSearchDTO extends YsBaseDto<MtSearchMemberBean> {

    private String keyword;
    private String selectedId;

    public MtSearchDTO(MtSearchMemberBean data, String keyword, MtMemBean selectedPerson) {
        super(data);
        this.keyword = keyword;
        // A null person leaves selectedId null, and TextUtils.equals then treats it as equal only
        // to a null account id.
        this.selectedId = selectedPerson != null ? selectedPerson.id : null;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isSelf() {
        return TextUtils.equals(selectedId, getData().account.id);
    }

    public boolean isSelected() {
        return MtMemberKeeper.getMemberMap() != null &&
                MtMemberKeeper.getMemberMap().containsKey(getData().account.id);
    }

    public void setSelected(boolean isChecked) {
        // With no shared map, selection changes are dropped.
        if (MtMemberKeeper.getMemberMap() == null) {
            return;
        }

        if (isChecked) {
            // An existing entry for this id is left as it is rather than replaced.
            if (!MtMemberKeeper.getMemberMap().containsKey(getData().account.id)) {
                MtMemberKeeper.getMemberMap().put(getData().account.id, getData().account);
            }
        } else {
            if (MtMemberKeeper.getMemberMap().containsKey(getData().account.id)) {
                MtMemberKeeper.getMemberMap().remove(getData().account.id);
            }
        }
    }

}
