/*
 * Tests adding members from the phone's contacts under Robolectric. Before each test, setUp seeds
 * company 303 on the stub server and logs user 51 in, saving them as the current user. It also
 * grants READ_CONTACTS and registers Contacts as the contacts provider, so the screens read its
 * fixed rows. Each test builds its activities directly and passes the started intent, or a
 * screen's result, from one screen to the next by hand. The main looper is idled after clicks so
 * that posted work runs before the assertions.
 */
package com.ys7.enterprise.org;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.org.bean.ContactBean;
import com.ys7.enterprise.org.ui.ContactListActivity;
import com.ys7.enterprise.org.ui.DepartmentChooseActivity;
import com.ys7.enterprise.org.ui.MemberAddActivity;
import com.ys7.enterprise.org.ui.MemberAddContactActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrgApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding members from the phone's contacts: the member-add menu's entry, the department choice it
 * opens first, and the contact list (a contacts provider filled here) with the company's members
 * marked, against the server's company 303.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgTestContacts {

    /**
     * Kept from startServer for setUp's host url and login call.
     */
    static StubServer server;
    OrgApis.Company company;

    /** The phone's contacts: name and number per row. */
    public static class Contacts extends ContentProvider {
        /**
         * Three numbers in different formats. The test expects "+86 139-0000-0053" to show as
         * 13900000053, and "138 0000 0052" to match member 52's 13800000052, which is why that row
         * is marked as joined.
         */
        static final String[][] ROWS = {{"吴八", "138 0000 0052"}, {"郑九", "+86 139-0000-0053"}, {"Anna", "13900000054"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the uri, selection and sort order, and puts the name and then the number
            // into the caller's projection. MatrixCursor.addRow needs one value per column, so the
            // projection must have exactly two columns in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                cursor.addRow(new Object[]{row[0], row[1]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.server();
    }

    @Before
    public void setUp() throws Exception {
        TestHost.freshApp();
        company = OrgApis.company(303, "示例贸易", 3030).department(3031, "采购部").department(3032, "销售部")
                .department(3033, "华东区", 3032);
        company.member(51, "周七", "13800000051", 3030, 1, 0);
        company.member(52, "吴八", "13800000052", 3031, 2, 0);
        HttpCache.getInstance().setHost(server.url());
        // The login string is parsed into a LoginResponse so that HttpCache sends user 51's tokens
        // on later requests.
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(51, "zhouqi"), LoginResponse.class));
        UserBean me = new UserBean();
        me.id = 51;
        me.nickName = "周七";
        UserData.save(me);
        // The permission is granted before any contacts screen opens, so the screens can query the
        // provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering under ContactsContract.AUTHORITY sends the app's contacts queries to
        // Contacts above.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    static OrgBean org(long id, String name) {
        OrgBean org = new OrgBean();
        org.id = id;
        org.name = name;
        return org;
    }

    static Intent intent(Class<?> screen, OrgBean org) {
        // Carries company 303 as a long and org type 0. The refusal test passes a null org instead
        // and overrides the type to 1.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("EXTRA_COMPANY_ID", 303L).putExtra("EXTRA_ORG_BEAN", org).putExtra("EXTRA_ORG_TYPE", 0);
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper after the click runs what the click posted, such as a dialog or a
        // started activity, before the caller looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theContactEntryChoosesADepartmentThenListsThePhonesContactsInIt() throws Exception {
        MemberAddActivity menu = Robolectric.buildActivity(MemberAddActivity.class, intent(MemberAddActivity.class, org(3032, "销售部"))
                .putExtra("EXTRA_FROM_ORG_INDEX", true)).setup().get();
        click(menu.findViewById(R.id.llContact));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAddDepartment)); // 内部成员
        // The department chooser is started for a result, so its intent is taken from the menu's
        // started-for-result record.
        ShadowActivity.IntentForResult chooser = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(DepartmentChooseActivity.class.getName(), chooser.intent.getComponent().getClassName());

        // the menu's department is chosen, on its level; another one is opened and chosen
        DepartmentChooseActivity choose = Robolectric.buildActivity(DepartmentChooseActivity.class, chooser.intent).setup().get();
        View root = choose.getWindow().getDecorView();
        await(() -> findText(root, "销售部") != null);
        // The chooser opens at the company level. "共2个部门" counts the two top-level departments,
        // not 3033, which is nested under 3032.
        assertNotNull(findText(root, "‹ 示例贸易"));
        assertEquals("共2个部门", ((TextView) choose.findViewById(R.id.tvCount)).getText().toString());
        View sales = (View) findText(root, "销售部").getParent();
        // The menu's own department comes preselected.
        assertEquals(choose.getString(R.string.ys_icon_selected), ((TextView) sales.findViewById(R.id.ivSelector)).getText().toString());
        // Expanding a department goes one level down and extends the breadcrumb, after which a
        // child can be chosen instead.
        click(sales.findViewById(R.id.tvExpand));
        await(() -> findText(root, "华东区") != null);
        assertNotNull(findText(root, "‹ 示例贸易 › 销售部"));
        click((View) findText(root, "华东区").getParent());
        click(choose.findViewById(R.id.btnConfirm));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The chosen department is returned as EXTRA_PARENT_ORG_BEAN with RESULT_OK.
        assertEquals("华东区", ((OrgBean) shadowOf(choose).getResultIntent().getParcelableExtra("EXTRA_PARENT_ORG_BEAN")).name);

        // Robolectric is handed the chooser's result for the menu by hand, and the menu then
        // starts the contact list for the chosen department 3033.
        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Intent list = TestHost.nextStarted();
        assertEquals(ContactListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3033, ((OrgBean) list.getParcelableExtra("EXTRA_ORG_BEAN")).id);

        // the contacts, the company's member among them marked as joined
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, list).setup().get();
        View rows = contacts.getWindow().getDecorView();
        // The awaited number is the normalized form of the provider's "+86 139-0000-0053".
        await(() -> findText(rows, "13900000053") != null);
        assertEquals("共3位联系人", ((TextView) contacts.findViewById(R.id.tvCount)).getText().toString());
        // The row view sits two parents above the name's text view.
        View member = (View) findText(rows, "吴八").getParent().getParent();
        // This contact's number matches an existing member's, so the row shows the status and
        // hides the invite button.
        assertEquals(View.VISIBLE, member.findViewById(R.id.tvStatus).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.btnInvite).getVisibility());
    }

    @Test
    public void aContactIsInvitedIntoTheDepartmentAndThenOfferedAgain() throws Exception {
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, intent(ContactListActivity.class, org(3033, "华东区"))).setup().get();
        View rows = contacts.getWindow().getDecorView();
        await(() -> findText(rows, "郑九") != null);
        // Invites a contact who is not yet a member. The started intent carries a ContactBean with
        // the normalized number and the list's department.
        click(((View) findText(rows, "郑九").getParent().getParent()).findViewById(R.id.btnInvite));
        Intent next = TestHost.nextStarted();
        ContactBean contact = next.getParcelableExtra("EXTRA_CONTACT_BEAN");
        assertEquals("13900000053", contact.mobile);
        assertEquals(3033, contact.orgId);

        MemberAddContactActivity form = Robolectric.buildActivity(MemberAddContactActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.etMemberName)).setText("郑九");
        form.findViewById(R.id.btnSave).performClick();
        // Saving finishes the form. The new member is the third in the stub's list, after the two
        // from setUp, and lands in 3033.
        await(form::isFinishing);
        assertEquals(3033, company.members.get(2).orgId);
        View row = (View) findText(rows, "郑九").getParent().getParent();
        // Back in the still-open list, the invited contact's button now offers to invite again.
        assertEquals(contacts.getString(R.string.ys_org_member_invite_again), ((TextView) row.findViewById(R.id.btnInvite)).getText().toString());
    }

    @Test
    public void searchNarrowsTheContactsAndNoMatchShowsTheEmptyState() throws Exception {
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, intent(ContactListActivity.class, org(3033, "华东区"))).setup().get();
        View rows = contacts.getWindow().getDecorView();
        await(() -> findText(rows, "Anna") != null);
        EditText search = contacts.findViewById(R.id.etSearch);
        // "an" leaves 1 of the 3 contacts in the count.
        search.setText("an");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("共1位联系人", ((TextView) contacts.findViewById(R.id.tvCount)).getText().toString());
        search.setText("钱");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With no match, the count drops to 0 and the status tip becomes visible.
        assertEquals("共0位联系人", ((TextView) contacts.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(View.VISIBLE, contacts.findViewById(com.ys7.enterprise.core.R.id.tvStatusTip).getVisibility());
    }

    @Test
    public void confirmingWithoutADepartmentIsRefused() throws Exception {
        DepartmentChooseActivity choose = Robolectric.buildActivity(DepartmentChooseActivity.class,
                intent(DepartmentChooseActivity.class, null).putExtra("EXTRA_ORG_TYPE", 1)).setup().get();
        // Idles first so the chooser's startup work runs. With no org given and nothing picked,
        // confirm shows a toast and the screen stays open.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(choose.findViewById(R.id.btnConfirm));
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
    }
}
