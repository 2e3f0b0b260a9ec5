/*
 * Runs each test against one conference server shared by the class. Clients enter a room through
 * enter, and the tests wait on their event logs with await. enter records every RoomEvent callback
 * as a string of the method name and a short form of its first argument, so the assertions compare
 * plain text. Each test uses its own room id, which keeps its members apart from other tests'.
 * Every client opened is closed after the test.
 */
package com.pellalio.vcs;

import com.ys7.enterprise.TestHost;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import stubserver.ConferenceServer;

import static com.ys7.enterprise.TestHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The conference engine's rules that the meeting room rests on, through RoomClient against the
 * meeting server stand-in: members entering see each other, the host's audio/video controls (which
 * a member cannot undo), kick-out, leaving, and a refused entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceTest {

    static ConferenceServer server;
    final List<RoomClient> clients = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // TestHost.server starts the HTTP server once per JVM. The conference server is then taken
        // for the port and the room-state checks the tests use.
        TestHost.server();
        server = ConferenceServer.instance();
    }

    @After
    public void closeClients() {
        // Clients that a test has already closed itself, as in leavingTellsTheOthers, are closed
        // again here.
        for (RoomClient client : clients) {
            client.close();
        }
    }

    /** Enters room as account id (stream id sdkNo); what the RoomEvent hears goes to log. */
    RoomClient enter(String room, String session, String id, String sdkNo, List<String> log) {
        RoomClient client = new RoomClient(RuntimeEnvironment.getApplication(), 7);
        // The display name and nick are derived from the id. For example, id b gives "name b" and
        // "nick b".
        client.setAccount(id, sdkNo, "name " + id, "nick " + id, "");
        client.setRoom(room, "7");
        client.setSessionId(session);
        client.setMeetingAddr("127.0.0.1");
        client.setMeetingPort(server.port());
        // A dynamic proxy implements every RoomEvent method, so each callback lands in the log
        // without one override per method.
        client.setRoomEvent((RoomEvent) Proxy.newProxyInstance(RoomEvent.class.getClassLoader(),
                new Class[]{RoomEvent.class}, (proxy, method, args) -> {
                    // A callback with no arguments logs just its name, because the trailing space
                    // is trimmed, as in "onNotifyKickout". Otherwise only the first argument is
                    // kept, as in "onEnter 0".
                    Object arg = args == null ? "" : args[0];
                    if (arg instanceof RoomServer.MyAccountNotify) {
                        arg = ((RoomServer.MyAccountNotify) arg).getAccount();
                    }
                    // A room is logged by its id, as in "onNotifyRoom r1". An own-account
                    // notification is unwrapped to its account first, so it uses the same format
                    // as any other account.
                    if (arg instanceof Models.Room) {
                        arg = ((Models.Room) arg).getId();
                    }
                    if (arg instanceof Models.Account) {
                        Models.Account a = (Models.Account) arg;
                        // Example: account b with stream 12, video active and audio disabled logs
                        // "b 12 DS_Active DS_Disabled". Video comes before audio.
                        arg = a.getId() + " " + a.getStreamId() + " " + a.getVideoState() + " " + a.getAudioState();
                    }
                    log.add((method.getName() + " " + arg).trim());
                    return null;
                }));
        client.open();
        clients.add(client);
        return client;
    }

    @Test
    public void membersWhoEnterSeeEachOther() throws Exception {
        List<String> host = new ArrayList<>(), member = new ArrayList<>();
        enter("r1", "s", "a", "11", host);
        // The second member enters only after the first has its enter result. This fixes the order
        // of events in the second member's log.
        await(() -> host.contains("onEnter 0"));
        enter("r1", "s", "b", "12", member);
        await(() -> host.contains("onNotifyEnter b 12 DS_Active DS_Active")
                && member.contains("onNotifyEnter a 11 DS_Active DS_Active"));
        // The member's first two events are its own enter result, 0 here, and then the room, both
        // before any notice of the others.
        assertEquals("onEnter 0", member.get(0));
        assertEquals("onNotifyRoom r1", member.get(1));
    }

    @Test
    public void hostDisablesAudioAndOnlyTheHostLiftsIt() throws Exception {
        List<String> host = new ArrayList<>(), member = new ArrayList<>();
        RoomClient a = enter("r2", "s", "a", "11", host);
        RoomClient b = enter("r2", "s", "b", "12", member);
        await(() -> host.contains("onNotifyEnter b 12 DS_Active DS_Active"));

        // Null leaves video as it is, and only audio changes. The member learns of this through
        // its own-account callback, and the host through the account callback.
        a.hostCtrl("b", null, Models.DeviceState.DS_Disabled);
        await(() -> member.contains("onNotifyMyAccount b 12 DS_Active DS_Disabled")
                && host.contains("onNotifyAccount b 12 DS_Active DS_Disabled"));

        // The member tries to turn audio back on and close video. Only the video change comes
        // through: the host sees video DS_Closed while audio stays DS_Disabled, also on the
        // server.
        b.enableSendAudio(Models.DeviceState.DS_Active);
        b.enableSendVideo(Models.DeviceState.DS_Closed);
        await(() -> host.contains("onNotifyAccount b 12 DS_Closed DS_Disabled"));
        assertEquals(Models.DeviceState.DS_Disabled.getNumber(), server.audioState("r2", "b"));

        // Only the host's control lifts the block. Audio goes back to DS_Active, while the
        // member's own DS_Closed video is kept.
        a.hostCtrl("b", null, Models.DeviceState.DS_Active);
        await(() -> member.contains("onNotifyMyAccount b 12 DS_Closed DS_Active"));
    }

    @Test
    public void kickedOutMemberIsToldAndLeavesTheRoom() throws Exception {
        List<String> host = new ArrayList<>(), member = new ArrayList<>();
        RoomClient a = enter("r3", "s", "a", "11", host);
        enter("r3", "s", "b", "12", member);
        await(() -> host.contains("onNotifyEnter b 12 DS_Active DS_Active"));

        a.hostKickout("b");
        // The kicked member hears onNotifyKickout. The host hears an exit carrying the account's
        // states as they were.
        await(() -> member.contains("onNotifyKickout") && host.contains("onNotifyExit b 12 DS_Active DS_Active"));
        assertFalse(server.inRoom("r3", "b"));
    }

    @Test
    public void leavingTellsTheOthers() throws Exception {
        List<String> host = new ArrayList<>(), member = new ArrayList<>();
        enter("r4", "s", "a", "11", host);
        RoomClient b = enter("r4", "s", "b", "12", member);
        await(() -> host.contains("onNotifyEnter b 12 DS_Active DS_Active"));

        // Closing the client is the act of leaving. No separate exit call is made.
        b.close();
        await(() -> host.contains("onNotifyExit b 12 DS_Active DS_Active"));
        assertFalse(server.inRoom("r4", "b"));
    }

    @Test
    public void enteringWithoutSessionIsRefused() throws Exception {
        List<String> log = new ArrayList<>();
        // An empty session id is the only difference from the other tests, and it turns the enter
        // result from 0 into 1.
        enter("r5", "", "a", "11", log);
        await(() -> log.contains("onEnter 1"));
        assertFalse(server.inRoom("r5", "a"));
    }
}
