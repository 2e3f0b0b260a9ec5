/*
 * Robolectric tests of WorkbenchFragment, hosted in a bare AppCompatActivity. openTab adds the
 * fragment with the login flag that the main tab screen passes and returns the fragment's view.
 * The tests seed companies and invitations on the stub server, then wait for the company name, the
 * app names, the invitation card and the message marker. They also drive the company-switch bottom
 * sheet and the card's join button. The tall screen qualifier keeps every row laid out, so rows
 * far down the tab can still be found.
 */
package com.ys7.enterprise.workbench;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.workbench.ui.fragment.WorkbenchFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The workbench tab: the current company, its apps by category, the invitation card, the message
 * count, and switching company in the bottom sheet. A tall screen shows all rows at once.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class WorkbenchTestTab extends WorkbenchTestBase {

    static View openTab() {
        AppCompatActivity host = open(AppCompatActivity.class);
        WorkbenchFragment fragment = new WorkbenchFragment();
        // as the main tab screen hands it over
        Bundle arguments = new Bundle();
        arguments.putBoolean("EXTRA_IS_LOGIN", true);
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, so the fragment's view exists when getView() is
        // called on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void showsCompanyAppsInvitationAndCountAndSwitchesCompany() throws Exception {
        long user = 7101;
        login(user);
        currentCompany(user, "甲科技");
        // The second company is created under the user's own number, so it must appear in the
        // user's switch sheet.
        WorkbenchApis.Company other = WorkbenchApis.createCompany(user, "乙贸易");
        WorkbenchApis.invite(user, WorkbenchApis.createCompany(7199, "丙物流").companyId, "13800000001");
        View tab = openTab();
        TextView name = tab.findViewById(R.id.tvOrganizationName);
        // 访客管理 and 视频监控 are app names expected among the current company's categories.
        await(() -> "甲科技".contentEquals(name.getText()) && findText(tab, "访客管理") != null);
        assertNotNull(findText(tab, "视频监控"));
        await(() -> findText(tab, "13800000001邀请您加入丙物流的丙物流") != null);
        await(() -> tab.findViewById(R.id.viewMessage).getVisibility() == View.VISIBLE);

        click(tab.findViewById(R.id.llTitle));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        await(() -> findText(sheet.getWindow().getDecorView(), "乙贸易") != null);
        View row = findText(sheet.getWindow().getDecorView(), "乙贸易");
        // findText returns a view inside the row; the loop climbs parents up to cv_company_item so
        // the click lands on the row itself.
        while (row.getId() != R.id.cv_company_item) {
            row = (View) row.getParent();
        }
        click(row);
        await(() -> "乙贸易".contentEquals(name.getText()));
        // The switch is checked in three places: the title, the server's current company, and the
        // app's own CompanyData.
        assertEquals(other.companyId, WorkbenchApis.currentOf(user).companyId);
        assertEquals(other.companyId, CompanyData.get().companyId);
    }

    @Test
    public void joiningFromTheInvitationCard() throws Exception {
        long user = 7102;
        login(user);
        currentCompany(user, "丁工作室");
        WorkbenchApis.Company inviting = WorkbenchApis.createCompany(7198, "戊集团");
        WorkbenchApis.invite(user, inviting.companyId, "13900000002");
        View tab = openTab();
        await(() -> findText(tab, "13900000002邀请您加入戊集团的戊集团") != null);
        View card = findText(tab, "13900000002邀请您加入戊集团的戊集团");
        // The join button sits in the same parent as the card's text, so it is looked up from that
        // parent.
        click(((View) card.getParent()).findViewById(R.id.btnJoin));
        // Finding 戊集团 among the user's companies on the server shows that the join reached the
        // server.
        await(() -> WorkbenchApis.companyNamed(user, "戊集团") != null);
    }

    @Test
    public void withoutCompanyTheCardOffersToCreateOne() throws Exception {
        login(7103);
        View tab = openTab();
        // A user with no company gets the prompt to create one, and the title shows 工作台.
        await(() -> findText(tab, "您还没有加入企业，创建一个企业开始使用吧") != null);
        assertEquals("工作台", ((TextView) tab.findViewById(R.id.tvOrganizationName)).getText().toString());
    }
}
