/* Stand-in for the meeting (signalling) server that the conference engine's client (com.pellalio.vcs
 * RoomClient) talks to: UDP on 127.0.0.1. A datagram is the command number (4 bytes), the body's
 * length (4 bytes, big-endian) and the body, a message in protobuf's wire format:
 *   request (RoomServer.RoomRequest): 1 room id, 2 session, 3 account, 4 target account id,
 *           5 video state, 6 audio state (5 and 6 absent: unchanged)
 *   account (Models.Account): 1 id, 2 name, 3 nickname, 4 portrait, 5 stream id, 6 video, 7 audio;
 *           states 0 active, 1 closed (by the member), 2 disabled (by the host)
 * It keeps the rooms and their members:
 *   16 enter    (needs room id, session and account id, else answer {1 error: 1}) the member is in;
 *               it gets 16 {1 error: 0, 2 room {1 id}}, then 32 for each member already there, who
 *               all get 32 (notify enter) with it. Entering again replaces it.
 *   17 exit     the member is out; the others get 33 (notify exit)
 *   18 stream   the member's own states (a state the host disabled stays so); the others get 34
 *               (notify account), and it gets 35 (notify my account {1 account}) only where a
 *               state stayed other than it asked
 *   19 host control: sets the target's given states; 35 to it, 34 to the others
 *   20 kick-out the target is out: it gets 36 (empty), the others 33
 * Requests of an account that is not in the room (from the address it entered from) are dropped.
 * Usage: ConferenceServer.instance() (started on first use); port() is the meeting_port. */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConferenceServer {

    private static final int ENTER = 16, EXIT = 17, STREAM = 18, HOST_CTRL = 19, KICKOUT = 20,
            NOTIFY_ENTER = 32, NOTIFY_EXIT = 33, NOTIFY_ACCOUNT = 34, NOTIFY_MY_ACCOUNT = 35, NOTIFY_KICKOUT = 36;
    private static final long DISABLED = 2;
    private static ConferenceServer instance;

    /** Rooms by id; members by account id, in the order they entered. */
    private final Map<String, Map<String, Member>> rooms = new HashMap<>();
    private final DatagramSocket socket;

    private static class Member {
        String id, nickname, portrait;
        long streamId, video, audio;
        SocketAddress address;

        byte[] account() {
            return message(1, id, 3, nickname, 4, portrait, 5, streamId, 6, video, 7, audio);
        }
    }

    private ConferenceServer() throws IOException {
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread receiver = new Thread(this::receive, "ConferenceServer");
        receiver.setDaemon(true);
        receiver.start();
    }

    public static synchronized ConferenceServer instance() throws IOException {
        if (instance == null) {
            instance = new ConferenceServer();
        }
        return instance;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public synchronized boolean inRoom(String roomId, String accountId) {
        return room(roomId).containsKey(accountId);
    }

    /** The member's audio state as the server holds it (0 active, 1 closed, 2 disabled). */
    public synchronized long audioState(String roomId, String accountId) {
        return room(roomId).get(accountId).audio;
    }

    private Map<String, Member> room(String roomId) {
        return rooms.computeIfAbsent(roomId, id -> new LinkedHashMap<>());
    }

    private void receive() {
        byte[] buffer = new byte[10240];
        while (true) {
            try {
                DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
                socket.receive(datagram);
                ByteBuffer in = ByteBuffer.wrap(datagram.getData(), 0, datagram.getLength());
                int command = in.getInt();
                byte[] body = new byte[in.getInt()];
                in.get(body);
                handle(command, fields(body), datagram.getSocketAddress());
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private synchronized void handle(int command, Map<Integer, Object> request, SocketAddress from) throws IOException {
        Map<String, Member> room = room(string(request, 1));
        Map<Integer, Object> account = fields((byte[]) request.getOrDefault(3, new byte[0]));
        if (command == ENTER) {
            enter(room, request, account, from);
            return;
        }
        Member sender = room.get(string(account, 1));
        if (sender == null || !sender.address.equals(from)) {
            return;
        }
        Member target = room.get(string(request, 4));
        if (command == EXIT) {
            room.remove(sender.id);
            notifyOthers(room, sender, NOTIFY_EXIT, sender.account());
        } else if (command == STREAM) {
            long video = number(account, 6), audio = number(account, 7);
            sender.video = sender.video == DISABLED ? DISABLED : video;
            sender.audio = sender.audio == DISABLED ? DISABLED : audio;
            if (sender.video != video || sender.audio != audio) {
                send(sender, NOTIFY_MY_ACCOUNT, message(1, sender.account()));
            }
            notifyOthers(room, sender, NOTIFY_ACCOUNT, sender.account());
        } else if (command == HOST_CTRL && target != null) {
            target.video = request.containsKey(5) ? number(request, 5) : target.video;
            target.audio = request.containsKey(6) ? number(request, 6) : target.audio;
            changed(room, target);
        } else if (command == KICKOUT && target != null) {
            room.remove(target.id);
            send(target, NOTIFY_KICKOUT, new byte[0]);
            notifyOthers(room, target, NOTIFY_EXIT, target.account());
        }
    }

    private void enter(Map<String, Member> room, Map<Integer, Object> request, Map<Integer, Object> account,
                       SocketAddress from) throws IOException {
        Member member = new Member();
        member.id = string(account, 1);
        member.address = from;
        if (string(request, 1).isEmpty() || string(request, 2).isEmpty() || member.id.isEmpty()) {
            send(member, ENTER, message(1, 1));
            return;
        }
        member.nickname = string(account, 3);
        member.portrait = string(account, 4);
        member.streamId = number(account, 5);
        member.video = number(account, 6);
        member.audio = number(account, 7);
        room.remove(member.id);
        List<Member> others = new ArrayList<>(room.values());
        room.put(member.id, member);
        send(member, ENTER, message(1, 0, 2, message(1, string(request, 1))));
        for (Member other : others) {
            send(member, NOTIFY_ENTER, other.account());
            send(other, NOTIFY_ENTER, member.account());
        }
    }

    private void changed(Map<String, Member> room, Member member) throws IOException {
        send(member, NOTIFY_MY_ACCOUNT, message(1, member.account()));
        notifyOthers(room, member, NOTIFY_ACCOUNT, member.account());
    }

    private void notifyOthers(Map<String, Member> room, Member about, int command, byte[] body) throws IOException {
        for (Member other : room.values()) {
            if (other != about) {
                send(other, command, body);
            }
        }
    }

    private void send(Member to, int command, byte[] body) throws IOException {
        byte[] data = ByteBuffer.allocate(8 + body.length).putInt(command).putInt(body.length).put(body).array();
        socket.send(new DatagramPacket(data, data.length, to.address));
    }

    /** A message's fields by number: varints as Long, length-delimited values as byte[]. */
    private static Map<Integer, Object> fields(byte[] message) {
        Map<Integer, Object> fields = new HashMap<>();
        ByteBuffer in = ByteBuffer.wrap(message);
        while (in.hasRemaining()) {
            long tag = varint(in);
            if ((tag & 7) == 0) {
                fields.put((int) (tag >>> 3), varint(in));
            } else if ((tag & 7) == 2) {
                byte[] value = new byte[(int) varint(in)];
                in.get(value);
                fields.put((int) (tag >>> 3), value);
            } else {
                throw new IllegalArgumentException("wire type " + (tag & 7));
            }
        }
        return fields;
    }

    private static String string(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
    }

    private static long number(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        return value instanceof Long ? (Long) value : 0;
    }

    /** Writes (number, value) pairs: numbers as varints, strings and byte[] length-delimited; null skipped. */
    private static byte[] message(Object... pairs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < pairs.length; i += 2) {
            int number = (Integer) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof Number) {
                writeVarint(out, number << 3);
                writeVarint(out, ((Number) value).longValue());
            } else if (value != null) {
                byte[] bytes = value instanceof byte[] ? (byte[]) value : value.toString().getBytes(StandardCharsets.UTF_8);
                writeVarint(out, number << 3 | 2);
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    private static long varint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
