/*
 * Drives RoomActivity under Robolectric against the ConferenceServer and MeetingApis test server.
 * Each test first calls home with an account number, then creates or enters a meeting through
 * MeetingScreens and opens the room with join. It then checks labels, toasts and the server's
 * record of who is in the room. MeetingScreens.ready and tidy bracket every test, and await polls
 * a condition so the room's asynchronous requests can finish before anything is checked. The
 * server checks expect account ids of the form acc plus the number given to home, so the order of
 * home calls decides which account acts next.
 */
package com.ys7.enterprise.meeting.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtConferenceLogAccount;
import com.ys7.enterprise.meeting.ui.adapter.manage.ManageDTO;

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

import stubserver.ConferenceServer;
import stubserver.MeetingApis;

import static com.ys7.enterprise.TestHost.await;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.click;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.create;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.enter;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.home;
import static com.ys7.enterprise.TestHost.nextStarted;
import static com.ys7.enterprise.meeting.ui.MeetingScreens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The meeting room (job 34): joining it, turning the own microphone and camera off, ending or
 * leaving the meeting, and the host putting a member out, against the stand-in meeting server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTestRoom {

    /**
     * Runs before each test so each one starts from what MeetingScreens.ready prepares; tidy in
     * tearDown runs after each test even when it fails.
     */
    @Before
    public void setUp() throws Exception {
        MeetingScreens.ready();
    }

    @After
    public void tearDown() throws Exception {
        MeetingScreens.tidy();
    }

    /**
     * Starts RoomActivity with the enter answer as EXTRA_ROOM_INFO and returns it once tvId shows
     * info.room.no, the sign that the room has read its data.
     */
    private static RoomActivity join(MtEnterRoomResponseData info) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("EXTRA_ROOM_INFO", info);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        // Polled rather than asserted, because the number may be set after setup returns.
        await(() -> info.room.no.equals(room.tvId.getText().toString()));
        return room;
    }

    @Test
    public void hostJoinsAndTurnsHisMicrophoneAndCameraOff() throws Exception {
        // Account 4101 creates the meeting, so it joins as host and its leave button shows the
        // end-meeting label rather than a member's label.
        home(4101);
        MtConference meeting = create("语音会", 1, null, null);
        RoomActivity room = join(enter(meeting.room.no, null));
        assertEquals("结束会议", room.tvLeave.getText().toString());
        // MeetingApis, looked up by title, lists only the host; the ConferenceServer check is
        // awaited because the room server may record the entry later.
        assertEquals(Collections.singletonList("acc4101"), MeetingApis.inRoom("语音会"));
        await(() -> ConferenceServer.instance().inRoom(meeting.room.id, "acc4101"));

        // Turning the microphone off shows a toast, relabels the button to turn it on again, and
        // makes the room server record audio state 1 for this account.
        click(room.llMicro);
        assertEquals("已关闭麦克风", ShadowToast.getTextOfLatestToast());
        assertEquals("打开麦克风", room.tvMicroState.getText().toString());
        await(() -> ConferenceServer.instance().audioState(meeting.room.id, "acc4101") == 1);
        click(room.llCamera);
        assertEquals("已关闭摄像头", ShadowToast.getTextOfLatestToast());
        // The camera label is awaited, not asserted, since it may change after the click returns.
        await(() -> "打开摄像头".equals(room.tvCameraState.getText().toString()));
    }

    @Test
    public void hostEndsTheMeetingFromTheRoom() throws Exception {
        home(4201);
        MtConference meeting = create("结束测试", 1, null, null);
        RoomActivity room = join(enter(meeting.room.no, null));
        // For the host tvLeave opens a dialog; btnEndMeeting in it ends the meeting, and the room
        // must finish with the conference's state read back as 3.
        click(room.tvLeave);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnEndMeeting));
        await(room::isFinishing);
        assertEquals(3, MeetingApis.conference("结束测试").get("state").getAsInt());
    }

    @Test
    public void aRoomOpenedWithoutItsDataIsLeftWithTheBackKey() throws Exception {
        home(4351);
        // The intent has no EXTRA_ROOM_INFO, so the room shows its parameter error toast; the back
        // key must still finish it.
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class)).setup().get();
        await(() -> "参数错误".equals(ShadowToast.getTextOfLatestToast()));
        room.onBackPressed();
        assertTrue(room.isFinishing());
    }

    @Test
    public void aMeetingServerThatTakesNoRequestEndsTheEntryWithAMessage() throws Exception {
        home(4501);
        MtConference meeting = create("端口测试", 1, null, null);
        MtEnterRoomResponseData info = enter(meeting.room.no, null);
        // the enter answer names no meeting port, so the enter request cannot be sent
        info.meeting_port = 0;
        // The room still shows its number, so join returns normally; the failed entry surfaces
        // only as the toast awaited next.
        join(info);
        await(() -> "进入会议室失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void memberLeavesTheRoom() throws Exception {
        // Account 4301 creates the meeting and 4302 joins it, so the room opens for a member: one
        // click on the leave label finishes the room and empties the server's list for the title.
        home(4301);
        MtConference meeting = create("离开测试", 1, null, null);
        home(4302);
        RoomActivity room = join(enter(meeting.room.no, null));
        assertEquals("离开", room.tvLeave.getText().toString());
        click(room.tvLeave);
        await(() -> room.isFinishing() && MeetingApis.inRoom("离开测试").isEmpty());
    }

    @Test
    public void hostPutsAMemberOutOfTheRoomWhoThenCannotComeBack() throws Exception {
        // Registers account 4402 before the meeting exists; its returned id goes into the
        // meeting's JSON member list with role 0.
        String guest = MeetingApis.member(4402, "成员庚", "", 3);
        home(4401);
        MtConference meeting = create("黑名单测试", 1, null, "[{\"id\":\"" + guest + "\",\"role\":0}]");
        home(4402);
        // The guest joins first and the host 4401 joins after; both entries are awaited on the
        // room server so the kick-out reaches a guest who is inside.
        RoomActivity guestRoom = join(enter(meeting.room.no, null));
        await(() -> ConferenceServer.instance().inRoom(meeting.room.id, guest));
        home(4401);
        join(enter(meeting.room.no, null));
        await(() -> ConferenceServer.instance().inRoom(meeting.room.id, "acc4401"));

        // Opens member management as host (EXTRA_ROLE 1); the row whose ManageDTO data carries the
        // guest's account id opens an action dialog whose tvKickOut removes him.
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), MemberManageActivity.class)
                .putExtra("EXTRA_CONFERENCE_ID", meeting.id).putExtra("EXTRA_ROLE", 1);
        MemberManageActivity manage = Robolectric.buildActivity(MemberManageActivity.class, extras).setup().get();
        RecyclerView list = manage.pullToRefreshRecyclerView.getRefreshableView();
        click(rowView(list, dto -> dto instanceof ManageDTO
                && TextUtils.equals(guest, ((MtConferenceLogAccount) dto.getData()).account_id)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvKickOut));

        // the room server puts the guest out, and his room closes for the home screen, which says so
        await(guestRoom::isFinishing);
        // The guest's room starts the home screen with EXTRA_KICK_OUT true, and the room server no
        // longer lists him.
        Intent kicked = nextStarted();
        assertEquals(MtHomeActivity.class.getName(), kicked.getComponent().getClassName());
        assertTrue(kicked.getBooleanExtra("EXTRA_KICK_OUT", false));
        assertFalse(ConferenceServer.instance().inRoom(meeting.room.id, guest));

        // Entering again by room number as 4402 is refused with the removed-by-host toast, so the
        // removal keeps him out of that room.
        home(4402);
        EnterMeetingActivity enter = Robolectric.buildActivity(EnterMeetingActivity.class).setup().get();
        enter.etId.setText(meeting.room.no);
        click(enter.btnEnter);
        await(() -> "您已被主持人移出会议室".equals(ShadowToast.getTextOfLatestToast()));
    }
}
