/*
 * Wraps a conference for the detail screen and keeps its member beans in step with the invited
 * accounts. Each setAccounts call rebuilds the conference's members from the accounts, gives role
 * 1 to the one whose id equals hostId and role 0 to the rest. checkParam validates the room
 * password.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.text.TextUtils;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Password, member limit and invited members of a meeting. The invited accounts are written to
 * the conference's members, the host (hostId) with role 1.
 */
public class SeniorDTO extends YsBaseDto<MtConference> {

    private boolean editable;
    /**
     * Never null, because setAccounts turns a null argument into an empty list.
     */
    private List<MtAccount> accounts = new ArrayList<>();
    private String hostId;

    public SeniorDTO(MtConference data, boolean editable, List<MtAccount> accounts, String hostId) {
        super(data);
        this.editable = editable;
        // hostId must be set before setAccounts, which compares each account id with it to choose
        // the role. Set afterwards, the host would not be marked.
        this.hostId = hostId;
        setAccounts(accounts);
    }

    public boolean getEditable() {
        return editable;
    }

    public String getHostId() {
        return hostId;
    }

    public List<MtAccount> getAccounts() {
        return accounts;
    }

    /**
     * Equals the number of member beans written, since each account yields one bean.
     */
    public int getMemberCount() {
        return accounts.size();
    }

    /**
     * Takes a copy, since the caller's list (MtMemberKeeper's) is refilled later.
     */
    public void setAccounts(List<MtAccount> list) {
        // A null list gives empty accounts and an empty members list.
        accounts = list == null ? new ArrayList<>() : new ArrayList<>(list);
        List<MtMemBean> members = new ArrayList<>();
        for (MtAccount account : accounts) {
            MtMemBean member = new MtMemBean();
            member.id = account.id;
            // TextUtils.equals accepts null on either side, and two nulls count as equal.
            member.role = TextUtils.equals(hostId, account.id) ? 1 : 0;
            members.add(member);
        }
        // Replaces the conference's members list outright, so earlier entries are dropped.
        getData().members = members;
    }

    @Override
    public void checkParam() throws Exception {
        // The password is checked only when access_pwd is on. matches needs the whole string to be
        // exactly four digits, so "0123" passes while "123" and "12a4" throw.
        if (getData().room.access_pwd
                && (getData().room.password == null || !getData().room.password.matches("\\d{4}"))) {
            throw new Exception("请输入4位数字密码");
        }
    }
}
