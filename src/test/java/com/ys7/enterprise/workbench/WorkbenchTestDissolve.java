package com.ys7.enterprise.workbench;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.ys7.enterprise.core.event.DissolutionCompanyEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.DissolveSendCodeRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.workbench.ui.DeleteAccountActivity;
import com.ys7.enterprise.workbench.ui.DissolutionCompanyActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dissolving a company (other members first, then the SMS code) and sending feedback.
 */
public class WorkbenchTestDissolve extends WorkbenchTestBase {

    static DissolutionCompanyActivity open(WorkbenchApis.Company company) {
        Intent intent = new Intent().putExtra("EXTRA_DISSOLUTION_COMPANY", company.companyId);
        return open(DissolutionCompanyActivity.class, intent);
    }

    @Test
    public void membersHaveToLeaveBeforeTheCompanyIsDissolved() throws Exception {
        long user = 7501;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "未建材");
        WorkbenchApis.addMember(company.companyId, 7599, 2);
        DissolutionCompanyActivity screen = open(company);
        click(screen.findViewById(R.id.tvCancel));
        await(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "企业内还有其他成员") != null);
        assertNotNull(WorkbenchApis.company(company.companyId));
    }

    @Test
    public void theCreatorDissolvesWithTheSmsCode() throws Exception {
        long user = 7502;
        login(user);
        WorkbenchApis.Company company = currentCompany(user, "申电子");
        DissolutionCompanyActivity screen = open(company);
        // without the code the server asks for it; the SMS screen (account) sends one
        click(screen.findViewById(R.id.tvCancel));
        DissolveSendCodeRequest request = new DissolveSendCodeRequest();
        request.setCompanyId(company.companyId);
        boolean[] sent = new boolean[1];
        CompanyApi.dissolvesendCode(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                sent[0] = response.succeed();
            }
        });
        await(() -> sent[0]);
        EventBus.getDefault().post(new DissolutionCompanyEvent(WorkbenchApis.smsCode(company.companyId)));
        await(screen::isFinishing);
        assertEquals(3, shadowOf(screen).getResultCode());
        assertNull(WorkbenchApis.company(company.companyId));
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
        assertFalse(confirm.isEnabled());
        text.setText("希望支持更多设备");
        assertTrue(confirm.isEnabled());
        click(confirm);
        await(() -> WorkbenchApis.feedback.containsKey(user));
        assertEquals("希望支持更多设备", WorkbenchApis.feedback.get(user).get(0));
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(screen.getWindow().getDecorView(), "申请已提交，请耐心等待"));
    }
}
