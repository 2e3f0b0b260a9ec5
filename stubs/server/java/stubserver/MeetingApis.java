/* Stand-in for the meeting server (calls under /vcs, form fields as the app's MeetingService sends
 * them). It holds one corporation (CORP_ID) with its departments and members, its meetings with their
 * rooms, who is in which room, and the corporation's bought concurrency. Tests set it up with
 * department(...), member(...) and vas(...). The StubServer hands an API the request's fields but not
 * its headers, so the vcs-token is not checked: every call acts for the member who logged in last.
 *   /vcs/ys/access {code, dev_type}        the app's one-time code (HybirdApis) -> data: the login
 *                                          {token, account (with its own room), corp_role, corp, org};
 *                                          a code not issued: 401
 *   /vcs/corporation/list-org {corp_id, pid}            -> {total, items}: departments under pid
 *   /vcs/corporation/members {corp_id, pid, offset, limit} -> {total, items}: members of pid ("" all)
 *   /vcs/corporation/search-member {corp_id, search}    -> {total, items {account, org, role}}
 *   /vcs/conference/create {corp_id, title, content, type (1 now, 2 scheduled), begin_at, duration,
 *                          access_pwd, access_wl, password, members [{id, role}]} -> data: the meeting,
 *                          its creator a member (role 1)
 *   /vcs/conference/update {conf_id, title, content, begin_at, add_duration, access_pwd, access_wl,
 *                          password, members, type, start} -> data: the meeting; creator only; start
 *                          opens it again (state 1)
 *   /vcs/conference/stop {conf_id}                      ends the meeting (state 3); creator only
 *   /vcs/conference/my-involved, my-confs {corp_id, offset, limit} -> {total, items}: meetings not
 *                          ended that the member is invited to / meetings the member created
 *   /vcs/conference/get-members {conf_id}  -> data: [{role, account}]
 *   /vcs/conference/set-members {conf_id, members}
 *   /vcs/conference/cur-members {conf_id}  -> {total, items}: who entered (real_account while in the
 *                                          room; state 1: blacklisted)
 *   /vcs/conference/enable-member {log_acc_id, state}   1 blacklists (puts out of the room), 0 lifts it
 *   /vcs/room/enter {room_no, password}    -> data: the room's addresses, role (1 creator), session,
 *                          sdk_no, room, account, conf; 404 no such room, 501 ended, 409 password
 *                          needed, 504 wrong password, 505 not invited (whitelist), 506 blacklisted
 *   /vcs/room/exit {room_no}, /vcs/room/kickout {room_id, account_id}
 *   /vcs/corporation/conferences {corp_id, states "1|2", begin, end, offset, limit} -> {total, items}
 *   /vcs/capacity/vas-conc {corp_id, offset, limit} -> {total, items, conc (in force), last_at}
 *   /vcs/corporation/conc-logs {corp_id, begin_at, end_at} -> data: [{date, conc}], the most members
 *                          in rooms at once on each day */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

public class MeetingApis {

    public static final String CORP_ID = "corp1";
    public static final String CORP_NAME = "示例企业";
    /** Where the room's meeting server (the conference engine's) listens; tests may set it. */
    public static String meetingHost = "127.0.0.1";
    public static int meetingPort;

    private static final Gson gson = new Gson();
    /** Accounts by id, and the corporation member (org_id, role) of each. */
    private static final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private static final Map<String, JsonObject> corpMembers = new LinkedHashMap<>();
    private static final Map<String, JsonObject> orgs = new LinkedHashMap<>();
    private static final List<JsonObject> conferences = new ArrayList<>();
    /** Log accounts (who entered) of each meeting, by meeting id. */
    private static final Map<String, List<JsonObject>> logs = new HashMap<>();
    private static final List<JsonObject> vas = new ArrayList<>();
    /** Most members in rooms at once, by day (seconds of its midnight). */
    private static final Map<Long, Integer> peaks = new TreeMap<>();
    private static String current;
    private static int serial;

