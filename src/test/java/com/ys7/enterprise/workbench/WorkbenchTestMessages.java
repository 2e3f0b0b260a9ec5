/*
 * Robolectric tests that seed the stub server through WorkbenchApis with invitations, join
 * requests and app messages for a logged-in user. Each test opens a message screen with the intent
 * extras it reads, then checks the rows, the counts and the server objects that change. Rows are
 * reached either through list(), which takes the RecyclerView out of the pull-to-refresh wrapper,
 * or through find on the window. Clicks on rows and dialog buttons drive each step, and
 * nextStarted picks up the screen that a click starts.
 */
package com.ys7.enterprise.workbench;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.org.OrgRoutes;
import com.ys7.enterprise.workbench.ui.ApplicationMsgListActivity;
import com.ys7.enterprise.workbench.ui.AuditListActivity;
import com.ys7.enterprise.workbench.ui.InviteListActivity;
import com.ys7.enterprise.workbench.ui.MessageEntryActivity;
import com.ys7.enterprise.workbench.ui.OtherMessageEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.find;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The message entries (system, members, apps, other companies), an app's message list, and the
 * replies to invitations and join requests.
 */
public class WorkbenchTestMessages extends WorkbenchTestBase {

    /**
     * Returns the RecyclerView inside the screen's pull_to_refresh view; the cast and the call
     * fail with an exception if the screen's layout has no such PullToRefreshRecyclerView.
     */
    static RecyclerView list(android.app.Activity screen) {
        return ((PullToRefreshRecyclerView) screen.findViewById(R.id.pull_to_refresh)).getRefreshableView();
    }

    @Test
    public void entriesCountTheMessagesAndOpenAnAppsList() throws Exception {
        long user = 7601;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "酉咨询");
        // The invitation comes from a company created under another user number, 7699, so the row
        // names 戌科技 and not the user's own company.
        WorkbenchApis.invite(user, WorkbenchApis.createCompany(7699, "戌科技").companyId, "13700000003");
        WorkbenchApis.apply(company.companyId, 7698, "李四", "13600000004");
        // The first message is kept so that its isRead flag can be checked after the app list is
        // opened.
        WorkbenchApis.AppMsg arrived = WorkbenchApis.appMessage(user, company.companyId, 1001, "访客到达", 0);
        WorkbenchApis.appMessage(user, company.companyId, 1001, "访客离开", 0);
        // With these extras the test expects three rows: the invitation, the join request, and the
        // app at position 2.
        Intent intent = new Intent().putExtra("EXTRA_USER_TYPE", 1).putExtra("EXTRA_COMPANY_COUNT", 1);
        MessageEntryActivity entry = open(MessageEntryActivity.class, intent);
        RecyclerView rows = find(entry.getWindow().getDecorView(), RecyclerView.class);
        // Position 2 must also have a bound view holder, because the app row is read through
        // findViewHolderForAdapterPosition just below; the count can reach 3 before that row is
        // laid out.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        // The expected strings repeat the company name, matching the row text exactly as the
        // screen builds it.
        assertNotNull(findText(rows, "13700000003邀请您加入戌科技的戌科技"));
        assertNotNull(findText(rows, "李四（13600000004）申请加入酉咨询的酉咨询"));
        View app = rows.findViewHolderForAdapterPosition(2).itemView;
        assertNotNull(findText(app, "访客管理"));
        // 2 is the count of the two messages seeded for app 1001.
        assertNotNull(findText(app, "2"));

