/*
 * Covers adding, renaming and removing departments under Robolectric on company 304, reusing
 * OrgTestCompanyDetail's setup, login, tab-click and list helpers. Adding starts from the org
 * tab's entry and is checked against the stub server's orgs and parents maps. Renaming and removal
 * start from a long press in an open CompanyDetailActivity. Because the edit screen returns a
 * result, done waits for it to finish and hands that result to the tree by hand before the tree's
 * rows are checked.
 */
package com.ys7.enterprise.org;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.org.ui.CompanyDetailActivity;
import com.ys7.enterprise.org.ui.DepartmentAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrgApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.org.OrgRoutes.row;
import static com.ys7.enterprise.org.OrgTestCompanyDetail.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Departments (DepartmentAddActivity): added from the org tab's "添加部门", renamed and removed from
 * a long press in the tree, which shows each change.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgTestDepartment {

    OrgApis.Company company;

    @BeforeClass
    public static void startServer() throws Exception {
        TestHost.server();
    }

    @After
    public void closeScreens() {
        OrgRoutes.closeAll();
    }

    @Before
    public void setUp() throws Exception {
        // The same company 304 that the tree tests use, reseeded before every test.
        company = OrgTestCompanyDetail.company304();
    }

    static void save(DepartmentAddActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.etDepartmentName)).setText(name);
        screen.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void theTabsAddDepartmentAddsOneUnderTheCompany() throws Exception {
        Intent next = OrgTestCompanyDetail.clickOnTab(51, 304, "示例制造", 1, R.id.llAddDepartment);
        assertEquals(DepartmentAddActivity.class.getName(), next.getComponent().getClassName());
        DepartmentAddActivity screen = OrgRoutes.open(DepartmentAddActivity.class, next);
        // Entered from the tab, the parent shown is the company itself.
        assertEquals("示例制造", ((TextView) screen.findViewById(R.id.tvParentName)).getText().toString());
        // An empty name is refused with a toast, and the same open screen is then reused for a
        // valid name.
        save(screen, "");
        await(() -> "请输入部门名称".equals(ShadowToast.getTextOfLatestToast()));

        save(screen, "财务部");
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The new department's id comes from the result intent. The stub server's maps key on that
        // id: its name, and its parent 3040, the company's root org.
        long id = ((OrgBean) shadowOf(screen).getResultIntent().getParcelableExtra("EXTRA_ORG_BEAN")).id;
        assertEquals("财务部", company.orgs.get(id));
        assertEquals(3040, (long) company.parents.get(id));
    }

    /** A long press on the department's row in the tree: its edit, whose result the tree gets. */
    static DepartmentAddActivity edit(CompanyDetailActivity tree, String department) throws Exception {
        // A long press starts the edit screen with EXTRA_MODIFY set to true. The test checks that
        // flag before opening the screen.
        row(list(tree), department).performLongClick();
        Intent next = TestHost.nextStarted();
        assertTrue(next.getBooleanExtra("EXTRA_MODIFY", false));
        return OrgRoutes.open(DepartmentAddActivity.class, next);
    }

    static void done(CompanyDetailActivity tree, DepartmentAddActivity edit) throws Exception {
        await(edit::isFinishing);
        // The edit's own intent serves as the request, and its result code and intent are passed
        // through receiveResult so the tree refreshes after the change.
        shadowOf(tree).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());
    }

    @Test
    public void aDepartmentIsRenamedAndRemovedOnceItHasNoMembers() throws Exception {
        // Without EXTRA_ORG_BEAN, the tree opens at the company level, where the top-level
        // departments are listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class)
                .putExtra("EXTRA_COMPANY_BEAN", OrgTestCompanyDetail.login(51, 304, "示例制造", 1));
        CompanyDetailActivity tree = OrgRoutes.open(CompanyDetailActivity.class, intent);
        RecyclerView list = list(tree);
        await(() -> row(list, "市场部") != null);

        DepartmentAddActivity rename = edit(tree, "市场部");
        // The edit screen starts with the department's current name already filled in.
        assertEquals("市场部", ((EditText) rename.findViewById(R.id.etDepartmentName)).getText().toString());
        save(rename, "品牌部");
        done(tree, rename);
        await(() -> row(list, "品牌部") != null && row(list, "市场部") == null);

        // one with members stays
        DepartmentAddActivity busy = edit(tree, "研发部");
        busy.findViewById(com.ys7.enterprise.core.R.id.iv_nav_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        await(() -> "部门下还有成员，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(busy.isFinishing());

        // Runs the pending main-thread work before the next long press.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DepartmentAddActivity remove = edit(tree, "品牌部");
        remove.findViewById(com.ys7.enterprise.core.R.id.iv_nav_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        done(tree, remove);
        // After removal, the tree drops the row while its sibling stays, and the server no longer
        // has the name.
        await(() -> row(list, "品牌部") == null && row(list, "研发部") != null);
        assertFalse(company.orgs.containsValue("品牌部"));
    }
}
