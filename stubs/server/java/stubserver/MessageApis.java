/* Stand-in for the API server's alarm message calls (package message) and its picture storage.
 * Member calls, each on the messages of the login's user:
 *   POST /api/msg/v2/list          {pageNo, pageSize, msgDate?, msgType?, alarmTime?, id?} -> data: the
 *                                  messages newest first (after the row alarmTime/id when given, else
 *                                  page pageNo), filtered by day "yyyy-MM-dd" and type; page {total}
 *   POST /api/msg/info/id          {id} -> data: the message; 404 when the user has no such message
 *   POST /api/msg/update/read/batch {ids}  and  /api/msg/update/read/all   set isRead "1"
 *   POST /api/msg/delete/batch     {ids}  and  /api/msg/delete/all         drop messages
 * A message's picUrl is served over HTTP by this class (GET /pic/<id>). An encrypted message's
 * picture is AES/ECB/PKCS5 under the MD5 of the device verify code (as the device SDK stand-in
 * decrypts it), and its ipcValidateCode is that code encrypted with SECRET_KEY (AES/ECB, Base64) or
 * absent when the server does not know the code. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MessageApis {

    /** The session secret key the app gets with its device token (HttpCache.getSecretKey). */
    public static final String SECRET_KEY = "0123456789abcdef";

    /** One alarm message: the fields the app reads, and the picture bytes as served. */
    public static class Message {
        public long id;
        public long userId;
        public long alarmTime;
        public String alarmType;
        public int msgType;
        public String deviceName;
        public String deviceSerial;
        public int channelNo = 1;
        public String isRead = "0";
        public String isEncrypt = "0";
        public String ipcValidateCode;
        public String picUrl;
        transient byte[] picture;
    }

    private static final List<Message> messages = new ArrayList<>();
    private static final Gson gson = new Gson();
    private static long nextId = 1;
    private static String pictureHost;

    public static void install(StubServer server) throws IOException {
        HttpServer pictures = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pictures.createContext("/pic/", ex -> {
            Message m = find(-1, Long.parseLong(ex.getRequestURI().getPath().substring(5)));
            byte[] bytes = m == null ? new byte[0] : m.picture;
            ex.sendResponseHeaders(m == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        pictures.start();
        pictureHost = "http://127.0.0.1:" + pictures.getAddress().getPort();

        server.onMember("/api/msg/v2/list", (login, body) -> list(login.userId, body));
        server.onMember("/api/msg/info/id", (login, body) -> {
            Message m = find(login.userId, body.get("id").getAsLong());
            if (m == null) {
                return StubServer.fail("404", "消息不存在");
            }
            JsonObject r = StubServer.ok();
            r.add("data", gson.toJsonTree(m));
            return r;
        });
        server.onMember("/api/msg/update/read/batch", (login, body) -> change(login.userId, ids(body), false));
        server.onMember("/api/msg/update/read/all", (login, body) -> change(login.userId, null, false));
        server.onMember("/api/msg/delete/batch", (login, body) -> change(login.userId, ids(body), true));
        server.onMember("/api/msg/delete/all", (login, body) -> change(login.userId, null, true));
    }

    /**
     * Stores an alarm of the user with its picture. With a verifyCode the picture is kept
     * encrypted; the server tells the app the code only when codeKnown.
     */
    public static Message add(long userId, String alarmType, String deviceName, long alarmTime,
                              byte[] picture, String verifyCode, boolean codeKnown) {
        Message m = new Message();
        m.userId = userId;
        m.alarmType = alarmType;
        m.msgType = 1;
        m.deviceName = deviceName;
        m.deviceSerial = "D" + deviceName.hashCode();
        m.alarmTime = alarmTime;
        m.picture = picture;
        if (verifyCode != null) {
            m.isEncrypt = "1";
            m.picture = aes(Cipher.ENCRYPT_MODE, md5(verifyCode), picture);
            if (codeKnown) {
                m.ipcValidateCode = Base64.getEncoder().encodeToString(
                        aes(Cipher.ENCRYPT_MODE, SECRET_KEY.getBytes(StandardCharsets.UTF_8), verifyCode.getBytes(StandardCharsets.UTF_8)));
            }
        }
        synchronized (messages) {
            m.id = nextId++;
            m.picUrl = pictureHost + "/pic/" + m.id;
            messages.add(m);
        }
        return m;
    }

    /** The message with this id (of the user; any user for -1), null if there is none. */
    public static Message find(long userId, long id) {
        synchronized (messages) {
            for (Message m : messages) {
                if (m.id == id && (userId == -1 || m.userId == userId)) {
                    return m;
                }
            }
            return null;
        }
    }

    private static JsonObject list(long userId, JsonObject body) {
        String day = str(body, "msgDate");
        String type = str(body, "msgType");
        String afterId = str(body, "id");
        int pageSize = body.get("pageSize").getAsInt();
        List<Message> all = new ArrayList<>();
        synchronized (messages) {
            for (Message m : messages) {
                if (m.userId == userId && (day == null || day.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(m.alarmTime))))
                        && (type == null || String.valueOf(m.msgType).equals(type))) {
                    all.add(m);
                }
            }
        }
        all.sort((a, b) -> a.alarmTime != b.alarmTime ? Long.compare(b.alarmTime, a.alarmTime) : Long.compare(b.id, a.id));
        int from = (body.get("pageNo").getAsInt() - 1) * pageSize;
        if (afterId != null) {
            from = 0;
            while (from < all.size() && all.get(from).id != Long.parseLong(afterId)) {
                from++;
            }
            from++;
        }
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + pageSize); i++) {
            data.add(gson.toJsonTree(all.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        JsonObject r = StubServer.ok();
        r.add("data", data);
        r.add("page", page);
        return r;
    }

    /** Marks read or deletes the user's messages with these ids (all of them for null). */
    private static JsonObject change(long userId, Set<Long> ids, boolean delete) {
        synchronized (messages) {
            for (Message m : new ArrayList<>(messages)) {
                if (m.userId == userId && (ids == null || ids.contains(m.id))) {
                    if (delete) {
                        messages.remove(m);
                    } else {
                        m.isRead = "1";
                    }
                }
            }
        }
        return StubServer.ok();
    }

    private static Set<Long> ids(JsonObject body) {
        Set<Long> ids = new HashSet<>();
        if (body.has("ids")) {
            for (JsonElement e : body.getAsJsonArray("ids")) {
                ids.add(e.getAsLong());
            }
        }
        return ids;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
