/*
 * Robolectric tests of the member detail screen. They reuse company 304 and the login and tree
 * helpers from OrgTestCompanyDetail, and the screen tracking in OrgRoutes. Each test edits the
 * server's member list directly through member(name) to set what the server returns. It then
 * drives the detail screen and checks both the server-side member and the screen that lists it,
 * either the department tree or the external member screen. The tree opened by openLiLei stays
 * open while the detail runs, which lets the tests see the tree refresh.
 */
package com.ys7.enterprise.org;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.org.ui.CompanyDetailActivity;
import com.ys7.enterprise.org.ui.ExternalMemberDetailActivity;
import com.ys7.enterprise.org.ui.MemberDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrgApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static com.ys7.enterprise.org.OrgRoutes.row;
import static com.ys7.enterprise.org.OrgTestCompanyDetail.detailOf;
import static com.ys7.enterprise.org.OrgTestCompanyDetail.list;
import static com.ys7.enterprise.org.OrgTestCompanyDetail.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member's detail (MemberDetailActivity) from a member row of the tree and from "编辑" on an
 * external member: its change, a manager named, its removal, each shown where the member is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgTestMemberDetail {

    /**
     * Seeded fresh for each test by company304; member() searches its members list.
     */
    OrgApis.Company company;
    CompanyDetailActivity tree;
    RecyclerView list;

    @BeforeClass
    public static void startServer() throws Exception {
        // Only starts the server; the returned instance is not stored.
        TestHost.server();
    }

    @After
    public void closeScreens() {
        // Closes every screen opened through OrgRoutes, including the tree that openLiLei leaves
        // open.
        OrgRoutes.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        company = OrgTestCompanyDetail.company304();
    }

    /** The creator opens 研发部 in the tree and taps 李雷. */
    MemberDetailActivity openLiLei() throws Exception {
        // Logs in user 51 with company 304 as the current company.
        CompanyBean bean = login(51, 304, "示例制造", 1);
        tree = OrgRoutes.open(CompanyDetailActivity.class, detailOf(bean, 3041, "研发部"));
        list = list(tree);
        // The tree loads its rows from the server asynchronously, so the row is awaited.
        await(() -> row(list, "李雷") != null);
        // what the server says now shows once the detail has asked for it
        member("李雷").post = "工程师";
        // The click starts the detail through an intent, which the next line collects.
        row(list, "李雷").findViewById(R.id.llContent).performClick();
        Intent next = TestHost.nextStarted();
        assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
        // Builds the detail from the captured intent, so the test holds the running instance.
        MemberDetailActivity detail = OrgRoutes.open(MemberDetailActivity.class, next);
        // The intent cannot carry the post set just before the click, so seeing it here proves the
        // detail fetched the member from the server.
        await(() -> "工程师".equals(((EditText) detail.findViewById(R.id.etPosition)).getText().toString()));
        assertEquals("李雷", ((EditText) detail.findViewById(R.id.etMemberName)).getText().toString());
        assertEquals("研发部", ((TextView) detail.findViewById(R.id.tvParentName)).getText().toString());
        return detail;
    }

    /**
     * Linear search by exact name. It returns null when no member has that name, which the removal
     * test asserts.
     */
    OrgApis.Member member(String name) {
        for (OrgApis.Member m : company.members) {
            if (name.equals(m.userName)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void theCreatorNamesAManagerAndRenamesTheMemberAsTheTreeShows() throws Exception {
        MemberDetailActivity detail = openLiLei();
        TextView manager = detail.findViewById(R.id.tvManager);
        // The label starts as 设为管理员 and should switch to 取消管理员 once the server accepts.
        assertEquals("设为管理员", manager.getText().toString());
        manager.performClick();
        await(() -> "取消管理员".equals(manager.getText().toString()));
        // After naming the manager, the server-side userType reads 0, and the tree row then shows
        // a 管理员 badge.
        assertEquals(0, member("李雷").userType);
        await(() -> row(list, "李雷") != null && findText(row(list, "李雷"), "管理员") != null);

        // Runs the work posted by the manager click before the name is edited and save is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) detail.findViewById(R.id.etMemberName)).setText("李雷雷");
        detail.findViewById(R.id.btnSave).performClick();
        await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The detail finishes with RESULT_OK and returns the member's department (3041) under
        // EXTRA_PARENT_ORG_BEAN.
        OrgBean department = shadowOf(detail).getResultIntent().getParcelableExtra("EXTRA_PARENT_ORG_BEAN");
        assertEquals(3041, department.id);
        assertNotNull(member("李雷雷"));
        // The tree, still open behind the detail, reloads and shows the new name.
        await(() -> row(list, "李雷雷") != null);
    }

    @Test
    public void aRemovedMemberIsGoneFromTheTree() throws Exception {
        MemberDetailActivity detail = openLiLei();
        detail.findViewById(R.id.tvRemove).performClick();
        await(detail::isFinishing);
        assertNull(member("李雷"));
        // Also requiring another member's row guards against the await passing on an empty list
        // that has not reloaded yet.
        await(() -> row(list, "李雷") == null && row(list, "韩梅梅") != null);
    }

    @Test
    public void opensWithoutADepartmentTheSaveKeepsTheMembersOwn() throws Exception {
        // The intent below carries only the member id and the company id, with no department.
        login(51, 304, "示例制造", 1);
        OrgMemberBean lilei = new OrgMemberBean();
        lilei.id = member("李雷").id;
        MemberDetailActivity detail = OrgRoutes.open(MemberDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class)
                        .putExtra("EXTRA_MEMBER_BEAN", lilei).putExtra("EXTRA_COMPANY_ID", 304L));
        // The department name can only come from the server lookup, since the intent has none.
        await(() -> "研发部".equals(((TextView) detail.findViewById(R.id.tvParentName)).getText().toString()));
        ((EditText) detail.findViewById(R.id.etMemberName)).setText("李雷雷");
        detail.findViewById(R.id.btnSave).performClick();
        await(detail::isFinishing);
        assertEquals("李雷雷", member("李雷雷").userName);
        // orgId is still 3041 after the save, so the save kept the member's own department.
        assertEquals(3041, member("李雷雷").orgId);
    }

    @Test
    public void editOnAnExternalMemberOpensItsDetailWhoseSaveTheMemberShows() throws Exception {
        login(51, 304, "示例制造", 1);
        OrgMemberBean member = new OrgMemberBean();
        // The bean reuses the seeded member's id and adds memberType 1; category 3051 is passed as
        // its org.
        member.id = member("陈七").id;
        member.memberType = 1;
        member.userName = "陈七";
        member.mobile = "13800000054";
        OrgBean category = new OrgBean();
        category.id = 3051;
        category.name = "供应商";
        ExternalMemberDetailActivity external = OrgRoutes.open(ExternalMemberDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExternalMemberDetailActivity.class)
                        .putExtra("EXTRA_MEMBER_BEAN", member).putExtra("EXTRA_ORG_BEAN", category)
                        .putExtra("EXTRA_COMPANY_ID", 304L));
        // The title bar's right button is the 编辑 entry that starts the detail.
        external.findViewById(com.ys7.enterprise.core.R.id.iv_nav_right).performClick();
        Intent next = TestHost.nextStarted();
        assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started detail gets org type 1 for this external member.
        assertEquals(1, next.getIntExtra("EXTRA_ORG_TYPE", 0));

        member("陈七").post = "采购";
        MemberDetailActivity detail = OrgRoutes.open(MemberDetailActivity.class, next);
        await(() -> "采购".equals(((EditText) detail.findViewById(R.id.etPosition)).getText().toString()));
        EditText name = detail.findViewById(R.id.etMemberName);
        ((EditText) detail.findViewById(R.id.etPhone)).setText("1380000");
        detail.findViewById(R.id.btnSave).performClick();
        assertEquals("手机号应为11位数", ShadowToast.getTextOfLatestToast());

        // Runs the first save's posted work before the second save click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        name.setText("陈七七");
        ((EditText) detail.findViewById(R.id.etPhone)).setText("13800000054");
        detail.findViewById(R.id.btnSave).performClick();
        await(detail::isFinishing);
        // The external screen, still open, shows the new name, and the server keeps memberType 1.
        assertEquals("陈七七", ((TextView) external.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("陈七七", member("陈七七").userName);
        assertEquals(1, member("陈七七").memberType);
    }
}
