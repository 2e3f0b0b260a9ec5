/*
 * Drives the company-certification screens against the stub server. form builds a filled
 * CompanyAuthBean, edit opens the edit screen with it, and submit clicks confirm and waits for
 * that screen to finish. Each test logs in its own user id and makes a new company current through
 * the base class, so no two tests share server data. The assertions read the company's audit
 * fields after the screens act, so those fields are expected to change as the server handles the
 * requests.
 */
package com.ys7.enterprise.workbench;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.workbench.ui.CompanyAuthEditActivity;
import com.ys7.enterprise.workbench.ui.CompanyAuthLastDetailActivity;
import com.ys7.enterprise.workbench.ui.CompanyAuthPassDetailActivity;
import com.ys7.enterprise.workbench.ui.CompanyAuthStatusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Company certification: filling in and submitting, the status screen, the pending audit's detail
 * (withdrawing it), and the detail of a passed certification.
 */
public class WorkbenchTestCertification extends WorkbenchTestBase {

    /**
     * Builds a form in which every field the edit screen sends is set, with companyId and
     * businessEntity taken from the company. legalBody is the one field the tests vary, and an
     * empty one is what anEmptyLegalPersonIsAskedFor relies on.
     */
    static CompanyAuthBean form(WorkbenchApis.Company company, String legalBody) {
        // the bean has no constructor without a Parcel; Gson makes an empty one
        CompanyAuthBean auth = new Gson().fromJson("{}", CompanyAuthBean.class);
        auth.companyId = company.companyId;
        auth.companyType = 1;
        auth.cardType = 1;
        auth.businessEntity = company.businessEntity;
        auth.businessLicense = "91330000123456789X";
        auth.legalBody = legalBody;
        auth.cityName = "杭州";
        auth.addr = "文一西路1号";
        // Both picture fields point at the stub server's own URL, so any load of them goes to the
        // same host the base class set.
        auth.businessLicensePic = server.url() + "/img/license.jpg";
        auth.adminOnJobProve = server.url() + "/img/prove.jpg";
        return auth;
    }

    static CompanyAuthEditActivity edit(CompanyAuthBean auth) {
        // The bean travels to the edit screen as an extra under this key, which is why it needs
        // its Parcel constructor.
        Intent intent = new Intent().putExtra("EXTRA_COMPANY_AUTH_BEAN", auth);
        return open(CompanyAuthEditActivity.class, intent);
    }

    /** Submits a full form for the company through the edit screen. */
    static void submit(WorkbenchApis.Company company) throws Exception {
        CompanyAuthEditActivity screen = edit(form(company, "张三"));
        click(screen.findViewById(R.id.tvComfirm));
        // The screen finishing is the sign that the submit request came back, so the caller checks
        // the toast and audit status only after this.
        await(screen::isFinishing);
    }

    @Test
    public void submittedCertificationIsPendingAndCanBeWithdrawnFromItsDetail() throws Exception {
        long user = 7301;
        login(user);
        // A certified user status keeps the status screen on the audit path.
        // anUnverifiedUserIsSentToRealNameFirst sets 0 and gets the real-name prompt instead.
        UserData.setUserCertStatus(1);
        WorkbenchApis.Company company = currentCompany(user, "癸科技");
        submit(company);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // After the submit the company's lastAuditStatus is 3, and the status screen then shows
        // the pending text.
        assertEquals(3, company.lastAuditStatus);

        // The status screen gets a CompanyBean built from the company with userType 1, the same
        // kind currentCompany stored in CompanyData.
        Intent intent = new Intent().putExtra("EXTRA_COMPANY_BEAN", bean(company, 1));
        CompanyAuthStatusActivity status = open(CompanyAuthStatusActivity.class, intent);
        await(() -> findText(status.getWindow().getDecorView(), "认证审核中，预计3个工作日内完成，请耐心等待") != null);
        click(status.findViewById(R.id.tvComfirm));
        // The confirm button starts the last-audit detail screen rather than opening it, so the
        // test takes the started intent and opens that screen itself.
        Intent next = nextStarted();
        assertEquals(CompanyAuthLastDetailActivity.class.getName(), screen(next));

        CompanyAuthLastDetailActivity detail = open(CompanyAuthLastDetailActivity.class, next);
        TextView action = detail.findViewById(R.id.tvComfirm);
        // The button label is set only once the detail has loaded, so waiting for it also waits
        // for the request. The licence number shown then proves the form's data came back from the
        // server.
        await(() -> "撤销申请".contentEquals(action.getText()));
        assertEquals("91330000123456789X", findText(detail.getWindow().getDecorView(), "91330000123456789X").getText().toString());
        click(action);
        // Withdrawing asks for confirmation in a dialog. Its positive button sends the withdrawal,
        // after which the status is back to 0.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogPositive));
        await(detail::isFinishing);
        assertEquals(0, company.lastAuditStatus);
    }

    @Test
    public void anEmptyLegalPersonIsAskedFor() {
        long user = 7302;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "子咨询");
        CompanyAuthEditActivity screen = edit(form(company, ""));
        click(screen.findViewById(R.id.tvComfirm));
        assertEquals("请输入法人代表姓名", ShadowToast.getTextOfLatestToast());
        // The toast is checked with no await because the check runs on the click itself.
        // lastAuditId still being 0 shows no audit was created on the server.
        assertEquals(0, company.lastAuditId);
    }

    @Test
    public void passedCertificationShowsItsDate() throws Exception {
        long user = 7303;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "丑餐饮");
        submit(company);
        // Approving the submitted audit on the server fills saasCompanyCertAudit, whose auditDate
        // the pass screen shows.
        WorkbenchApis.approve(company.companyId, true, null);
        Intent intent = new Intent().putExtra("EXTRA_COMPANY_BEAN", bean(company, 1));
        Activity detail = open(CompanyAuthPassDetailActivity.class, intent);
        // The expected label is built from that stored timestamp with the yyyy-MM-dd pattern, so
        // it follows whatever the server recorded.
        String date = DateTimeUtil.formatTimeStamp(company.saasCompanyCertAudit.auditDate, "yyyy-MM-dd");
        await(() -> findText(detail.getWindow().getDecorView(), "已认证（认证时间 " + date + ")") != null);
        assertNotNull(findText(detail.getWindow().getDecorView(), "丑餐饮"));
    }

    @Test
    public void anUnverifiedUserIsSentToRealNameFirst() throws Exception {
        long user = 7304;
        login(user);
        UserData.setUserCertStatus(0);
        // No form is submitted here, so the prompt comes from the user's certification status of 0
        // alone.
        Intent intent = new Intent().putExtra("EXTRA_COMPANY_BEAN", bean(currentCompany(user, "寅设计"), 1));
        CompanyAuthStatusActivity status = open(CompanyAuthStatusActivity.class, intent);
        await(() -> findText(status.getWindow().getDecorView(), "去实名认证") != null);
    }
}
