/*
 * Tests the org module's member-adding screens against a shared StubServer. setUp builds company
 * 302 with department 3021 and a single member 41, logs in as that member and saves him as the
 * current user. It also registers the test on the default EventBus so onAdded captures any
 * MemberAddEvent delivered to it. Each test opens a screen with the company, department and
 * org-type extras from intent, then checks started intents, toasts, and the server company's
 * members and invite codes. The last test swaps RxJava's io and computation schedulers so a
 * TestScheduler drives the invite-code refresh, and resets them in finally.
 */
package com.ys7.enterprise.org;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.org.bean.ContactBean;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.ui.MemberAddActivity;
import com.ys7.enterprise.org.ui.MemberAddContactActivity;
import com.ys7.enterprise.org.ui.MemberAddManualActivity;
import com.ys7.enterprise.org.ui.MemberAddQrcodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import stubserver.OrgApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 24, adding members: the add menu, the manual form, the form after picking a phone contact,
 * and the invite QR code, against the server's company 302.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgTestAddMember {

    /**
     * Started once for the class and shared; its url becomes the app's host and the start of the
     * QR code content.
     */
    static StubServer server;
    /**
     * The server-side company built afresh in setUp; tests read its members list and inviteCodes
     * map to see what the screens sent.
     */
    OrgApis.Company company;
    /**
     * Written by onAdded during the EventBus delivery and read by the test, hence volatile; null
     * until an add event arrives.
     */
    volatile MemberAddEvent added;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void setUp() throws Exception {
        TestHost.freshApp();
        // Company 302 with id 3020 passed to member and to the constructor, and department 3021;
        // member 41 is at index 0, so a newly added member lands at index 1 of company.members.
        company = OrgApis.company(302, "示例物流", 3020).department(3021, "仓储部");
        company.member(41, "王五", "13800000041", 3020, 1, 0);
        // Points the app's requests at the test server before the login tokens are stored.
        HttpCache.getInstance().setHost(server.url());
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(41, "wangwu"), LoginResponse.class));
        UserBean me = new UserBean();
        me.id = 41;
        me.nickName = "王五";
        // Saved as the current user; the add test expects the event's followUserName to equal this
        // nick name.
        UserData.save(me);
        // Unregistered in tearDown, so events from later tests do not reach this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onAdded(MemberAddEvent event) {
        added = event;
    }

    /**
     * Department 3021 as the screens receive it in EXTRA_ORG_BEAN, matching the server's
     * department by id and name.
     */
    static OrgBean department() {
        OrgBean org = new OrgBean();
        org.id = 3021;
        org.name = "仓储部";
        return org;
    }

    /**
     * The company bean with the id and business entity name of company 302, passed as
     * EXTRA_COMPANY_BEAN.
     */
    static CompanyBean companyBean() {
        CompanyBean bean = new CompanyBean();
        bean.companyId = 302;
        bean.businessEntity = "示例物流";
        return bean;
    }

    /**
     * Every add screen gets company 302, the department, the company bean and org type 0; the QR
     * test finds the matching invite code under key 3021/0.
     */
    Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("EXTRA_COMPANY_ID", 302L)
                .putExtra("EXTRA_ORG_BEAN", department())
                .putExtra("EXTRA_COMPANY_BEAN", companyBean())
                .putExtra("EXTRA_ORG_TYPE", 0);
    }

    @Test
    public void theMenuOpensTheManualFormAndTheQrCode() throws Exception {
        MemberAddActivity menu = Robolectric.buildActivity(MemberAddActivity.class, intent(MemberAddActivity.class)).setup().get();
        menu.findViewById(R.id.llManual).performClick();
        Intent manual = TestHost.nextStarted();
        assertEquals(MemberAddManualActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals(302, manual.getLongExtra("EXTRA_COMPANY_ID", 0));

        // Idling between the clicks runs what the first click posted before the second click on
        // the same menu.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        menu.findViewById(R.id.llQrcode).performClick();
        Intent qrcode = TestHost.nextStarted();
        assertEquals(MemberAddQrcodeActivity.class.getName(), qrcode.getComponent().getClassName());
        assertEquals("仓储部", ((OrgBean) qrcode.getParcelableExtra("EXTRA_ORG_BEAN")).name);
    }

    /**
     * Opens the manual form, checks that it shows the department and starts with save disabled,
     * fills name, phone and a fixed position, checks that save is now enabled, and clicks it; the
     * caller checks what follows.
     */
    MemberAddManualActivity fillManualForm(String name, String phone) {
        MemberAddManualActivity form = Robolectric.buildActivity(MemberAddManualActivity.class,
                intent(MemberAddManualActivity.class)).setup().get();
        assertEquals("仓储部", ((TextView) form.findViewById(R.id.tvParentName)).getText().toString());
        assertFalse(form.findViewById(R.id.btnSave).isEnabled());
        ((EditText) form.findViewById(R.id.etMemberName)).setText(name);
        ((EditText) form.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) form.findViewById(R.id.etPosition)).setText("仓管");
        assertTrue(form.findViewById(R.id.btnSave).isEnabled());
        form.findViewById(R.id.btnSave).performClick();
        return form;
    }

    @Test
    public void theManualFormAddsTheMemberToTheDepartment() throws Exception {
        MemberAddManualActivity form = fillManualForm("赵六", "13900000001");
        await(form::isFinishing);
        assertEquals(activityString(R.string.ys_org_member_add_succeed), ShadowToast.getTextOfLatestToast());
        // Member 41 is at index 0, so the new member is at index 1, with the typed position and
        // department 3021.
        OrgApis.Member member = company.members.get(1);
        assertEquals("赵六", member.userName);
        assertEquals("仓管", member.post);
        assertEquals(3021, member.orgId);
        // The add event carries the current user's name as followUserName, along with company 302.
        assertEquals("王五", added.member.followUserName);
        assertEquals(302, added.member.companyId);
    }

    @Test
    public void aPhoneNotOfElevenDigitsIsRefusedBeforeAnyRequest() throws Exception {
        // Seven digits are refused with the length toast, and eleven digits starting with 2 with
        // the format toast; the server still holds one member afterwards.
        fillManualForm("赵六", "1390000");
        assertEquals("手机号应为11位数", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        fillManualForm("赵六", "23900000001");
        assertEquals("请填入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(1, company.members.size());
    }

    @Test
    public void aMobileAlreadyInTheCompanyShowsTheServersMessage() throws Exception {
        // Member 41's own phone is already in the company, so the server's message is shown and
        // the form stays open.
        MemberAddManualActivity form = fillManualForm("王五", "13800000041");
        await(() -> "该手机号已是企业成员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPickedContactIsInvitedUnderTheTypedName() throws Exception {
        // The picked contact supplies company, department and phone; the name typed on the form is
        // used instead of the contact's name.
        ContactBean contact = new ContactBean();
        contact.companyId = 302;
        contact.orgId = 3021;
        contact.mobile = "13700000002";
        contact.name = "Tom";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberAddContactActivity.class)
                .putExtra("EXTRA_CONTACT_BEAN", contact);
        MemberAddContactActivity form = Robolectric.buildActivity(MemberAddContactActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.etMemberName)).setText("  汤姆 ");
        form.findViewById(R.id.btnSave).performClick();
        await(form::isFinishing);
        assertEquals(activityString(R.string.ys_org_member_invite_succeed), ShadowToast.getTextOfLatestToast());
        OrgApis.Member member = company.members.get(1);
        assertEquals("汤姆", member.userName);
        assertEquals("13700000002", member.mobile);
        // A member invited from a contact is stored with applySource 1.
        assertEquals(1, member.applySource);
    }

    @Test
    public void theQrCodeCarriesTheDepartmentsInviteCodeAndSharesToWeixin() throws Exception {
        MemberAddQrcodeActivity screen = Robolectric.buildActivity(MemberAddQrcodeActivity.class,
                intent(MemberAddQrcodeActivity.class)).setup().get();
        ImageView qrcode = screen.findViewById(R.id.ivQrcode);
        // The QR image is filled asynchronously, so the test waits for a drawable.
        await(() -> qrcode.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qrcode.getDrawable()).getBitmap();
        // Copies every pixel into an int array for ZXing's RGBLuminanceSource; PURE_BARCODE tells
        // the reader that the image holds only the code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The expected content is the server url plus the download path, with the company name,
        // the code the server stored under key 3021/0 and memberType 0.
        assertEquals(server.url() + "/h5/download?companyName=示例物流&inviteCode="
                + company.inviteCodes.get("3021/0") + "&memberType=0", content);
        assertEquals("扫码加入仓储部", ((TextView) screen.findViewById(R.id.tvQrcodeShare)).getText().toString());

        // the card is saved and goes to the share service; no WeChat app is installed here
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screen.findViewById(R.id.ll_wechat).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherMemberTypeGetsItsOwnCodeAndTheRefreshEndsWithTheScreen() throws Exception {
        // requests run on the main looper, and the 30 s refresh on this clock
        TestScheduler clock = new TestScheduler();
        // Trampoline runs io work at once on the calling thread; computation work waits on the
        // TestScheduler until the test advances it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ActivityController<MemberAddQrcodeActivity> controller = Robolectric.buildActivity(MemberAddQrcodeActivity.class,
                    intent(MemberAddQrcodeActivity.class).putExtra("EXTRA_FROM_ORG_INDEX", true)).setup();
            MemberAddQrcodeActivity screen = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            // external members of the same department
            screen.findViewById(R.id.rlChooseDepartment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvAddMember).performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("EXTRA_PARENT_ORG_BEAN", department()));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(company.inviteCodes.get("3021/1"));

            // the refresh is asked for, and answered once the screen is gone: no other follows
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).runOneTask();
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            // The code after the last answer; another 30 seconds must leave it unchanged, showing
            // that no refresh follows the destroy.
            String last = company.inviteCodes.get("3021/1");
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(last, company.inviteCodes.get("3021/1"));
        } finally {
            // Restores the default schedulers even when an assert fails, so later tests do not run
            // on the trampoline or the test clock.
            RxJavaPlugins.reset();
        }
    }

    /**
     * Reads an app string resource, so toasts are compared with the resource text itself.
     */
    static String activityString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