    public static void install(StubServer server) {
        server.on("/vcs/ys/access", MeetingApis::login);
        on(server, "/vcs/corporation/list-org", b -> page(filter(orgs.values(), o -> str(o, "pid").equals(str(b, "pid"))), b));
        on(server, "/vcs/corporation/members", b -> page(filter(corpMembers.values(),
                m -> str(b, "pid").isEmpty() || str(m, "org_id").equals(str(b, "pid"))), b));
        on(server, "/vcs/corporation/search-member", MeetingApis::search);
        on(server, "/vcs/conference/create", MeetingApis::create);
        on(server, "/vcs/conference/update", MeetingApis::update);
        on(server, "/vcs/conference/stop", b -> {
            JsonObject conf = own(str(b, "conf_id"));
            if (conf == null) {
                return StubServer.fail("403", "只有主持人可以结束会议");
            }
            conf.addProperty("state", 3);
            conf.addProperty("end_time", now());
            for (JsonObject log : logs(conf)) {
                log.add("real_account", null);
            }
            return StubServer.ok();
        });
        on(server, "/vcs/conference/my-involved", b -> page(filter(conferences,
                c -> c.get("state").getAsInt() != 3 && isMember(c, current)), b));
        on(server, "/vcs/conference/my-confs", b -> page(filter(conferences,
                c -> str(c, "account_id").equals(current)), b));
        on(server, "/vcs/conference/get-members", b -> {
            JsonObject conf = find(str(b, "conf_id"));
            if (conf == null) {
                return StubServer.fail("404", "会议不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement m : conf.getAsJsonArray("members")) {
                JsonObject item = new JsonObject();
                item.add("role", m.getAsJsonObject().get("role"));
                item.add("account", accounts.get(str(m.getAsJsonObject(), "id")));
                list.add(item);
            }
            return data(list);
        });
        on(server, "/vcs/conference/set-members", b -> {
            JsonObject conf = own(str(b, "conf_id"));
            if (conf == null) {
                return StubServer.fail("403", "只有主持人可以邀请成员");
            }
            conf.add("members", gson.fromJson(str(b, "members"), JsonArray.class));
            return StubServer.ok();
        });
        on(server, "/vcs/conference/cur-members", b -> {
            JsonObject conf = find(str(b, "conf_id"));
            return conf == null ? StubServer.fail("404", "会议不存在") : page(logs(conf), b);
        });
        on(server, "/vcs/conference/enable-member", b -> {
            for (List<JsonObject> list : logs.values()) {
                for (JsonObject log : list) {
                    if (str(log, "id").equals(str(b, "log_acc_id"))) {
                        log.addProperty("state", b.get("state").getAsInt());
                        if (b.get("state").getAsInt() == 1) {
                            log.add("real_account", null);
                        }
                        return StubServer.ok();
                    }
                }
            }
            return StubServer.fail("404", "成员不存在");
        });
        on(server, "/vcs/room/enter", MeetingApis::enter);
        on(server, "/vcs/room/exit", b -> leave(findRoom(str(b, "room_no")), current));
        on(server, "/vcs/room/kickout", b -> {
            for (JsonObject conf : conferences) {
                if (str(conf.getAsJsonObject("room"), "id").equals(str(b, "room_id"))) {
                    return leave(conf, str(b, "account_id"));
                }
            }
            return StubServer.fail("404", "会议室不存在");
        });
        on(server, "/vcs/corporation/conferences", b -> {
            String states = "|" + str(b, "states") + "|";
            long begin = b.get("begin").getAsLong();
            long end = b.get("end").getAsLong();
            return page(filter(conferences, c -> states.contains("|" + c.get("state").getAsInt() + "|")
                    && c.get("begin_time").getAsLong() >= begin && c.get("begin_time").getAsLong() <= end), b);
        });
        on(server, "/vcs/capacity/vas-conc", b -> {
            JsonObject r = page(vas, b);
            int conc = 0;
            long last = 0;
            for (JsonObject v : vas) {
                if (v.get("end_time").getAsLong() > now()) {
                    conc += v.get("conc").getAsInt();
                    last = Math.max(last, v.get("end_time").getAsLong());
                }
            }
            r.getAsJsonObject("data").addProperty("conc", conc);
            r.getAsJsonObject("data").addProperty("last_at", last);
            return r;
        });
        on(server, "/vcs/corporation/conc-logs", b -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Long, Integer> e : peaks.entrySet()) {
                if (e.getKey() + 86400 > b.get("begin_at").getAsLong() && e.getKey() <= b.get("end_at").getAsLong()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("date", e.getKey());
                    item.addProperty("conc", e.getValue());
                    list.add(item);
                }
            }
            return data(list);
        });
    }

    /** Adds a department of the corporation under pid ("" for the top). */
    public static synchronized void department(String id, String name, String pid) {
        JsonObject org = new JsonObject();
        org.addProperty("id", id);
        org.addProperty("corp_id", CORP_ID);
        org.addProperty("name", name);
        org.addProperty("pid", pid);
        org.addProperty("mem_count", 0);
        orgs.put(id, org);
    }

    /**
     * Makes the app's user userId a member of the corporation in department orgId ("" for none);
     * role 1 is the corporation's creator. Returns the member's meeting account id.
     */
    public static synchronized String member(long userId, String nickname, String orgId, int role) {
        String id = "acc" + userId;
        JsonObject room = new JsonObject();
        room.addProperty("id", "room" + userId);
        room.addProperty("no", String.valueOf(800000 + userId));
        room.addProperty("sdk_no", String.valueOf(800000 + userId));
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.addProperty("name", "user" + userId);
        account.addProperty("nickname", nickname);
        account.addProperty("portrait", "");
        account.add("room", room);
        accounts.put(id, account);
        JsonObject member = new JsonObject();
        member.addProperty("id", "cm" + userId);
        member.addProperty("crop_id", CORP_ID);
        member.addProperty("account_id", id);
        member.addProperty("org_id", orgId);
        member.addProperty("role", role);
        member.add("account", account);
        corpMembers.put(id, member);
        JsonObject org = orgs.get(orgId);
        if (org != null) {
            org.addProperty("mem_count", org.get("mem_count").getAsInt() + 1);
        }
        return id;
    }

    /** Adds bought concurrency: conc members at once from begin to end (seconds). */
    public static synchronized void vas(int conc, long begin, long end) {
        JsonObject v = new JsonObject();
        v.addProperty("id", "vas" + (++serial));
        v.addProperty("type", 1);
        v.addProperty("owner_id", CORP_ID);
        v.addProperty("conc", conc);
        v.addProperty("begin_time", begin);
        v.addProperty("end_time", end);
        vas.add(v);
    }

    /** The meeting titled title (the last such), or null. */
    public static synchronized JsonObject conference(String title) {
        JsonObject found = null;
        for (JsonObject c : conferences) {
            if (str(c, "title").equals(title)) {
                found = c;
            }
        }
        return found;
    }

    /** The account ids of the members now in the room of the meeting titled title. */
    public static synchronized List<String> inRoom(String title) {
        List<String> ids = new ArrayList<>();
        for (JsonObject log : logs(conference(title))) {
            if (log.get("real_account") != null && !log.get("real_account").isJsonNull()) {
                ids.add(str(log, "account_id"));
            }
        }
        return ids;
    }

    private interface Body {
        JsonObject handle(JsonObject body);
    }

    /** Registers a call of a logged-in meeting member; it runs under this class's lock. */
    private static void on(StubServer server, String path, Body api) {
        server.on(path, body -> {
            synchronized (MeetingApis.class) {
                return current == null ? StubServer.fail("401", "请先登录") : api.handle(body);
            }
        });
    }

    private static synchronized JsonObject login(JsonObject body) {
        String owner = HybirdApis.codeOwner(str(body, "code"));
        if (owner == null) {
            return StubServer.fail("401", "授权码无效");
        }
        long userId = Long.parseLong(owner.substring(0, owner.indexOf('/')));
        String id = "acc" + userId;
        if (!accounts.containsKey(id)) {
            member(userId, "成员" + userId, "", 3);
        }
        current = id;
        JsonObject corp = new JsonObject();
        corp.addProperty("id", CORP_ID);
        corp.addProperty("name", CORP_NAME);
        corp.addProperty("logo", "");
        JsonObject login = new JsonObject();
        login.addProperty("token", UUID.randomUUID().toString());
        login.add("account", accounts.get(id));
        int role = corpMembers.get(id).get("role").getAsInt();
        login.addProperty("corp_role", role == 1 || role == 2 ? 1 : 0);
        login.add("corp", corp);
        login.add("org", orgs.get(str(corpMembers.get(id), "org_id")));
        return data(login);
    }

    private static JsonObject search(JsonObject body) {
        String query = str(body, "search");
        JsonArray items = new JsonArray();
        for (JsonObject m : corpMembers.values()) {
            if (str(m.getAsJsonObject("account"), "nickname").contains(query)) {
                JsonObject item = new JsonObject();
                item.add("account", m.get("account"));
                item.add("org", orgs.get(str(m, "org_id")));
                item.add("role", m.get("role"));
                items.add(item);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.add("items", items);
        return data(page);
    }

    private static JsonObject create(JsonObject b) {
        int type = b.get("type").getAsInt();
        long begin = type == 1 ? now() : b.get("begin_at").getAsLong();
        if (type == 2 && begin < now() - 60) {
            return StubServer.fail("400", "开始时间不能早于当前时间");
        }
        JsonObject room = new JsonObject();
        int no = 100000 + conferences.size() + 1;
        room.addProperty("id", "mr" + no);
        room.addProperty("no", String.valueOf(no));
        room.addProperty("sdk_no", String.valueOf(no));
        JsonObject conf = new JsonObject();
        conf.addProperty("id", "conf" + no);
        conf.addProperty("type", type);
        conf.addProperty("begin_time", begin);
        conf.addProperty("state", type == 1 ? 1 : 2);
        conf.addProperty("account_id", current);
        conf.add("account", accounts.get(current));
        conf.addProperty("corp_id", str(b, "corp_id"));
        conf.addProperty("room_id", str(room, "id"));
        conf.add("room", room);
        conf.add("members", new JsonArray());
        conferences.add(conf);
        apply(conf, b, b.get("duration").getAsLong());
        if (!isInvited(conf, current)) {
            JsonObject host = new JsonObject();
            host.addProperty("id", current);
            host.addProperty("role", 1);
            conf.getAsJsonArray("members").add(host);
        }
        return data(conf);
    }

    private static JsonObject update(JsonObject b) {
        JsonObject conf = own(str(b, "conf_id"));
        if (conf == null) {
            return StubServer.fail("403", "只有主持人可以修改会议");
        }
        if (b.has("type")) {
            conf.addProperty("type", b.get("type").getAsInt());
        }
        if (b.has("begin_at")) {
            conf.addProperty("begin_time", b.get("begin_at").getAsLong());
        }
        if (Boolean.parseBoolean(str(b, "start"))) {
            conf.addProperty("state", 1);
            if (conf.get("type").getAsInt() == 1) {
                conf.addProperty("begin_time", now());
            }
        }
        return data(apply(conf, b, conf.get("duration").getAsLong() + b.get("add_duration").getAsLong()));
    }

    /** Sets the fields that create and update share. */
    private static JsonObject apply(JsonObject conf, JsonObject b, long duration) {
        conf.addProperty("title", str(b, "title"));
        conf.addProperty("content", str(b, "content"));
        conf.addProperty("duration", duration);
        conf.addProperty("end_time", conf.get("begin_time").getAsLong() + duration);
        JsonObject room = conf.getAsJsonObject("room");
        room.addProperty("access_pwd", Boolean.parseBoolean(str(b, "access_pwd")));
        room.addProperty("access_whitelist", Boolean.parseBoolean(str(b, "access_wl")));
        room.addProperty("password", str(b, "password"));
        if (b.has("members")) {
            conf.add("members", gson.fromJson(str(b, "members"), JsonArray.class));
        }
        return conf;
    }

    private static JsonObject enter(JsonObject b) {
        JsonObject conf = findRoom(str(b, "room_no"));
        if (conf == null) {
            return StubServer.fail("404", "会议不存在");
        }
        JsonObject room = conf.getAsJsonObject("room");
        boolean creator = str(conf, "account_id").equals(current);
        if (conf.get("state").getAsInt() == 3) {
            return StubServer.fail("501", "会议已结束");
        } else if (!creator && room.get("access_pwd").getAsBoolean() && !b.has("password")) {
            return StubServer.fail("409", "请输入会议密码");
        } else if (!creator && room.get("access_pwd").getAsBoolean() && !str(room, "password").equals(str(b, "password"))) {
            return StubServer.fail("504", "密码错误");
        } else if (!creator && room.get("access_whitelist").getAsBoolean() && !isMember(conf, current)) {
            return StubServer.fail("505", "仅限受邀人员参与");
        }
        JsonObject log = null;
        for (JsonObject l : logs(conf)) {
            if (str(l, "account_id").equals(current)) {
                log = l;
            }
        }
        if (log != null && log.get("state").getAsInt() == 1) {
            return StubServer.fail("506", "您已被主持人移出会议室");
        }
        JsonObject account = accounts.get(current);
        if (log == null) {
            log = new JsonObject();
            log.addProperty("id", "log" + (++serial));
            log.addProperty("log_id", str(conf, "id"));
            log.addProperty("state", 0);
            log.addProperty("role", creator ? 1 : 0);
            log.addProperty("conf_id", str(conf, "id"));
            log.addProperty("account_id", current);
            log.add("account", account);
            log.addProperty("room_id", str(room, "id"));
            logs(conf).add(log);
        }
        JsonObject real = new JsonObject();
        real.addProperty("account_id", current);
        real.addProperty("account_nickname", str(account, "nickname"));
        real.addProperty("room_no", str(room, "no"));
        real.addProperty("audio_state", 0);
        real.addProperty("video_state", 0);
        log.add("real_account", real);
        countPeak();
        JsonObject data = new JsonObject();
        data.addProperty("stream_host", meetingHost);
        data.addProperty("stream_port", meetingPort);
        data.addProperty("meeting_host", meetingHost);
        data.addProperty("meeting_port", meetingPort);
        data.addProperty("role", creator ? 1 : 0);
        data.addProperty("session", UUID.randomUUID().toString());
        data.addProperty("sdk_no", str(room, "sdk_no"));
        data.add("room", room);
        data.add("account", account);
        data.add("conf", conf);
        return data(data);
    }

    private static JsonObject leave(JsonObject conf, String accountId) {
        if (conf == null) {
            return StubServer.fail("404", "会议室不存在");
        }
        for (JsonObject log : logs(conf)) {
            if (str(log, "account_id").equals(accountId)) {
                log.add("real_account", null);
            }
        }
        return StubServer.ok();
    }

    private static void countPeak() {
        int in = 0;
        for (List<JsonObject> list : logs.values()) {
            for (JsonObject log : list) {
                in += log.get("real_account") == null || log.get("real_account").isJsonNull() ? 0 : 1;
            }
        }
        long day = now() - now() % 86400;
        peaks.put(day, Math.max(in, peaks.getOrDefault(day, 0)));
    }

    private static boolean isMember(JsonObject conf, String accountId) {
        return str(conf, "account_id").equals(accountId) || isInvited(conf, accountId);
    }

    private static boolean isInvited(JsonObject conf, String accountId) {
        for (JsonElement m : conf.getAsJsonArray("members")) {
            if (str(m.getAsJsonObject(), "id").equals(accountId)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> logs(JsonObject conf) {
        return conf == null ? new ArrayList<>() : logs.computeIfAbsent(str(conf, "id"), k -> new ArrayList<>());
    }

    private static JsonObject find(String confId) {
        for (JsonObject c : conferences) {
            if (str(c, "id").equals(confId)) {
                return c;
            }
        }
        return null;
    }

    /** The meeting confId when the caller created it, else null. */
    private static JsonObject own(String confId) {
        JsonObject conf = find(confId);
        return conf != null && str(conf, "account_id").equals(current) ? conf : null;
    }

    private static JsonObject findRoom(String roomNo) {
        for (JsonObject c : conferences) {
            if (str(c.getAsJsonObject("room"), "no").equals(roomNo)) {
                return c;
            }
        }
        return null;
    }

    private static <T> List<T> filter(Iterable<T> all, Predicate<T> keep) {
        List<T> list = new ArrayList<>();
        for (T t : all) {
            if (keep.test(t)) {
                list.add(t);
            }
        }
        return list;
    }

    /** {total, items}: the items from offset (default 0), at most limit (default all). */
    private static JsonObject page(List<JsonObject> all, JsonObject b) {
        int offset = b.has("offset") ? b.get("offset").getAsInt() : 0;
        int limit = b.has("limit") ? b.get("limit").getAsInt() : all.size();
        JsonArray items = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            items.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("items", items);
        return data(page);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject r = StubServer.ok();
        r.add("data", data);
        return r;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
