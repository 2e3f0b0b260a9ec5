/*
 * Tests dissolving a company and sending feedback. A local open overload starts the dissolution
 * screen for a company. smsScreen walks from that screen to the SMS screen and has the code sent,
 * after which the test reads the code from the stub server to type it in. Whether the company is
 * gone is checked on the server through WorkbenchApis.company. The screens' finishing state and
 * result code show how each flow ended.
 */
package com.ys7.enterprise.workbench;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.account.ui.CompanyDeleteSmsActivity;
import com.ys7.enterprise.workbench.ui.DeleteAccountActivity;
import com.ys7.enterprise.workbench.ui.DissolutionCompanyActivity;
import com.ys7.enterprise.workbench.ui.MyCompanyInfoActivity1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.find;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dissolving a company (other members first, then the SMS code on the account's SMS screen) and
 * sending feedback.
 */
public class WorkbenchTestDissolve extends WorkbenchTestBase {

    /**
     * Overloads the base open so a test can go from a company straight to its dissolution screen.
     * Only the companyId is passed, under the key the screen reads.
     */
    static DissolutionCompanyActivity open(WorkbenchApis.Company company) {
        Intent intent = new Intent().putExtra("EXTRA_DISSOLUTION_COMPANY", company.companyId);
        return open(DissolutionCompanyActivity.class, intent);
    }

    @Test
    public void membersHaveToLeaveBeforeTheCompanyIsDissolved() throws Exception {
        long user = 7501;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "未建材");
        // A second member, user 7599, is added so the company has someone besides its creator,
        // which is what makes the screen refuse.
        WorkbenchApis.addMember(company.companyId, 7599, 2);
        DissolutionCompanyActivity screen = open(company);
        click(screen.findViewById(R.id.tvCancel));
        await(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "企业内还有其他成员") != null);
        // The company still exists on the server, so the refusal stopped the dissolution before
        // anything was deleted.
        assertNotNull(WorkbenchApis.company(company.companyId));
    }

    /** The SMS screen that the dissolution screen opens for the code, after it sent the code. */
    static Activity smsScreen(DissolutionCompanyActivity screen, WorkbenchApis.Company company) throws Exception {
        // without the code the server asks for it
        click(screen.findViewById(R.id.tvCancel));
        // The click starts the SMS screen rather than opening it, so the test opens it from the
        // started intent.
        Intent next = nextStarted();
        assertEquals(CompanyDeleteSmsActivity.class.getName(), screen(next));
        Activity sms = open(CompanyDeleteSmsActivity.class, next);
        click(sms.findViewById(R.id.tvSendCode));
        // The code exists on the server only after the send request, so waiting for it shows that
        // the request arrived.
        await(() -> WorkbenchApis.smsCode(company.companyId) != null);
        return sms;
    }

    @Test
    public void theOnlyMemberDissolvesTheCompanyWithTheSmsCodeAndItLeavesMyCompanies() throws Exception {
        long user = 7502;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "申电子");
        // The user also joins a second company created by user 7598, so the list still has a
        // company to show after this one is gone.
        WorkbenchApis.addMember(WorkbenchApis.createCompany(7598, "戌物流").companyId, user, 2);
        MyCompanyInfoActivity1 mine = open(MyCompanyInfoActivity1.class);
        RecyclerView cards = find(mine.getWindow().getDecorView(), RecyclerView.class);
        await(() -> findText(cards, "解散企业") != null);
        click(findText(cards, "解散企业"));
        DissolutionCompanyActivity screen = open(DissolutionCompanyActivity.class, nextStarted());
        Activity sms = smsScreen(screen, company);
        ((EditText) sms.findViewById(R.id.etSmsCode)).setText(WorkbenchApis.smsCode(company.companyId));
        assertTrue(sms.isFinishing());
        await(screen::isFinishing);
        // In this path the dissolution screen ends with result code 3, and the company is then
        // absent on the server.
        assertEquals(3, shadowOf(screen).getResultCode());
        assertNull(WorkbenchApis.company(company.companyId));
        // The list drops the dissolved company while it stays open, without being reopened.
        await(() -> findText(cards, "申电子") == null);
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        long user = 7504;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "酉商贸");
        DissolutionCompanyActivity screen = open(company);
        Activity sms = smsScreen(screen, company);
        String code = WorkbenchApis.smsCode(company.companyId);
        ((EditText) sms.findViewById(R.id.etSmsCode)).setText(code.equals("111111") ? "222222" : "111111");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNotNull(WorkbenchApis.company(company.companyId));
    }

    @Test
    public void feedbackIsSentOnceWritten() throws Exception {
        long user = 7503;
        login(user);
        Intent intent = new Intent().putExtra("EXTRA_FEEDBACK", 1).putExtra("EXTRA_APPID", 1001L);
        Activity screen = open(DeleteAccountActivity.class, intent);
        Button confirm = screen.findViewById(R.id.tvComfirm);
        EditText text = screen.findViewById(R.id.etIntroduce);
        text.setText("   ");
        // Whitespace alone keeps confirm disabled, so the text must have real content before it
        // can be sent.
        assertFalse(confirm.isEnabled());
        text.setText("希望支持更多设备");
        assertTrue(confirm.isEnabled());
        click(confirm);
        // The server keeps feedback per user. Waiting for the user's key shows the request
        // arrived, and the first entry must be the text typed.
        await(() -> WorkbenchApis.feedback.containsKey(user));
        assertEquals("希望支持更多设备", WorkbenchApis.feedback.get(user).get(0));
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(screen.getWindow().getDecorView(), "申请已提交，请耐心等待"));
    }
}
