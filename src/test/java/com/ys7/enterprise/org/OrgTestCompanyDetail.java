/*
 * Drives the company org-tree screens under Robolectric against the stub server. Before each test,
 * company 304 is seeded through OrgApis. A test then logs a user in by storing the server's tokens
 * and a CompanyBean. From there it either clicks an entry on an OrgIndexFragment hosted in a bare
 * activity, or opens CompanyDetailActivity directly with its extras. Shared helpers find the
 * pull-to-refresh list, read the navigation title and count member rows; each test awaits the rows
 * that arrive from the server before asserting. OrgRoutes.closeAll runs after every test.
 */
package com.ys7.enterprise.org;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.org.ui.CompanyDetailActivity;
import com.ys7.enterprise.org.ui.ExternalCompanyDetailActivity;
import com.ys7.enterprise.org.ui.ExternalMemberDetailActivity;
import com.ys7.enterprise.org.ui.MemberAddActivity;
import com.ys7.enterprise.org.ui.MemberAddManualActivity;
import com.ys7.enterprise.org.ui.OtherCompanyListActivity;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberDTO;
import com.ys7.enterprise.org.ui.fragment.OrgIndexFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.OrgApis;
import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.find;
import static com.ys7.enterprise.TestHost.findText;
import static com.ys7.enterprise.org.OrgRoutes.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 23, the company's org tree (CompanyDetailActivity) from the org tab's entries, its paging and
 * its manage sheet; the external contacts' tree and the other companies, on the server's company 304.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgTestCompanyDetail {

    /**
     * Reassigned before every test from company304, so a test that adds members, such as the
     * paging test, works on the company returned for that test.
     */
    OrgApis.Company company;

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once per class; the tests reach the same server later through TestHost.server()
        // for its url and logins.
        TestHost.server();
    }

    @After
    public void closeScreens() {
        OrgRoutes.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        company = company304();
    }

    /**
     * A fresh app on the server's company 304: creator 王总 at the top, 研发部 (李雷, 韩梅梅; 前端组
     * under it, empty), 市场部 (empty), and the external contacts' category 供应商 (陈七).
     */
    static OrgApis.Company company304() throws Exception {
        // The app is reset first and the host set next, so the screens' requests go to the stub
        // server before any company data is seeded on it.
        TestHost.freshApp();
        HttpCache.getInstance().setHost(TestHost.server().url());
        // Two-argument departments show at the company's top level in the tree tests. The
        // three-argument one names 3041 as its parent, which is why it appears only after opening
        // that department.
        OrgApis.Company company = OrgApis.company(304, "示例制造", 3040)
                .department(3041, "研发部").department(3042, "市场部").department(3043, "前端组", 3041)
                .externalRoot(3050, "外部联系人").department(3051, "供应商", 3050);
        // The top member is the only one given 1 as the fifth argument, and the first test expects
        // its row to carry the creator tag. The external contact alone is placed under the
        // external root's category.
        company.member(51, "王总", "13800000051", 3040, 1, 0);
        company.member(52, "李雷", "13800000052", 3041, 2, 0);
        company.member(53, "韩梅梅", "13800000053", 3041, 2, 0);
        company.member(0, "陈七", "13800000054", 3051, 2, 1);
        return company;
    }

    static CompanyBean login(long userId, long companyId, String name, int userType) throws Exception {
        // The login JSON from the stub server is parsed into a LoginResponse so HttpCache carries
        // the tokens for later requests. The CompanyBean stored through CompanyData.put is the one
        // tests pass as EXTRA_COMPANY_BEAN. userType is 1 for the creator and 2 for the staff
        // test, which expects no manage action.
        String login = TestHost.server().login(userId, "u" + userId).toString();
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(login, LoginResponse.class));
        CompanyBean bean = new CompanyBean();
        bean.companyId = companyId;
        bean.businessEntity = name;
        bean.userType = userType;
        CompanyData.put(bean);
        return bean;
    }

    /** The user opens the org tab of the company and clicks the entry; the screen that starts. */
    static Intent clickOnTab(long userId, long companyId, String name, int userType, int entry)
            throws Exception {
        login(userId, companyId, name, userType);
        // The fragment needs a host, so a plain AppCompatActivity is opened. The fragment is added
        // with commitNow so its views exist before the wait starts.
        AppCompatActivity tab = OrgRoutes.open(AppCompatActivity.class, null);
        tab.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OrgIndexFragment()).commitNow();
        // Waits for the member name view before clicking, so the entry is clicked on a fragment
        // that has already laid out its views.
        await(() -> tab.findViewById(R.id.tvMemberName) != null);
        tab.findViewById(entry).performClick();
        // Returns the started intent instead of opening it, so callers can check the target class
        // and then open it themselves through OrgRoutes.open.
        return TestHost.nextStarted();
    }

    static RecyclerView list(android.app.Activity screen) {
        // Takes the RecyclerView inside the first PullToRefreshRecyclerView found under the decor
        // view.
        return find(screen.getWindow().getDecorView(), PullToRefreshRecyclerView.class).getRefreshableView();
    }

    static String title(android.app.Activity screen) {
        // The title reads as the org name followed by its member count in parentheses, for example
        // "示例制造(1)" at the company level.
        return ((TextView) screen.findViewById(com.ys7.enterprise.core.R.id.tv_nav_tittle)).getText().toString();
    }

    static int members(RecyclerView list) {
        int count = 0;
        // Counts only MemberDTO rows, so department rows and the empty-state row are left out.
        // With fifteen members loaded on the first page, this returns 15.
        for (YsBaseDto row : ((YsBaseAdapter) list.getAdapter()).getmData()) {
            count += row instanceof MemberDTO ? 1 : 0;
        }
        return count;
    }

    static Intent detailOf(CompanyBean bean, long orgId, String orgName) {
        OrgBean org = new OrgBean();
        org.id = orgId;
        org.name = orgName;
        // Opens a chosen department directly, bypassing the tab: EXTRA_ORG_BEAN carries only an id
        // and a name.
        return new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class)
                .putExtra("EXTRA_COMPANY_BEAN", bean).putExtra("EXTRA_ORG_BEAN", org);
    }

    @Test
    public void theTabsOrgEntryOpensTheTreeThatGoesDownAndBackUp() throws Exception {
        Intent next = clickOnTab(51, 304, "示例制造", 1, R.id.orgMember);
        assertEquals(CompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        CompanyDetailActivity screen = OrgRoutes.open(CompanyDetailActivity.class, next);
        RecyclerView list = list(screen);
        await(() -> row(list, "王总") != null);
        assertNotNull(row(list, "研发部"));
        assertNotNull(row(list, "市场部"));
        assertNotNull(findText(row(list, "王总"), "创建者"));
        // The count is 1 because only the creator sits directly under the root org 3040;
        // departments are not counted.
        assertEquals("示例制造(1)", title(screen));

        row(list, "研发部").performClick();
        await(() -> row(list, "李雷") != null);
        assertNotNull(row(list, "韩梅梅"));
        assertNotNull(row(list, "前端组"));
        assertNull(row(list, "王总"));
        // The count is 2 for the department's two members; its empty sub-department adds nothing.
        assertEquals("研发部(2)", title(screen));

        // The first back press climbs one level and leaves the screen open. Only the second,
        // pressed at the top level, finishes the activity.
        screen.onBackPressed();
        await(() -> row(list, "王总") != null);
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myDepartmentOpensUnderItsPathAndADepartmentWithoutMembersSaysSo() throws Exception {
        // A staff user (userType 2) enters through the current-department entry, and the tree
        // opens directly on that user's department.
        Intent next = clickOnTab(52, 304, "示例制造", 2, R.id.currentDepartment);
        CompanyDetailActivity screen = OrgRoutes.open(CompanyDetailActivity.class, next);
        RecyclerView list = list(screen);
        await(() -> row(list, "李雷") != null);
        // staff get no manage action
        TextView manage = screen.findViewById(com.ys7.enterprise.core.R.id.iv_nav_right);
        // Staff see an empty text where the creator's manage action would be.
        assertEquals("", manage.getText().toString());

        row(list, "前端组").performClick();
        String empty = RuntimeEnvironment.getApplication().getString(R.string.ys_org_item_member_empty_txt);
        // An org with no members shows the empty-text string resource as a row, and its title
        // count is 0.
        await(() -> findText(list, empty) != null);
        assertEquals("前端组(0)", title(screen));
        // the path's top is the company
        findText(list, "示例制造").performClick();
        await(() -> row(list, "王总") != null);
    }

    @Test
    public void membersComeAPageAtATimeUntilAPageIsNotFull() throws Exception {
        // The sixteen members go into a department that was empty, so the total there is exactly
        // 16.
        for (int i = 1; i <= 16; i++) {
            company.member(0, "客服" + i, String.valueOf(13900001000L + i), 3042, 2, 0);
        }
        CompanyBean bean = login(51, 304, "示例制造", 1);
        CompanyDetailActivity screen = OrgRoutes.open(CompanyDetailActivity.class, detailOf(bean, 3042, "市场部"));
        RecyclerView list = list(screen);
        PullToRefreshRecyclerView refresh = (PullToRefreshRecyclerView) list.getParent();
        // The first page stops at 15 members. Pulling up loads the second page, which holds the
        // remaining 1 member, giving 15 + 1 = 16.
        await(() -> members(list) == 15);
        assertTrue(OrgRoutes.pullUp(refresh));
        await(() -> members(list) == 16);
        assertEquals("市场部(16)", title(screen));
        // the second page was not full: the list pulls up no more
        assertFalse(OrgRoutes.pullUp(refresh));
    }

    @Test
    public void theManageSheetAddsAMemberWhoAppearsInTheDepartment() throws Exception {
        UserBean me = new UserBean();
        me.id = 51;
        me.nickName = "王总";
        // The current user is saved to UserData alongside the login before the department opens.
        UserData.save(me);
        CompanyBean bean = login(51, 304, "示例制造", 1);
        CompanyDetailActivity screen = OrgRoutes.open(CompanyDetailActivity.class, detailOf(bean, 3041, "研发部"));
        RecyclerView list = list(screen);
        await(() -> row(list, "李雷") != null);
        screen.findViewById(com.ys7.enterprise.core.R.id.iv_nav_right).performClick();
        // The manage action opens a dialog sheet, which is taken as the latest dialog Robolectric
        // recorded.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvAddMember).performClick();
        Intent add = TestHost.nextStarted();
        assertEquals(MemberAddActivity.class.getName(), add.getComponent().getClassName());
        // The add menu receives the department being viewed (3041) as its org.
        assertEquals(3041, ((OrgBean) add.getParcelableExtra("EXTRA_ORG_BEAN")).id);

        // The manual form is opened with the add menu's intent retargeted to
        // MemberAddManualActivity, so it gets the same extras without going through the menu.
        MemberAddManualActivity form = OrgRoutes.open(MemberAddManualActivity.class,
                new Intent(add).setClass(RuntimeEnvironment.getApplication(), MemberAddManualActivity.class));
        ((EditText) form.findViewById(R.id.etMemberName)).setText("赵六");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900000006");
        form.findViewById(R.id.btnSave).performClick();
        // The tree, still open behind the form, shows the new member and its count rises from 2 to
        // 3 without the test passing any result back to it.
        await(() -> row(list, "赵六") != null);
        assertEquals("研发部(3)", title(screen));
    }

    @Test
    public void theExternalContactsEntryListsCategoriesAndOpensAMembersDetail() throws Exception {
        Intent next = clickOnTab(51, 304, "示例制造", 1, R.id.externMember);
        assertEquals(ExternalCompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        ExternalCompanyDetailActivity screen = OrgRoutes.open(ExternalCompanyDetailActivity.class, next);
        RecyclerView list = list(screen);
        await(() -> row(list, "供应商") != null);
        row(list, "供应商").performClick();
        await(() -> row(list, "陈七") != null);
        // The click goes to the row's llContent child, not to the row itself.
        row(list, "陈七").findViewById(R.id.llContent).performClick();
        Intent detail = TestHost.nextStarted();
        assertEquals(ExternalMemberDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the member and its category as parcelable extras.
        assertEquals("陈七", ((OrgMemberBean) detail.getParcelableExtra("EXTRA_MEMBER_BEAN")).userName);
        assertEquals("供应商", ((OrgBean) detail.getParcelableExtra("EXTRA_ORG_BEAN")).name);
    }

    @Test
    public void otherCompaniesAreTheUsersCompaniesButTheCurrentOneAndOpenTheirTree() throws Exception {
        // Both companies are created for user 6101, and each company's org tree is seeded
        // separately on the org API.
        WorkbenchApis.Company current = WorkbenchApis.createCompany(6101, "甲公司");
        WorkbenchApis.Company other = WorkbenchApis.createCompany(6101, "乙公司");
        OrgApis.company(current.companyId, "甲公司", 3060).member(6101, "周一", "13800006101", 3060, 1, 0);
        OrgApis.company(other.companyId, "乙公司", 3070).department(3071, "销售部")
                .member(6101, "周一", "13800006101", 3070, 1, 0);
        // The user logs in with the first company as the current one, and the test then clicks the
        // other-companies entry.
        Intent next = clickOnTab(6101, current.companyId, "甲公司", 1, R.id.otherOrg);
        assertEquals(OtherCompanyListActivity.class.getName(), next.getComponent().getClassName());
        OtherCompanyListActivity screen = OrgRoutes.open(OtherCompanyListActivity.class, next);
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        await(() -> row(list, "乙公司") != null);
        // The list shows the user's companies except the current one.
        assertNull(row(list, "甲公司"));

        row(list, "乙公司").performClick();
        Intent detail = TestHost.nextStarted();
        assertEquals(CompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        CompanyDetailActivity tree = OrgRoutes.open(CompanyDetailActivity.class, detail);
        // Clicking the other company starts that company's tree, and its department appears there.
        await(() -> row(list(tree), "销售部") != null);
    }
}
