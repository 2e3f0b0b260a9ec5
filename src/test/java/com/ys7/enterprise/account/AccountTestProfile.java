/*
 * Exercises the profile screens of a logged-in account: nickname change, identity status, the
 * platform address tool and the company transfer SMS check. loggedIn seeds an account on the
 * StubServer and logs it in through AccountScreens.login. It also saves a local UserBean with the
 * number and the nickname "Old", which the screens read when they open. Tests then act on a screen
 * and check both the server record in AccountApis and the local UserData. tearDown clears the
 * tokens and the saved profile so no user carries into the next test.
 */
package com.ys7.enterprise.account;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.ui.CompanyTransferSmsActivity;
import com.ys7.enterprise.account.ui.IdentityAuthActivity;
import com.ys7.enterprise.account.ui.ModifyNicknameActivity;
import com.ys7.enterprise.account.ui.SwitchPlatformToolActivity;
import com.ys7.enterprise.account.ui.adapter.HttpAddress;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.util.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.account.AccountScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 10, 11, 12 and the company-transfer part of 13: nickname, identity status, platform
 * address, and the transfer SMS, for a logged-in account of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTestProfile {

    /**
     * Started once per class and shared by every test.
     */
    static StubServer server;
    /**
     * One per test instance; tearDown destroys what it started.
     */
    final AccountScreens screens = new AccountScreens();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh app pointed at the server, since HttpCache keeps its host
        // between tests.
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
    }

    @After
    public void tearDown() {
        screens.destroyAll();
        HttpCache.getInstance().clearAll();
        // The saved profile also outlives a test, so it is cleared together with the tokens.
        UserData.clear();
    }

    /** A logged-in account whose stored profile has its number. */
    AccountApis.Account loggedIn(String phone) {
        AccountApis.Account account = AccountApis.account(phone, "pass1234");
        // AccountScreens.login performs the server-side login and stores the resulting tokens in
        // the app.
        AccountScreens.login(server, account);
        UserBean user = new UserBean();
        user.mobile = phone;
        // The nickname the modify screen shows first.
        user.nickName = "Old";
        UserData.save(user);
        return account;
    }

    @Test
    public void nicknameIsChangedOnTheServerAndKeptLocally() throws Exception {
        AccountApis.Account account = loggedIn("13800000201");
        ModifyNicknameActivity modify = screens.start(ModifyNicknameActivity.class);
        EditText name = modify.findViewById(R.id.etName);
        assertEquals("Old", name.getText().toString());
        // A one-character nickname keeps the save button disabled.
        name.setText("N");
        assertFalse(modify.findViewById(R.id.btnNext).isEnabled());

        name.setText("新昵称");
        click(modify.findViewById(R.id.btnNext));
        await(modify::isFinishing);
        // The server record has taken the new nickname, and the next line checks the local copy.
        assertEquals("新昵称", account.nickName);
        assertEquals("新昵称", UserData.get().nickName);
        // The screen finishes with result code 1 after a successful save.
        assertEquals(1, shadowOf(modify).getResultCode());
    }

    @Test
    public void realNameStaysPendingUntilTheServerPassesItAndThePortraitRowFollowsEvents() throws Exception {
        AccountApis.Account account = loggedIn("13800000202");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IdentityAuthActivity identity = screens.start(IdentityAuthActivity.class);
        // The screen shows a dialog while it fetches the status; the check waits until that dialog
        // is no longer showing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        TextView realName = identity.findViewById(R.id.tvRealNameAuth);
        assertEquals("待完善", realName.getText().toString());

        // the verification SDK stand-in never passes; the server has no pass either
        click(identity.findViewById(R.id.llRealNameAuth));
        // Taken right after the click so the wait is on the dialog of this check, not an earlier
        // one.
        Dialog checking = ShadowDialog.getLatestDialog();
        await(() -> !checking.isShowing());
        assertEquals("待完善", realName.getText().toString());

        // Once the server reports the certificate as passed, the next check shows the verified
        // text and stores userCertStatus 1 locally.
        account.certPassed = true;
        click(identity.findViewById(R.id.llRealNameAuth));
        await(() -> "已实名认证".equals(realName.getText().toString()));
        assertEquals(1, UserData.get().userCertStatus);

        TextView face = identity.findViewById(R.id.tvFace);
        assertEquals("待完善", face.getText().toString());
        // A ModifyUserInfoEvent of type 4 with a picture URL updates the portrait row at once; no
        // await is needed because EventBus delivers on the posting thread by default.
        EventBus.getDefault().post(new ModifyUserInfoEvent(4, "https://img.example/p.jpg"));
        assertEquals("已上传", face.getText().toString());
    }

    @Test
    public void platformAddressIsChosenAddedAndDebugSwitched() {
        // The address tool needs no login.
        SwitchPlatformToolActivity tool = screens.start(SwitchPlatformToolActivity.class);
        try {
            ListView list = tool.findViewById(R.id.messageList);
            // The list starts with eight built-in addresses.
            assertEquals(8, list.getAdapter().getCount());
            // Choosing the item at position 2 stores its address under KEY_SERVER_CONFIG and shows
            // a confirmation toast.
            list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
            assertEquals("https://saastest2.platform.example", SPUtil.getStringValue("KEY_SERVER_CONFIG", null));
            assertEquals("切换成功", ShadowToast.getTextOfLatestToast());

            // The right navigation button opens the dialog for adding an address.
            click(tool.findViewById(R.id.iv_nav_right));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etAddress)).setText("https://saastest9.platform.example");
            dialog.findViewById(R.id.btnConfirm).performClick();
            // The added address is appended, giving nine items with the new one at index 8.
            assertEquals(9, list.getAdapter().getCount());
            assertEquals("https://saastest9.platform.example", ((HttpAddress) list.getAdapter().getItem(8)).getUrl());

            // The switch stores the debug flag under KEY_DEBUG.
            click(tool.findViewById(R.id.swTerminal));
            assertTrue(SPUtil.getBooleanValue("KEY_DEBUG", false));
        } finally {
            // Restores the address, the debug flag and the SDK's debug mode even when an assertion
            // fails, because SPUtil values and YsCoreSDK outlive this test.
            SPUtil.setStringValue("KEY_SERVER_CONFIG", null);
            SPUtil.setBooleanValue("KEY_DEBUG", false);
            YsCoreSDK.getInstance().setDebug(false);
        }
    }

    @Test
    public void companyTransferNeedsTheCodeSentToTheUsersPhone() throws Exception {
        loggedIn("13800000204");
        // The extra number is the new admin's; company id 77 is the key later read from
        // companyAdmins.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyTransferSmsActivity.class)
                .putExtra("EXTRA_PHONE_NUMBER", "13900000001")
                .putExtra("EXTRA_COMPANY_ID", 77L);
        CompanyTransferSmsActivity transfer = screens.start(CompanyTransferSmsActivity.class, intent);
        String tip = ((TextView) transfer.findViewById(R.id.tvTargetTip)).getText().toString();
        // The code goes to the logged-in user's own phone, shown with the middle four digits
        // masked: 13800000204 becomes 138****0204.
        assertTrue(tip, tip.contains("138****0204"));

        click(transfer.findViewById(R.id.tvSendCode));
        await(() -> AccountApis.sms.containsKey("13800000204"));
        String code = AccountApis.sms.get("13800000204");
        EditText input = transfer.findViewById(R.id.etSmsCode);
        // Picks whichever of two six-digit values differs from the real code, so this entry is
        // always wrong.
        input.setText(code.equals("111111") ? "222222" : "111111");
        // A full code is submitted without a click; the wrong one is answered with a toast and the
        // screen stays open.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(transfer.isFinishing());

        input.setText(code);
        await(transfer::isFinishing);
        // The correct code makes the server record the given number as admin of company 77.
        assertEquals("13900000001", AccountApis.companyAdmins.get(77L));
    }
}
