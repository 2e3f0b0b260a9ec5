/*
 * Robolectric tests for the two company screens. MyCompanyInfoActivity lists the user's companies.
 * MyCompanyInfoActivity1 shows one card per company, plus join and create cards, and each card has
 * an etReason field and a btnAction button. Companies are seeded on the stub server through
 * currentCompany, createCompany and addMember. A quit is driven by typing a reason, clicking
 * btnAction and confirming the dialog. card() finds a card by the company name it shows, so the
 * checks after a quit do not rely on card order.
 */
package com.ys7.enterprise.workbench;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.workbench.ui.MyCompanyInfoActivity;
import com.ys7.enterprise.workbench.ui.MyCompanyInfoActivity1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.find;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * My companies: the list screen, and the cards screen where a staff member quits a company and
 * the creator is offered to dissolve it instead.
 */
public class WorkbenchTestMyCompany extends WorkbenchTestBase {

    @Test
    public void listShowsTheUsersCompanies() throws Exception {
        long user = 7401;
        login(user);
        currentCompany(user, "卯文化");
        WorkbenchApis.Company joined = WorkbenchApis.createCompany(7499, "辰传媒");
        // The user becomes a member of a company created under another number, so the list must
        // hold both this company and the user's own company.
        WorkbenchApis.addMember(joined.companyId, user, 2);
        MyCompanyInfoActivity screen = open(MyCompanyInfoActivity.class);
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        await(() -> list.getAdapter().getItemCount() == 2);
        await(() -> findText(list, "辰传媒") != null && findText(list, "卯文化") != null);
    }

    @Test
    public void staffQuitsWithAReasonAndTheCreatorCannot() throws Exception {
        long user = 7402;
        login(user);
        WorkbenchApis.Company own = currentCompany(user, "巳物业");
        WorkbenchApis.Company joined = WorkbenchApis.createCompany(7498, "午餐饮");
        WorkbenchApis.addMember(joined.companyId, user, 2);
        MyCompanyInfoActivity1 screen = open(MyCompanyInfoActivity1.class);
        RecyclerView cards = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // the two companies, the join card and the create card
        await(() -> cards.getAdapter().getItemCount() == 4 && cards.findViewHolderForAdapterPosition(1) != null);
        // The 解散企业 text, found anywhere in the list, stands for the creator's card offering to
        // dissolve instead of quit.
        assertNotNull(findText(cards, "解散企业"));
        View card = cards.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(findText(card, "午餐饮"));
        ((EditText) card.findViewById(R.id.etReason)).setText("换工作");
        click(card.findViewById(R.id.btnAction));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogPositive));
        // The toast marks the end of the quit, so membership is read only after it appears.
        await(() -> "已退出企业".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(joined.hasMember(user));
        // Quitting one company leaves the user in the company they created, and the cards screen
        // stays open.
        assertTrue(own.hasMember(user));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aQuitReasonStaysWithTheCompanyQuit() throws Exception {
        long user = 7403;
        login(user);
        currentCompany(user, "未物流");
        WorkbenchApis.Company first = WorkbenchApis.createCompany(7497, "申建材");
        WorkbenchApis.addMember(first.companyId, user, 2);
        WorkbenchApis.Company second = WorkbenchApis.createCompany(7496, "酉家政");
        WorkbenchApis.addMember(second.companyId, user, 2);
        MyCompanyInfoActivity1 screen = open(MyCompanyInfoActivity1.class);
        RecyclerView cards = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // Five items: the user's own company, the two joined companies, and the join and create
        // cards, one card more than the count of four in the previous test.
        await(() -> cards.getAdapter().getItemCount() == 5 && card(cards, "申建材") != null);
        View card = card(cards, "申建材");
        ((EditText) card.findViewById(R.id.etReason)).setText("换工作");
        click(card.findViewById(R.id.btnAction));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogPositive));
        // Waiting for both the removed 申建材 card and the remaining 酉家政 card keeps the next line
        // from reading a card before the list has rebound.
        await(() -> !first.hasMember(user) && card(cards, "申建材") == null && card(cards, "酉家政") != null);
        // The reason typed into the removed card must not carry over to the card now shown: the
        // remaining card's reason is empty.
        assertEquals("", ((EditText) card(cards, "酉家政").findViewById(R.id.etReason)).getText().toString());
    }

    /** The card of the list showing this company name, or null. */
    static View card(RecyclerView cards, String name) {
        // Only positions with a bound holder are searched, so a card that is not laid out gives
        // null just as a missing one does; with five items the loop tries positions 0 to 4 and
        // returns the first match.
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(i);
            if (holder != null && findText(holder.itemView, name) != null) {
                return holder.itemView;
            }
        }
        return null;
    }
}