        click(app);
        // The click only starts an intent; the list screen is then opened by hand from that same
        // intent, so it gets the extras that the entry set.
        Intent next = nextStarted();
        assertEquals(ApplicationMsgListActivity.class.getName(), screen(next));
        ApplicationMsgListActivity messages = open(ApplicationMsgListActivity.class, next);
        RecyclerView list = list(messages);
        // the two messages and the entry into the app
        await(() -> list.getAdapter().getItemCount() == 3 && findText(list, "访客离开") != null);
        // Opening the list must mark the messages read on the server: the first message was seeded
        // with 0 and must now hold 1.
        assertEquals(1, arrived.isRead);
    }

    @Test
    public void pullingUpAddsTheNextPageOfAnAppsMessages() throws Exception {
        long user = 7604;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "丙商贸");
        // Sixteen messages are one more than a page of 15, so the first load leaves exactly one
        // message for the next page.
        for (int i = 1; i <= 16; i++) {
            WorkbenchApis.appMessage(user, company.companyId, 1001, "访客" + i, 0);
        }
        // The list screen is opened directly with the app id, app name and company id, not through
        // the entry screen.
        Intent intent = new Intent().putExtra("EXTRA_APPID", 1001L).putExtra("EXTRA_APPNAME", "访客管理")
                .putExtra("EXTRA_COMPANY_ID", company.companyId);
        PullToRefreshRecyclerView pull = open(ApplicationMsgListActivity.class, intent).findViewById(R.id.pull_to_refresh);
        // a page of 15 messages and the entry into the app, then the 16th message before the entry
        await(() -> pull.getRefreshableView().getAdapter().getItemCount() == 16);
        // The test fails if pullUp returns false; after the pull the count must grow from 16 to
        // 17.
        assertTrue(OrgRoutes.pullUp(pull));
        await(() -> pull.getRefreshableView().getAdapter().getItemCount() == 17);
    }

    @Test
    public void acceptingAnInvitationJoinsTheCompany() throws Exception {
        long user = 7602;
        login(user);
        WorkbenchApis.Company inviting = WorkbenchApis.createCompany(7697, "亥物流");
        WorkbenchApis.invite(user, inviting.companyId, "13500000005");
        InviteListActivity screen = open(InviteListActivity.class);
        RecyclerView list = list(screen);
        // The single invitation row must show its 加入 text before that text is clicked.
        await(() -> list.getAdapter().getItemCount() == 1 && findText(list, "加入") != null);
        click(findText(list, "加入"));
        // The server membership is checked first, then the row's change to 已加入.
        await(() -> inviting.hasMember(user));
        await(() -> findText(list, "已加入") != null);
    }

    @Test
    public void joinRequestsAreAcceptedWithANameOrRefused() throws Exception {
        long user = 7603;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "甲物业");
        WorkbenchApis.apply(company.companyId, 7696, "王五", "13400000006");
        // Only the second request is kept, so its applyStatus can be followed after it is refused.
        WorkbenchApis.JoinRequest refused = WorkbenchApis.apply(company.companyId, 7695, "赵六", "13300000007");
        Intent intent = new Intent().putExtra("EXTRA_COMPANY_ID", company.companyId);
        AuditListActivity screen = open(AuditListActivity.class, intent);
        RecyclerView list = list(screen);
        // Position 1 must be bound as well, because the buttons of both rows are reached by holder
        // position.
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnAccept));
        // Accepting goes through a dialog whose positive button confirms; refusing, two steps
        // later, is a single click.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogPositive));
        await(() -> company.hasMember(7696));
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnRefuse));
        await(() -> refused.applyStatus == 4);
        await(() -> findText(list, "已同意") != null && findText(list, "已拒绝") != null);
    }

    @Test
    public void aRequestHandledElsewhereShowsAsDone() throws Exception {
        long user = 7604;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "乙酒店");
        WorkbenchApis.JoinRequest request = WorkbenchApis.apply(company.companyId, 7694, "孙七", "13200000008");
        Intent intent = new Intent().putExtra("EXTRA_COMPANY_ID", company.companyId);
        AuditListActivity screen = open(AuditListActivity.class, intent);
        RecyclerView list = list(screen);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Changing applyStatus on the server's request after the row is shown makes the request
        // look handled elsewhere; the refuse click must then turn the row into 已被处理.
        request.applyStatus = 4;
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRefuse));
        await(() -> findText(list, "已被处理") != null);
    }

    @Test
    public void anotherCompanysMessagesAskBeforeSwitching() throws Exception {
        long user = 7605;
        login(user);
        currentCompany(user, "丙商贸");
        WorkbenchApis.Company other = WorkbenchApis.createCompany(7693, "丁家政");
        // The user is added as a member of a second company while 丙商贸 stays current, so the
        // message seeded for that company belongs on the other-company entry.
        WorkbenchApis.addMember(other.companyId, user, 2);
        WorkbenchApis.appMessage(user, other.companyId, 1, "设备离线", 0);
        OtherMessageEntryActivity screen = open(OtherMessageEntryActivity.class);
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        await(() -> findText(list, "丁家政") != null);
        // 1 is the count of the one message seeded for 丁家政.
        assertNotNull(findText(list, "1"));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "即将切换到\"丁家政\"并查看消息"));
        // The test checks only that confirming the switch finishes the entry screen.
        click(dialog.findViewById(R.id.tvComfirm));
        assertTrue(screen.isFinishing());
    }
}
