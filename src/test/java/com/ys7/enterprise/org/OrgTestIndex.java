/*
 * Robolectric tests of the org tab fragment, run against the shared stub server. setUp seeds
 * company 301 with root org 3010, department 3011 and two members. openTab logs a user in, stores
 * a current company and attaches the fragment to a bare activity. Each test then waits for the
 * fragment's asynchronous load and checks one thing: the company card and role-dependent manager
 * area, an error toast, or the no-company tip. openTab sets the tokens and the company before it
 * commits the fragment.
 */
package com.ys7.enterprise.org;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.org.ui.MemberAddActivity;
import com.ys7.enterprise.org.ui.fragment.OrgIndexFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrgApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 23, the org tab (OrgIndexFragment): the current company's card from the server's member info,
 * its entries by role, and the states without a company or membership.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgTestIndex {

    /**
     * Static because startServer sets it once for the class and every test reads it.
     */
    static StubServer server;
    AppCompatActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh app; the host and the seeded company below are set after
        // that reset.
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        OrgApis.company(301, "示例科技", 3010).department(3011, "研发部");
        // Both members sit in department 3011 and differ in the fifth argument (1 for user 31, 2
        // for user 32). That difference is what separates the creator test from the staff test.
        OrgApis.company(301).member(31, "张三", "13800000031", 3011, 1, 0);
        OrgApis.company(301).member(32, "李四", "13800000032", 3011, 2, 0);
        // A plain AppCompatActivity hosts the fragment, so only the fragment's own views are under
        // test.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Logs userId in and makes company 301 the current one, then opens the tab. */
    void openTab(long userId, long companyId) {
        // server.login returns JSON that Gson maps to LoginResponse. The password is "u" plus the
        // id, so user 31 logs in with "u31".
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "u" + userId), LoginResponse.class));
        CompanyBean company = new CompanyBean();
        // The no-company test passes 0 here.
        company.companyId = companyId;
        company.businessEntity = "示例科技";
        CompanyData.put(company);
        // commitNow attaches the fragment synchronously, but the member data it shows still
        // arrives later from the server.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OrgIndexFragment()).commitNow();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void creatorSeesTheCompanyCardAndAddsAMemberFromIt() throws Exception {
        openTab(31, 301);
        // Waits until the card's member name view is in the hierarchy before reading any text.
        await(() -> activity.findViewById(R.id.tvMemberName) != null);
        assertEquals("示例科技", text(R.id.tvCompanyName));
        assertEquals("张三", text(R.id.tvMemberName));
        assertEquals("研发部", text(R.id.tvOrgName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llManagerFunction).getVisibility());

        activity.findViewById(R.id.llAddMember).performClick();
        Intent next = TestHost.nextStarted();
        assertEquals(MemberAddActivity.class.getName(), next.getComponent().getClassName());
        // The add intent carries the company id and the root org (3010, named after the company)
        // as the parent of the new member.
        assertEquals(301, next.getLongExtra("EXTRA_COMPANY_ID", 0));
        OrgBean root = next.getParcelableExtra("EXTRA_ORG_BEAN");
        assertEquals(3010, root.id);
        assertEquals("示例科技", root.name);
    }

    @Test
    public void staffSeesNoManagerFunctions() throws Exception {
        openTab(32, 301);
        await(() -> activity.findViewById(R.id.tvMemberName) != null);
        assertEquals("李四", text(R.id.tvMemberName));
        assertEquals(View.GONE, activity.findViewById(R.id.llManagerFunction).getVisibility());
    }

    @Test
    public void aCompanyTheUserIsNotInShowsTheServersMessage() throws Exception {
        // User 39 is never seeded into company 301, so the test waits for the server's refusal
        // text to appear as a toast.
        openTab(39, 301);
        await(() -> "您不是该企业的成员".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutACompanyTheTabOffersToCreateOne() {
        openTab(31, 0);
        // No server reply is awaited here; idling the main looper runs the posted UI work that
        // sets the status tip.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView tip = activity.findViewById(com.ys7.enterprise.core.R.id.tvStatusTip);
        assertEquals(activity.getString(R.string.gd_create_add_family), tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
    }
}
