/*
 * Drives a web page's openOrgTree bridge call end to end under Robolectric. The page starts
 * ChooseOrgActivity for a result, and that screen starts ChooseMemberResultActivity. Each result
 * is handed back by hand to the screen that asked for it, ending as JavaScript evaluated in the
 * page's WebView. setUp rebuilds company 304 on the shared stub server before every test, logs in
 * as member 61 and makes 304 the current company, so both tests read the same tree and scope. The
 * second test starts the chooser directly with a bare scope request to check that an empty choice
 * is refused.
 */
package com.ys7.enterprise.hybird.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.AppauthScopeBean;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.ui.ChooseMemberResultActivity;
import com.ys7.enterprise.org.ui.ChooseOrgActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stubserver.OrgApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page's choose-members bridge call (openOrgTree): the org package's chooser within the
 * auth scope of the page's app, its result screen, and the choice back in the page's callback;
 * against the server's company 304, whose app 88 reaches two departments and one member.
 */
@RunWith(RobolectricTestRunner.class)
public class HybirdTestChooseOrg {

    /**
     * Started once for the class; each test only registers its own data on it.
     */
    static StubServer server;
    OrgApis.Company company;
    long lin;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void setUp() throws Exception {
        TestHost.freshApp();
        // Root 3040 holds 前厅部 3041 and 后厨部 3042; 凉菜组 3043 is given 3042 as its parent, so it sits
        // inside the kitchen.
        company = OrgApis.company(304, "示例餐饮", 3040).department(3041, "前厅部").department(3042, "后厨部")
                .department(3043, "凉菜组", 3042);
        // Member 61 is the one who logs in. Members 62 and 63 sit in 3042 and member 64 in 3041,
        // so the kitchen holds two people.
        company.member(61, "陈一", "13800000061", 3040, 1, 0);
        lin = company.member(62, "林二", "13800000062", 3042, 2, 0).id;
        company.member(63, "黄三", "13800000063", 3042, 2, 0);
        long he = company.member(64, "何四", "13800000064", 3041, 2, 0).id;
        // App 88 may reach departments 3041 and 3042 and member 64 only, and the chooser lists
        // this scope rather than the whole company.
        company.appScope(88, Arrays.asList(3041L, 3042L), Collections.singletonList(he));
        HttpCache.getInstance().setHost(server.url());
        // The tokens come from the stub server's login answer for member 61, parsed into the app's
        // own LoginResponse.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(61, "chenyi"), LoginResponse.class));
        // Only companyId is filled in, which marks 304 as the company in use.
        CompanyBean current = new CompanyBean();
        current.companyId = 304;
        CompanyData.put(current);
    }

    /** Clicks the row showing text. */
    static void clickRow(Activity screen, String text) throws Exception {
        // Lists fill after requests, so this waits for the text to appear. It then clicks the
        // text's parent, the row, rather than the text view.
        View root = screen.getWindow().getDecorView();
        await(() -> findText(root, text) != null);
        HybirdTest.click((View) findText(root, text).getParent());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void thePagesChoiceOfDepartmentsAndMembersComesBackToIt() throws Exception {
        YsHybridFragment page = HybirdTest.open(server.url() + "/h5/app.html", null, false);
        HybirdTest.jsCall(page.webView, "openOrgTree", Collections.singletonMap("appId", 88), "cb1");
        // The bridge call is expected to start the chooser for a result, and its intent carries
        // the page's request into the real activity built next.
        ShadowActivity.IntentForResult started = shadowOf(page.getActivity()).getNextStartedActivityForResult();
        ChooseOrgActivity choose = Robolectric.buildActivity(ChooseOrgActivity.class, started.intent).setup().get();

        // the scope's departments and member; one department chosen, another opened and all in it chosen
        clickRow(choose, "前厅部");
        assertNotNull(findText(choose.getWindow().getDecorView(), "选择部门和成员"));
        assertEquals("已选择：1", text(choose, R.id.tvSelected));
        // The kitchen row's expand control opens the department instead of choosing it.
        View kitchen = (View) findText(choose.getWindow().getDecorView(), "后厨部").getParent();
        HybirdTest.click(kitchen.findViewById(R.id.tvExpand));
        await(() -> findText(choose.getWindow().getDecorView(), "林二") != null);
        // 共2人 counts 林二 and 黄三, the two members of 3042.
        assertEquals("共2人", text(choose, R.id.tvCount));
        HybirdTest.click(choose.findViewById(R.id.tvSelectAll));
        // The count of 4 is 前厅部 plus the kitchen's contents: 凉菜组, 林二 and 黄三. The returned ids
        // confirm this once 黄三 is dropped.
        assertEquals("已选择：4", text(choose, R.id.tvSelected));

        // the result screen: one member is left out there, then the rest submitted
        HybirdTest.click(choose.findViewById(R.id.btnConfirm));
        // Confirming opens the result screen for review, again for a result.
        ShadowActivity.IntentForResult review = shadowOf(choose).getNextStartedActivityForResult();
        ChooseMemberResultActivity result = Robolectric.buildActivity(ChooseMemberResultActivity.class, review.intent).setup().get();
        clickRow(result, "黄三");
        HybirdTest.click(result.findViewById(R.id.btnConfirm));
        // Robolectric does not route results between separately built activities, so the result
        // screen's code and intent are passed to the chooser explicitly. The chooser then sets its
        // own OK result.
        shadowOf(choose).receiveResult(review.intent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());

        // The page activity receives the chooser's intent the same way, which makes the fragment
        // call back into the WebView.
        shadowOf(page.getActivity()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        // The last evaluated script wraps the callback's answer. The slice takes the text after
        // the first '(' that follows '](' up to the final '.data)'. That text parses as JSON whose
        // 'data' string holds the choice.
        String answer = js.substring(js.indexOf('(', js.indexOf("](")) + 1, js.lastIndexOf(".data)"));
        AppauthScopeBean choice = new Gson().fromJson(new JSONObject(answer).getString("data"), AppauthScopeBean.class);
        // Only 3041 and 3043 come back, because the kitchen itself was opened rather than chosen.
        // Only 林二 remains because 黄三 was removed on the result screen.
        assertEquals(Arrays.asList(3041L, 3043L), choice.orgIds);
        assertEquals(Collections.singletonList(lin), choice.userIds);
        assertEquals("林二", choice.userData.get(0).userName);
        // The appId travels from the bridge arguments through the chooser into the answer.
        assertEquals(88, choice.appId);
    }

    @Test
    public void confirmingWithNothingChosenIsRefused() throws Exception {
        AppauthScopeBean request = new AppauthScopeBean();
        request.appId = 88;
        // A bare AppauthScopeBean carrying only appId 88 is what the chooser reads from
        // EXTRA_AUTH_SCOPE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseOrgActivity.class).putExtra("EXTRA_AUTH_SCOPE", request);
        ChooseOrgActivity choose = Robolectric.buildActivity(ChooseOrgActivity.class, intent).setup().get();
        // Waiting for 何四, the scope's member, makes sure the list has loaded before confirming.
        await(() -> findText(choose.getWindow().getDecorView(), "何四") != null);
        HybirdTest.click(choose.findViewById(R.id.btnConfirm));
        assertEquals("请选择部门或成员", ShadowToast.getTextOfLatestToast());
        // No review screen is started, and the chooser stays open after the toast.
        assertNull(shadowOf(choose).getNextStartedActivityForResult());
        assertFalse(choose.isFinishing());
    }
}
