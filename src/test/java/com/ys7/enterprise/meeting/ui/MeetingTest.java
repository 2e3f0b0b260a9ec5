/*
 * Drives the meeting screens under Robolectric against the server that MeetingScreens.ready()
 * points the app at. Each test logs members in with home(userId) and uses create/enter to set up
 * meetings through MeetingApi. It then opens screens with open() and works them through click,
 * row, rowView and await. Results are checked on screen text, toasts, dialogs, the next started
 * intent, or the records in MeetingApis. Every test uses its own range of user ids. tidy()
 * unregisters any screen still subscribed to EventBus and logs out, so one test's screens do not
 * hear the next test's events.
 */
package com.ys7.enterprise.meeting.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.ui.adapter.analyse.CountDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.HeaderDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.SeniorDTO;
import com.ys7.enterprise.meeting.ui.adapter.detail.TitleContentDTO;
import com.ys7.enterprise.meeting.ui.adapter.home.ShortCutDTO;
import com.ys7.enterprise.meeting.ui.adapter.li.ItemDTO;
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageSectionDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtDepartmentDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtMemberDTO;
import com.ys7.enterprise.meeting.ui.adapter.record.RecordItemDTO;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.MeetingApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.TestHost.find;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.click;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.create;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.home;
import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.row;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Meetings (job 33): the home screen and the lists, creating and editing a meeting, its detail,
 * entering one by its number, choosing and searching members, managing them, and the analysis and
 * record screens, against the stand-in meeting server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    @Before
    public void setUp() throws Exception {
        // Resets the app, points HttpCache at the server, adds the app key, and grants audio,
        // camera and outgoing-call permissions before any screen starts.
        MeetingScreens.ready();
    }

    @After
    public void tearDown() throws Exception {
        MeetingScreens.tidy();
    }

    /**
     * Builds an explicit intent for screen and copies in the extras when given. null means no
     * extras. setup() runs the screen through resume.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void homeLogsInAndListsTheMeetingsToAttend() throws Exception {
        MeetingApis.member(3101, "主持人甲", "", 1);
        // member returns the member's id string on the server, which goes into the membersJson of
        // create below.
        String guest = MeetingApis.member(3102, "成员乙", "", 3);
        // create is made by the member logged in last, so 3101 hosts the meeting.
        home(3101);
        // Type 2 begins an hour from now, so this is a scheduled meeting with the guest listed at
        // role 0.
        create("周一例会", 2, null, "[{\"id\":\"" + guest + "\",\"role\":0}]");

        // Logging in as the guest; the count "(1)" is this single meeting.
        MtHomeActivity home = home(3102);
        assertEquals("成员乙", home.tvUserName.getText().toString());
        assertEquals(MeetingApis.CORP_NAME, home.tvDepName.getText().toString());
        assertEquals("需参加的会议(1)", home.tvMtCount.getText().toString());
        assertEquals("周一例会", row(home.rvMtList, ShortCutDTO.class).getData().title);
        // The analysis card stays hidden here. In the analysis test, MeetingApis.vas is set first
        // and the card shows.
        assertEquals(View.INVISIBLE, home.cvRoomAnalyse.getVisibility());

        click(home.llEntrance);
        // Robolectric records a started activity without launching it, so the list screen is
        // opened by hand next.
        assertEquals(MeetingListActivity.class.getName(), nextStarted().getComponent().getClassName());
        MeetingListActivity list = open(MeetingListActivity.class, null);
        // The list's page fragment is attached after setup, so the test waits for it before
        // reading its view.
        await(() -> list.getSupportFragmentManager().getFragments().size() > 0);
        View page = list.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("周一例会", row(find(page, RecyclerView.class), ItemDTO.class).getData().title);
    }

    @Test
    public void instantMeetingIsCreatedAndItsRoomEntered() throws Exception {
        home(3201);
        CreateMeetingActivity create = open(CreateMeetingActivity.class, null);
        ((EditText) rowView(create.recyclerView, TitleContentDTO.class).findViewById(R.id.etName)).setText("临时讨论");
        click(create.btnOk);

        Intent room = nextStarted();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        MtEnterRoomResponseData info = room.getParcelableExtra("EXTRA_ROOM_INFO");
        assertEquals("临时讨论", info.conf.title);
        // The server stores the new meeting with state 1.
        assertEquals(1, MeetingApis.conference("临时讨论").get("state").getAsInt());
        assertTrue(create.isFinishing());
    }

    @Test
    public void meetingWithoutNameIsRefused() throws Exception {
        home(3301);
        CreateMeetingActivity create = open(CreateMeetingActivity.class, null);
        // No name is typed, so the screen shows a toast and does not finish.
        click(create.btnOk);
        assertEquals("请输入会议名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!create.isFinishing());
    }

    @Test
    public void hostEditsHisScheduledMeetingInItsDetail() throws Exception {
        home(3401);
        // Created with no password and no members, so the detail's senior row counts just the
        // host.
        MtConference meeting = create("季度评审", 2, null, null);
        Intent extras = new Intent().putExtra("EXTRA_CONFERENCE", meeting);
        MeetingDetailActivity detail = open(MeetingDetailActivity.class, extras);
        assertEquals(1, row(detail.recyclerView, SeniorDTO.class).getMemberCount());
        assertEquals(View.VISIBLE, detail.btnSave.getVisibility());

        ((EditText) rowView(detail.recyclerView, TitleContentDTO.class).findViewById(R.id.etName)).setText("季度评审会");
        click(detail.btnSave);
        // Saving goes through the server, so the test waits for the toast.
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same id under the new title shows the meeting was edited, not created again.
        assertEquals(meeting.id, MeetingApis.conference("季度评审会").get("id").getAsString());
    }

    @Test
    public void enteringByNumberAsksForThePasswordAndRefusesAWrongOne() throws Exception {
        MeetingApis.member(3501, "主持人丙", "", 1);
        home(3501);
        // Type 1 begins now. A non-null password also turns on the meeting's password flag.
        MtConference meeting = create("保密会议", 1, "1234", null);
        // Switching to member 3502, who joins the meeting by its number.
        home(3502);
        EnterMeetingActivity enter = open(EnterMeetingActivity.class, null);
        enter.etId.setText(meeting.room.no);
        click(enter.btnEnter);

        // The test waits for a dialog that holds tvPwdTitle, since another dialog may be the
        // latest one at first.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvPwdTitle) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.etPassword)).setText("1111");
        TextView title = password.findViewById(R.id.tvPwdTitle);
        await(() -> "密码错误，请重新输入".equals(title.getText().toString()));

        ((EditText) password.findViewById(R.id.etPassword)).setText("1234");
        // With the right password the room screen starts and the dialog is dismissed.
        Intent room = nextStarted();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(!password.isShowing());
    }

    @Test
    public void unknownMeetingNumberShowsTheServersMessage() throws Exception {
        home(3601);
        EnterMeetingActivity enter = open(EnterMeetingActivity.class, null);
        // No meeting on the server has room number 999999, so its error message comes back as a
        // toast.
        enter.etId.setText("999999");
        click(enter.btnEnter);
        await(() -> "会议不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void membersAreChosenFromTheDepartmentsAndFoundBySearch() throws Exception {
        // Department d37 holds member 3702, who appears only after the department row is opened.
        MeetingApis.department("d37", "研发部", "");
        MeetingApis.member(3701, "主持人丁", "", 1);
        MeetingApis.member(3702, "研发小王", "d37", 3);
        home(3701);
        MtAccount host = MtTokenKeeper.getCurrentAccount().account;
        // The keeper starts with the host alone, so choosing one member brings it to 2.
        MtMemberKeeper.setMembers(Collections.singletonList(host));
        MtMemBean creator = new MtMemBean();
        creator.id = host.id;
        ChooseMemberActivity choose = open(ChooseMemberActivity.class, new Intent().putExtra("EXTRA_CREATOR", creator));
        RecyclerView list = choose.pullToRefreshRecyclerView.getRefreshableView();

        // Clicking the department row lists its members in the same RecyclerView, so the test
        // waits for the member row.
        click(rowView(list, MtDepartmentDTO.class));
        await(() -> row(list, MtMemberDTO.class).getData().account.nickname.equals("研发小王"));
        click(rowView(list, MtMemberDTO.class).findViewById(R.id.llContent));
        // Going back hands the chosen members to the caller with RESULT_OK.
        choose.onBackPressed();
        assertEquals(2, MtMemberKeeper.getMembers().size());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());

        MemberSearchActivity search = open(MemberSearchActivity.class, new Intent().putExtra("EXTRA_CORP_ID", MeetingApis.CORP_ID));
        search.etSearch.setText("小王");
        // 3 is EditorInfo.IME_ACTION_SEARCH, which starts the search as the keyboard's search key
        // would.
        search.etSearch.onEditorAction(3);
        await(() -> "找到1条记录".equals(search.tvRecordCount.getText().toString()));
    }

    @Test
    public void hostManagesTheMembersOfHisMeeting() throws Exception {
        String guest = MeetingApis.member(3802, "成员戊", "", 3);
        home(3801);
        MtConference meeting = create("站会", 1, null, "[{\"id\":\"" + guest + "\",\"role\":0}]");
        // The host enters the room before the manage screen loads its members.
        MeetingScreens.enter(meeting.room.no, null);
        Intent extras = new Intent().putExtra("EXTRA_CONFERENCE_ID", meeting.id).putExtra("EXTRA_ROLE", 1);
        MemberManageActivity manage = open(MemberManageActivity.class, extras);
        RecyclerView list = manage.pullToRefreshRecyclerView.getRefreshableView();
        // The first section header in the list is the host section.
        assertEquals("主持人", row(list, ManageSectionDTO.class).getData());
        // The title count 2 is the host plus the one guest.
        await(() -> "成员管理(2)".equals(manage.titleBar.getTitle()));

        click(manage.btnCloseAudio);
        // Muting everyone changes the button to its unmute label.
        assertEquals("已开启全员禁言", ShadowToast.getTextOfLatestToast());
        assertEquals("解除禁言", manage.btnCloseAudio.getText().toString());
    }

    @Test
    public void managingTheMembersOfAMeetingThatIsGoneShowsTheServersMessage() throws Exception {
        home(3851);
        // No meeting with id "conf-gone" exists, so loading its members fails.
        Intent extras = new Intent().putExtra("EXTRA_CONFERENCE_ID", "conf-gone").putExtra("EXTRA_ROLE", 1);
        open(MemberManageActivity.class, extras);
        // The test waits until the loading dialog has been shown and then closed, so the server's
        // message toast is in place.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("会议不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void analysisShowsTheConcurrencyAndRecordListsItsPurchases() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // The value 20 passed here is the conc that the record row shows and the count the
        // analysis header must reach. The period runs from a day ago to 30 days ahead.
        MeetingApis.vas(20, now - 86400, now + 30 * 86400);
        MeetingApis.member(3901, "管理员己", "", 1);
        MtHomeActivity home = home(3901);
        // A meeting running now lets the count row reach at least 1.
        create("分析用会议", 1, null, null);
        assertEquals(View.VISIBLE, home.cvRoomAnalyse.getVisibility());

        AnalyseActivity analyse = open(AnalyseActivity.class, null);
        RecyclerView list = analyse.pullToRefreshRecyclerView.getRefreshableView();
        await(() -> row(list, HeaderDTO.class).getData().count >= 20);
        assertTrue(row(list, CountDTO.class).getData() >= 1);

        RecordActivity record = open(RecordActivity.class, null);
        // The record list's first row carries the 20 set through MeetingApis.vas above.
        assertEquals(20, row(record.pullToRefreshRecyclerView.getRefreshableView(), RecordItemDTO.class).getData().conc);
    }
}
