/*
 * Drives the account screens under Robolectric against a StubServer whose accounts, SMS codes and
 * trusted terminals are seeded and read through the static maps of AccountApis. Each test starts
 * screens through AccountScreens, types into the fields and clicks. It then waits with
 * TestHost.await for the asynchronous server reply to show up as a toast, a finishing activity or
 * a started intent. setUp gives each test a fresh app, points HttpCache at the server and forgets
 * the remembered account. tearDown destroys the started screens and clears the cached login, so
 * the next test starts logged out.
 */
package com.ys7.enterprise.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.ui.ForgetPasswordActivity;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.ModifyNicknameActivity;
import com.ys7.enterprise.account.ui.ModifyPasswordActivity;
import com.ys7.enterprise.account.ui.RegisterActivity;
import com.ys7.enterprise.account.ui.TerminalAddSmsActivity;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.app.LoginRecord;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.push.application.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.account.AccountScreens.click;
import static com.ys7.enterprise.account.AccountScreens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 7, 8, 9 and the trusted-terminal part of 13 through the account screens against the stand-in
 * server: login and its refusals, forced logout, register, password reset by SMS, a new terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTestLogin {

    /**
     * Set once per class in startServer and shared by every test; only its URL is read here.
     */
    static StubServer server;
    /**
     * Records the activities a test starts so tearDown can destroy them; JUnit creates a new
     * instance, and so a new tracker, for each test.
     */
    final AccountScreens screens = new AccountScreens();

    @BeforeClass
    public static void startServer() throws Exception {
        // Static because @BeforeClass runs before any test instance exists.
        server = TestHost.server();
    }

    @Before
    public void setUp() throws Exception {
        TestHost.freshApp();
        // HttpCache is a singleton, so the server URL is written again for every test; otherwise
        // requests would go to whatever host earlier code left in it.
        HttpCache.getInstance().setHost(server.url());
        // Clears the remembered account so LoginActivity starts with an empty account field,
        // unless a test stores one itself before starting the screen.
        SPUtil.setStringValue("LoginPresenter.KEY_ACCOUNT", null);
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the login is cleared.
        screens.destroyAll();
        // Drops the stored tokens, so getToken is null at the start of the next test.
        HttpCache.getInstance().clearAll();
    }

    /**
     * Opens LoginActivity, fills both fields and presses login, then returns the screen. The click
     * only sends the request; the reply arrives later, so callers wait on its finishing or on a
     * toast.
     */
    LoginActivity typeLogin(String account, String password) {
        LoginActivity login = screens.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.btnLogin));
        return login;
    }

    @Test
    public void loginStoresTheTokensAndClosesTheScreen() throws Exception {
        // Seeds the server with this number and password; the typed credentials must match them.
        AccountApis.account("13800000101", "pass1234");
        LoginActivity login = typeLogin("13800000101", "pass1234");
        // The screen finishes only once the reply is handled, so the token, toast and stored
        // account are checked after this wait.
        await(login::isFinishing);
        assertNotNull(HttpCache.getInstance().getToken());
        assertTrue(ShadowToast.showedToast("登录成功"));
        // A successful login remembers the number under the same key that setUp clears.
        assertEquals("13800000101", SPUtil.getStringValue("LoginPresenter.KEY_ACCOUNT", null));
    }

    @Test
    public void wrongPasswordOfTheRememberedAccountSaysThePasswordIsWrong() throws Exception {
        AccountApis.account("13800000102", "pass1234");
        // Stored before the screen starts so that the screen fills the account field from it, as
        // the next line checks.
        SPUtil.setStringValue("LoginPresenter.KEY_ACCOUNT", "13800000102");
        LoginActivity login = screens.start(LoginActivity.class);
        assertEquals("13800000102", ((EditText) login.findViewById(R.id.etAccount)).getText().toString());
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong999");
        click(login.findViewById(R.id.btnLogin));
        // A refused login leaves the screen open, so the wait is on the toast text, and
        // isFinishing must still be false afterwards.
        await(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void unknownAccountOpensRegisterWithTheNumber() throws Exception {
        // No account is seeded for this number, so the server reports it unknown.
        typeLogin("13800000103", "pass1234");
        await(() -> "账号不存在，请先注册".equals(ShadowToast.getTextOfLatestToast()));
        // The register screen must be the next start request and must carry the typed number in
        // EXTRA_PHONE_NUMBER.
        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000103", next.getStringExtra("EXTRA_PHONE_NUMBER"));
    }

    @Test
    public void forcedLogoutOpensLoginWithTheOtherLoginsTimeAndClosesTheOtherScreens() {
        // An open screen that the forced logout has to close.
        ModifyNicknameActivity other = screens.start(ModifyNicknameActivity.class);
        // Builds the LoginRecord through its Parcelable CREATOR: a long, the token and the time
        // text, in the order the test expects CREATOR to read them.
        Parcel parcel = Parcel.obtain();
        parcel.writeLong(1);
        parcel.writeString("another-token");
        parcel.writeString("2024-05-01 09:30");
        // Rewinds the parcel so createFromParcel reads from the first written value rather than
        // from the end.
        parcel.setDataPosition(0);
        AppManager.forceLogout("EXTRA_LOGIN_RECORD", LoginRecord.CREATOR.createFromParcel(parcel));

        // forceLogout only requests LoginActivity; Robolectric does not start it, so the test
        // starts it from this intent.
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        screens.start(LoginActivity.class, next);
        assertTrue(other.isFinishing());
        // The login screen opens a dialog whose message must include the time text from the
        // record.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.tvDialogMessage)).getText().toString();
        assertTrue(message, message.contains("2024-05-01 09:30"));
    }

    @Test
    public void registerWithTheSmsCodeCreatesTheAccount() throws Exception {
        RegisterActivity register = screens.start(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.etPhone)).setText("13800000104");
        // Asking for a code makes the server record one for the number in AccountApis.sms; the
        // wait ends when that entry appears.
        click(register.findViewById(R.id.tvGetCode));
        await(() -> AccountApis.sms.containsKey("13800000104"));
        ((EditText) register.findViewById(R.id.etUserName)).setText("Ann");
        ((EditText) register.findViewById(R.id.etPassword)).setText("pass1234");
        // With the check box ticked and phone, name, password and some code entered, the register
        // button must be enabled.
        click(register.findViewById(R.id.checkBox));
        EditText code = register.findViewById(R.id.etCode);
        // A one-character code cannot match the one sent, so the server refuses it and tvCodeWrong
        // becomes visible.
        code.setText("x");
        assertTrue(register.findViewById(R.id.btnRegister).isEnabled());
        click(register.findViewById(R.id.btnRegister));
        await(() -> register.findViewById(R.id.tvCodeWrong).getVisibility() == View.VISIBLE);

        // Uses the code the server actually sent, so this second attempt succeeds.
        code.setText(AccountApis.sms.get("13800000104"));
        click(register.findViewById(R.id.btnRegister));
        await(register::isFinishing);
        assertTrue(ShadowToast.showedToast("注册成功"));
        // The server stores the MD5 of the password, compared with AccountApis.md5 of the same
        // plain text.
        assertEquals(AccountApis.md5("pass1234"), AccountApis.accounts.get("13800000104").passwordMd5);
        // After registering, the entered user name is kept locally under KEY_USER_NAME.
        assertEquals("Ann", SPUtil.getStringValue("KEY_USER_NAME", null));
    }

    @Test
    public void registerRefusesATakenNumberAndAWeakPassword() throws Exception {
        // Seeding the number makes it taken, so the code request shows llAccountExist instead of
        // sending an SMS.
        AccountApis.account("13800000105", "pass1234");
        RegisterActivity register = screens.start(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.etPhone)).setText("13800000105");
        click(register.findViewById(R.id.tvGetCode));
        await(() -> register.findViewById(R.id.llAccountExist).getVisibility() == View.VISIBLE);
        // the code button stays for another number
        assertTrue(register.findViewById(R.id.tvGetCode).isEnabled());
        ((EditText) register.findViewById(R.id.etPhone)).setText("13800000115");
        // A free number gets a code, so the form can be filled for the password check.
        click(register.findViewById(R.id.tvGetCode));
        await(() -> AccountApis.sms.containsKey("13800000115"));

        ((EditText) register.findViewById(R.id.etCode)).setText("123456");
        ((EditText) register.findViewById(R.id.etUserName)).setText("Bob");
        ((EditText) register.findViewById(R.id.etPassword)).setText("12345678");
        click(register.findViewById(R.id.checkBox));
        // 12345678 is refused on the device: the toast is already the latest one right after the
        // click, with no await.
        click(register.findViewById(R.id.btnRegister));
        assertEquals(register.getString(R.string.ys_change_password_rank_fail), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the server never creates the account.
        assertNull(AccountApis.accounts.get("13800000115"));
    }

    @Test
    public void forgottenPasswordIsResetByPhoneSmsCodeAndNewPassword() throws Exception {
        // Keeps the server's Account object so its passwordMd5 can be read after the reset.
        AccountApis.Account account = AccountApis.account("13800000106", "pass1234");
        LoginActivity login = screens.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etAccount)).setText("13800000106");
        // The link passes the typed number on to ForgetPasswordActivity, which the test starts
        // from the next intent.
        click(login.findViewById(R.id.tvForgetPassword));
        ForgetPasswordActivity forget = screens.start(ForgetPasswordActivity.class, nextStarted());

        assertEquals("13800000106", ((EditText) forget.findViewById(R.id.etPhone)).getText().toString());
        // The first step only confirms the number and moves on to the SMS step.
        click(forget.findViewById(R.id.btnNext));
        String tip = ((TextView) forget.findViewById(R.id.tvTargetTip)).getText().toString();
        // The tip shows the number grouped 3-4-4, e.g. 13800000106 as "138 0000 0106".
        assertTrue(tip, tip.contains("138 0000 0106"));
        click(forget.findViewById(R.id.tvSendCode));
        await(() -> AccountApis.sms.containsKey("13800000106"));
        ((EditText) forget.findViewById(R.id.etSmsCode)).setText(AccountApis.sms.get("13800000106"));
        await(() -> forget.findViewById(R.id.etPasswordNew1) != null);

        ((EditText) forget.findViewById(R.id.etPasswordNew1)).setText("newpass99");
        ((EditText) forget.findViewById(R.id.etPasswordNew2)).setText("newpass98");
        // Passwords that differ are refused on the device with a toast, again without waiting.
        click(forget.findViewById(R.id.btnNext));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.etPasswordNew2)).setText("newpass99");
        click(forget.findViewById(R.id.btnNext));
        await(forget::isFinishing);
        // The server record now holds the MD5 of the new password.
        assertEquals(AccountApis.md5("newpass99"), account.passwordMd5);
        // After the reset the screen closes and starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void modifyPasswordStartsAtTheSmsCodeForTheUsersOwnNumber() {
        // Only the mobile number is saved locally; ModifyPasswordActivity reads it and opens at
        // the code step for that number.
        UserBean user = new UserBean();
        user.mobile = "13800000107";
        UserData.save(user);
        ModifyPasswordActivity modify = screens.start(ModifyPasswordActivity.class);
        String tip = ((TextView) modify.findViewById(R.id.tvTargetTip)).getText().toString();
        assertTrue(tip, tip.contains("138 0000 0107"));
    }

    @Test
    public void loginOnAnUntrustedTerminalAsksForTheSmsCodeThenLogsIn() throws Exception {
        AccountApis.Account account = AccountApis.account("13800000108", "pass1234");
        // An account that already trusts a different terminal treats this device as new, so login
        // is answered with an SMS check instead of tokens.
        account.trusted.add("another-phone");
        LoginActivity login = typeLogin("13800000108", "pass1234");
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(TerminalAddSmsActivity.class.getName(), next[0].getComponent().getClassName());
        TerminalAddSmsActivity sms = screens.start(TerminalAddSmsActivity.class, next[0]);
        String tip = ((TextView) sms.findViewById(R.id.tvTargetTip)).getText().toString();
        assertTrue(tip, tip.contains("138 0000 0108"));

        click(sms.findViewById(R.id.tvSendCode));
        await(() -> AccountApis.sms.containsKey("13800000108"));
        ((EditText) sms.findViewById(R.id.etSmsCode)).setText(AccountApis.sms.get("13800000108"));
        await(login::isFinishing);
        assertTrue(sms.isFinishing());
        // This device is added next to the existing terminal, giving two trusted entries.
        assertEquals(2, account.trusted.size());
        assertNotNull(HttpCache.getInstance().getToken());
    }
}
