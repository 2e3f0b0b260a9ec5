/*
 * Tests the create-company screen and its success screen, checking results three ways: through the
 * views, through the stub server's stored companies, and through EventBus events. The test
 * instance registers itself before each test and unregisters after. Its two subscriber methods
 * keep the latest creation and switch events in fields that the tests wait on. The fields are
 * volatile because an event may be posted from another thread, and the await loop on the test
 * thread must see the write.
 */
package com.ys7.enterprise.workbench;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;

import com.ys7.enterprise.core.event.CompanyCreateSuccessEvent;
import com.ys7.enterprise.core.event.SwitchCompanySuccessEvent;
import com.ys7.enterprise.core.util.CompanyCreateData;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.org.ui.CompanyDetailActivity;
import com.ys7.enterprise.workbench.ui.CreateCompanyActivity;
import com.ys7.enterprise.workbench.ui.CreateCompanySuccessActivity;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import stubserver.WorkbenchApis;

import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Creating a company (name, type picked from the list) and its success screen.
 */
public class WorkbenchTestCreateCompany extends WorkbenchTestBase {

    /**
     * Null until a creation event arrives. JUnit makes a new instance for each test, so every test
     * starts with both fields null.
     */
    volatile CompanyCreateSuccessEvent created;
    volatile SwitchCompanySuccessEvent switched;

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // EventBus keeps hold of registered subscribers, so a leftover instance would go on
        // receiving events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onCreated(CompanyCreateSuccessEvent event) {
        created = event;
    }

    @Subscribe
    public void onSwitched(SwitchCompanySuccessEvent event) {
        switched = event;
    }

    @Test
    public void createsTheCompanyWithTheTypePicked() throws Exception {
        long user = 7201;
        login(user);
        CreateCompanyActivity screen = open(CreateCompanyActivity.class);
        Button confirm = screen.findViewById(R.id.tvComfirm);
        // The confirm button stays disabled while the name is empty and turns on as soon as text
        // is set, with no click needed.
        assertFalse(confirm.isEnabled());
        ((YsInputLayout) screen.findViewById(R.id.ylCompanyName)).getEidtText().setText("庚建设");
        assertTrue(confirm.isEnabled());
        // The type field opens a picker. Choosing an entry and confirming writes its label into
        // the field, which the next assertion reads back.
        click(screen.findViewById(R.id.ylCompanyType));
        click(findText(screen.getWindow().getDecorView(), "个体工商户"));
        click(findText(screen.getWindow().getDecorView(), "确定"));
        assertTrue(((YsInputLayout) screen.findViewById(R.id.ylCompanyType)).getContent().equals("个体工商户"));
        click(confirm);
        // The event is the sign that the create request succeeded, so the toast and the finishing
        // state are checked only after it.
        await(() -> created != null);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        WorkbenchApis.Company company = WorkbenchApis.companyNamed(user, "庚建设");
        // The label picked must be stored on the server as companyType 3.
        assertEquals(3, company.companyType);
        // The event carries the new company's bean, whose id must match the one the server
        // assigned.
        assertEquals(company.companyId, created.companyBean.companyId);
    }

    @Test
    public void aOneCharacterNameIsRefused() {
        long user = 7202;
        login(user);
        CreateCompanyActivity screen = open(CreateCompanyActivity.class);
        ((YsInputLayout) screen.findViewById(R.id.ylCompanyName)).getEidtText().setText("辛");
        click(screen.findViewById(R.id.tvComfirm));
        // A single character is refused locally with a toast. The server lookup returning null
        // shows that no company was created.
        assertEquals("企业名称不能少于2位字符", ShadowToast.getTextOfLatestToast());
        assertNull(WorkbenchApis.companyNamed(user, "辛"));
    }

    @Test
    public void refusingTheLocationForTheOfficeAreaKeepsTheForm() {
        login(7204);
        CreateCompanyActivity screen = open(CreateCompanyActivity.class);
        ((YsInputLayout) screen.findViewById(R.id.ylCompanyName)).getEidtText().setText("癸商贸");
        click(screen.findViewById(R.id.ylCompanyOfficeArea));
        // the user says no, and can still be asked again
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(location[0], true);
        // The result is fed straight to the screen with request code 1 and both permissions denied
        // (-1), instead of going through a system dialog.
        screen.onRequestPermissionsResult(1, location, new int[]{-1, -1});
        assertFalse(screen.isFinishing());
        // The typed name is still there, so the refusal neither closes nor resets the form.
        assertEquals("癸商贸", ((YsInputLayout) screen.findViewById(R.id.ylCompanyName)).getContent());
    }

    @Test
    public void successScreenPromptsCertificationSwitchesToTheCompanyAndShowsItsTree() throws Exception {
        login(7203);
        // The company is created directly on the server, not through the screen, so only the
        // success screen is under test.
        WorkbenchApis.Company company = WorkbenchApis.createCompany(7203, "壬服务");
        Intent intent = new Intent().putExtra("EXTRA_COMPANY_BEAN", bean(company, 1));
        CreateCompanySuccessActivity screen = open(CreateCompanySuccessActivity.class, intent);
        // Opening the success screen by itself sets a flag in shared preferences and keeps the
        // company in CompanyCreateData.
        assertTrue(SPUtil.getBooleanValue("create_company", false));
        assertEquals(company.companyId, CompanyCreateData.get().companyId);
        click(screen.findViewById(R.id.ysConfirm));
        assertTrue(screen.isFinishing());
        // click runs the main looper, so by this point the switch event for the new company has
        // been delivered without an await.
        assertEquals(company.companyId, switched.companyId);
        // The started intent opens the company detail screen, whose member tree must show the
        // creating user once it has loaded.
        CompanyDetailActivity tree = open(CompanyDetailActivity.class, nextStarted());
        await(() -> findText(tree.getWindow().getDecorView(), "用户7203") != null);
    }
}
