/* Stand-in for the API server's calls made by the video app home (package videoapp): the device
 * list by organization, the search of devices and organizations, the user's push switch and the
 * service reminds. Organizations come from org(...) (also put into LinkingApis, which answers the
 * organization tree); devices are SettingApis' devices, put into an organization with place(...).
 * Member calls (JSON bodies), on the login's user:
 *   POST /api/resource/v2/camera/list/page {pageNo (from 1), pageSize, orgId, deviceSerialOrName,
 *                                      status} -> data: the channels of the devices in orgId (no orgId:
 *                                      in any organization of the user) not hidden, whose name or serial
 *                                      holds deviceSerialOrName and whose status is status (none: any)
 *                                      {id, deviceSerial, channelNo, channelName, status, cloudStatus,
 *                                      serviceStatus, isEncrypt, isNvr, defence, model,
 *                                      onOfflineDateTime}; page {total}
 *   POST /api/resource/camera/cnt/org/app/list/page {name, pageNo, pageSize} -> data: the user's
 *                                      organizations whose name holds name {id, parentId, name, dvcCnt,
 *                                      onlineDvcCnt}; page {total}
 *   POST /api/msg/user/free/info      -> data {isFree}: 0 push on (the default), 1 off
 *   POST /api/msg/user/free/update    {isFree (0 or 1)} stores it
 *   POST /api/user/serviceremind/expire/list -> data: the user's reminds not stopped {id,
 *                                      remindContent, serviceType}
 *   POST /api/user/serviceremind/expire/stop {id} the remind is not shown again */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoappApis {

    private static final List<LinkingApis.Org> orgs = new ArrayList<>();
    /** The organization of each placed device, by serial, in placing order. */
    private static final Map<String, Long> placed = new LinkedHashMap<>();
    private static final Map<Long, Integer> isFree = new HashMap<>();
    private static final Map<Long, List<JsonObject>> reminds = new HashMap<>();

    /** An organization of the company that user userId works in. */
    public static synchronized LinkingApis.Org org(long userId, long id, long parentId, String name) {
        LinkingApis.Org o = LinkingApis.org(userId, id, parentId, name);
        orgs.add(o);
        return o;
    }

    /** Puts a device of SettingApis into organization orgId. */
    public static synchronized void place(String deviceSerial, long orgId) {
        placed.put(deviceSerial, orgId);
    }

    /** A service remind shown to user userId until stopped. */
    public static synchronized void remind(long userId, int id, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("remindContent", content);
        r.addProperty("serviceType", -1);
        reminds.computeIfAbsent(userId, k -> new ArrayList<>()).add(r);
    }

    /** How many reminds user userId has not stopped. */
    public static synchronized int remindsLeft(long userId) {
        return reminds.getOrDefault(userId, new ArrayList<>()).size();
    }

    /** The user's push setting: 0 on, 1 off. */
    public static synchronized int isFree(long userId) {
        return isFree.getOrDefault(userId, 0);
    }

    public static void install(StubServer server) {
        server.onMember("/api/resource/v2/camera/list/page", (login, body) -> channels(login.userId, body));
        server.onMember("/api/resource/camera/cnt/org/app/list/page", (login, body) -> searchOrgs(login.userId, body));
        server.onMember("/api/msg/user/free/info", (login, body) -> {
            JsonObject data = new JsonObject();
            data.addProperty("isFree", isFree(login.userId));
            return answer(data, -1);
        });
        server.onMember("/api/msg/user/free/update", (login, body) -> {
            int value = (int) num(body, "isFree");
            if (value != 0 && value != 1) {
                return StubServer.fail("400", "isFree must be 0 or 1");
            }
            synchronized (VideoappApis.class) {
                isFree.put(login.userId, value);
            }
            return StubServer.ok();
        });
        server.onMember("/api/user/serviceremind/expire/list", (login, body) -> {
            JsonArray list = new JsonArray();
            synchronized (VideoappApis.class) {
                reminds.getOrDefault(login.userId, new ArrayList<>()).forEach(list::add);
            }
            return answer(list, -1);
        });
        server.onMember("/api/user/serviceremind/expire/stop", (login, body) -> {
            synchronized (VideoappApis.class) {
                reminds.getOrDefault(login.userId, new ArrayList<>())
                        .removeIf(r -> r.get("id").getAsLong() == num(body, "id"));
            }
            return StubServer.ok();
        });
    }

    private static synchronized JsonObject channels(long userId, JsonObject body) {
        long orgId = num(body, "orgId");
        String text = str(body, "deviceSerialOrName");
        Long status = body.has("status") && !body.get("status").isJsonNull() ? num(body, "status") : null;
        List<JsonObject> found = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, Long> p : placed.entrySet()) {
            index++;
            SettingApis.Device d = SettingApis.device(p.getKey());
            boolean inOrg = orgId > 0 ? p.getValue() == orgId : ownOrg(userId, p.getValue()) != null;
            if (d == null || !inOrg || (status != null && d.status != status)) {
                continue;
            }
            for (Map.Entry<Integer, String> c : d.channelNames.entrySet()) {
                if (d.isDelete.get(c.getKey()) == 1 || !c.getValue().contains(text) && !d.deviceSerial.contains(text)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", index * 1000L + c.getKey());
                item.addProperty("deviceSerial", d.deviceSerial);
                item.addProperty("channelNo", c.getKey());
                item.addProperty("channelName", c.getValue());
                item.addProperty("status", d.status);
                item.addProperty("cloudStatus", d.cloudStatus);
                item.addProperty("serviceStatus", d.serviceStatus.get(c.getKey()));
                item.addProperty("isEncrypt", d.isEncrypt);
                item.addProperty("isNvr", d.isNvr);
                item.addProperty("defence", d.defence);
                item.addProperty("model", d.model);
                if (d.status == 0) {
                    item.addProperty("onOfflineDateTime", "2021-05-01T08:30:00Z");
                }
                found.add(item);
            }
        }
        return page(found, body);
    }

    private static synchronized JsonObject searchOrgs(long userId, JsonObject body) {
        List<JsonObject> found = new ArrayList<>();
        for (LinkingApis.Org o : orgs) {
            if (o.userId != userId || !o.name.contains(str(body, "name"))) {
                continue;
            }
            int all = 0;
            int online = 0;
            for (Map.Entry<String, Long> p : placed.entrySet()) {
                SettingApis.Device d = SettingApis.device(p.getKey());
                if (d != null && p.getValue() == o.id) {
                    all++;
                    online += d.status == 1 ? 1 : 0;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", o.id);
            item.addProperty("parentId", o.parentId);
            item.addProperty("name", o.name);
            item.addProperty("dvcCnt", all);
            item.addProperty("onlineDvcCnt", online);
            found.add(item);
        }
        return page(found, body);
    }

    private static LinkingApis.Org ownOrg(long userId, long orgId) {
        for (LinkingApis.Org o : orgs) {
            if (o.id == orgId && o.userId == userId) {
                return o;
            }
        }
        return null;
    }

    /** The page pageNo (from 1) of pageSize items, with the total. */
    private static JsonObject page(List<JsonObject> all, JsonObject body) {
        int size = (int) Math.max(1, num(body, "pageSize"));
        int from = (int) Math.max(0, num(body, "pageNo") - 1) * size;
        JsonArray list = new JsonArray();
        all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).forEach(list::add);
        return answer(list, all.size());
    }

    /** An ok answer with data, and a page of total items unless total is -1. */
    private static JsonObject answer(JsonElement data, int total) {
        JsonObject r = StubServer.ok();
        r.add("data", data);
        if (total >= 0) {
            JsonObject page = new JsonObject();
            page.addProperty("total", total);
            r.add("page", page);
        }
        return r;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String name) {
        String s = str(o, name);
        return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }
}
