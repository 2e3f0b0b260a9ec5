/* Stand-in for the API server's and the open platform's device calls made by adding a device and
 * by the scan screens. It holds the organizations of each user's company (org(...)), devices as the platform knows them
 * (device(...): serial, verify code, model, online or not, and, once added, its organization and
 * app) and the setup steps of models (steps(...)). A device added here joins SettingApis' devices in
 * its organization (VideoappApis.place), so the video home lists it. Member calls:
 *   POST /api/resource/camera/cnt/org/tree   {parentId} -> data: the user's organizations under
 *                                            parentId (none: the top ones) {id, parentId, name, isParent,
 *                                            dvcCnt}
 *   POST /api/resource/camera/cnt/org/parent {id} -> data: the user's organizations from the top one
 *                                            down to id {id, parentId, name}; 404 for another's
 *   POST /api/resource/camera/chkAuth        {deviceSerial} -> ok when the device is in an organization
 *                                            of the user; 60034 when another's holds it
 *   POST /api/resource/device/list-app/page  {orgId, deviceName, pageNo (from 1), pageSize} -> data: the
 *                                            devices added to orgId whose name holds deviceName
 *                                            {deviceSerial, deviceName, model, status (1 online), isNvr}
 *   POST /api/resource/device/add            {deviceSerial, validateCode, orgId, appId} -> data: the
 *                                            device's channels [{deviceSerial, channelNo}]; fails with
 *                                            20007 (not online), 20010 (wrong verify code), 20017
 *                                            (added already), 60045 (the organization is full), 404 (not
 *                                            an organization of the user)
 *   POST /api/resource/device/appId          {deviceSerial, model} -> data: the app the device was added
 *                                            to {appId, appName, routeUrl}; saas-60091 when not added
 * Open-platform calls (form fields):
 *   POST /api/device/searchDeviceInfo        {deviceSerial} -> result {code, msg, data {model,
 *                                            displayName, supportExt}}: 200 online and not added, 20020
 *                                            added, 20022 a model not supported, 20023 unknown or offline
 *   POST /api/route/userdevicetob/device/config/get {deviceModel} -> data: the model's setup steps */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkingApis {

    public static class Org {
        public long userId;
        public long id;
        public long parentId;
        public String name;
        /** How many devices it may hold. */
        public int deviceLimit = Integer.MAX_VALUE;
    }

    public static class Device {
        public String deviceSerial;
        public String verifyCode;
        public String model;
        public String deviceName;
        public boolean online;
        public boolean supported = true;
        public int channels = 1;
        /** The organization it was added to, 0 while not added. */
        public long orgId;
        public long appId;
    }

    /** Apps a device can be added to, by id: {appId, appName, routeUrl}. */
    private static final Map<Long, JsonObject> apps = new LinkedHashMap<>();
    private static final Map<Long, Org> orgs = new LinkedHashMap<>();
    private static final Map<String, Device> devices = new LinkedHashMap<>();
    private static final Map<String, JsonArray> steps = new LinkedHashMap<>();

    static {
        app(1, "视频监控", "");
    }

    /** An organization of the company that user userId works in. */
    public static synchronized Org org(long userId, long id, long parentId, String name) {
        Org o = new Org();
        o.userId = userId;
        o.id = id;
        o.parentId = parentId;
        o.name = name;
        orgs.put(id, o);
        return o;
    }

    /** A device the platform knows, not added to any organization yet. */
    public static synchronized Device device(String serial, String verifyCode, String model) {
        Device d = new Device();
        d.deviceSerial = serial;
        d.verifyCode = verifyCode;
        d.model = model;
        d.deviceName = model + "(" + serial + ")";
        devices.put(serial, d);
        return d;
    }

    public static synchronized Device device(String serial) {
        return devices.get(serial);
    }

    public static synchronized void app(long appId, String name, String routeUrl) {
        JsonObject app = new JsonObject();
        app.addProperty("appId", appId);
        app.addProperty("appName", name);
        app.addProperty("routeUrl", routeUrl);
        apps.put(appId, app);
    }

    /** The setup steps of a model, each a short instruction. */
    public static synchronized void steps(String model, String... texts) {
        JsonArray list = new JsonArray();
        for (String text : texts) {
            JsonObject step = new JsonObject();
            step.addProperty("text", text);
            list.add(step);
        }
        steps.put(model, list);
    }

    public static void install(StubServer server) {
        server.onMember("/api/resource/camera/cnt/org/tree", (login, body) -> orgTree(login.userId, num(body, "parentId")));
        server.onMember("/api/resource/camera/cnt/org/parent", (login, body) -> parents(login.userId, num(body, "id")));
        server.onMember("/api/resource/camera/chkAuth", (login, body) -> {
            synchronized (LinkingApis.class) {
                Device d = devices.get(str(body, "deviceSerial"));
                Org org = d == null ? null : orgs.get(d.orgId);
                return org != null && org.userId == login.userId ? StubServer.ok()
                        : StubServer.fail("60034", "设备已被其他企业添加");
            }
        });
        server.onMember("/api/resource/device/list-app/page", (login, body) -> devicePage(body));
        server.onMember("/api/resource/device/add", (login, body) -> add(login.userId, body));
        server.onMember("/api/resource/device/appId", (login, body) -> deviceApp(str(body, "deviceSerial")));
        server.on("/api/device/searchDeviceInfo", body -> {
            JsonObject answer = new JsonObject();
            answer.add("result", probe(str(body, "deviceSerial")));
            return answer;
        });
        server.on("/api/route/userdevicetob/device/config/get", body -> {
            synchronized (LinkingApis.class) {
                JsonArray list = steps.get(str(body, "deviceModel"));
                return list == null ? StubServer.fail("404", "没有该型号的配置") : data(list);
            }
        });
    }

    private static synchronized JsonObject orgTree(long userId, long parentId) {
        JsonArray list = new JsonArray();
        for (Org o : orgs.values()) {
            if (o.userId == userId && o.parentId == parentId) {
                JsonObject item = new JsonObject();
                item.addProperty("id", o.id);
                item.addProperty("parentId", o.parentId);
                item.addProperty("name", o.name);
                item.addProperty("isParent", hasChildren(o.id) ? 1 : 0);
                item.addProperty("dvcCnt", devicesIn(o.id).size());
                list.add(item);
            }
        }
        return data(list);
    }

    private static synchronized JsonObject parents(long userId, long id) {
        JsonArray chain = new JsonArray();
        for (Org o = orgs.get(id); o != null && o.userId == userId; o = orgs.get(o.parentId)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", o.id);
            item.addProperty("parentId", o.parentId);
            item.addProperty("name", o.name);
            chain.add(item);
        }
        if (chain.size() == 0) {
            return StubServer.fail("404", "组织不存在");
        }
        JsonArray topFirst = new JsonArray();
        for (int i = chain.size() - 1; i >= 0; i--) {
            topFirst.add(chain.get(i));
        }
        return data(topFirst);
    }

    private static boolean hasChildren(long id) {
        for (Org o : orgs.values()) {
            if (o.parentId == id) {
                return true;
            }
        }
        return false;
    }

    private static List<Device> devicesIn(long orgId) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.orgId != 0 && d.orgId == orgId) {
                list.add(d);
            }
        }
        return list;
    }

    private static synchronized JsonObject devicePage(JsonObject body) {
        String name = str(body, "deviceName");
        List<Device> matching = new ArrayList<>();
        for (Device d : devicesIn(num(body, "orgId"))) {
            if (d.deviceName.contains(name)) {
                matching.add(d);
            }
        }
        int size = (int) Math.max(1, num(body, "pageSize"));
        int from = (int) Math.max(0, num(body, "pageNo") - 1) * size;
        JsonArray page = new JsonArray();
        for (Device d : matching.subList(Math.min(from, matching.size()), Math.min(from + size, matching.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("deviceSerial", d.deviceSerial);
            item.addProperty("deviceName", d.deviceName);
            item.addProperty("model", d.model);
            item.addProperty("status", d.online ? 1 : 0);
            item.addProperty("isNvr", d.channels > 1 ? 1 : 0);
            page.add(item);
        }
        return data(page);
    }

    private static synchronized JsonObject add(long userId, JsonObject body) {
        Device d = devices.get(str(body, "deviceSerial"));
        if (d == null || !d.online) {
            return StubServer.fail("20007", "设备不在线");
        }
        if (!d.verifyCode.equals(str(body, "validateCode"))) {
            return StubServer.fail("20010", "设备验证码错误");
        }
        if (d.orgId != 0) {
            return StubServer.fail("20017", "设备已添加");
        }
        Org org = orgs.get(num(body, "orgId"));
        if (org == null || org.userId != userId) {
            return StubServer.fail("404", "组织不存在");
        }
        if (devicesIn(org.id).size() >= org.deviceLimit) {
            return StubServer.fail("60045", "设备数量已达上限");
        }
        d.orgId = org.id;
        d.appId = Math.max(1, num(body, "appId"));
        if (SettingApis.device(d.deviceSerial) == null) {
            SettingApis.Device added = SettingApis.add(d.deviceSerial, d.deviceName, d.model, d.channels);
            added.validateCode = d.verifyCode;
            added.isNvr = d.channels > 1 ? 1 : 0;
        }
        VideoappApis.place(d.deviceSerial, org.id);
        JsonArray channels = new JsonArray();
        for (int i = 1; i <= d.channels; i++) {
            JsonObject channel = new JsonObject();
            channel.addProperty("deviceSerial", d.deviceSerial);
            channel.addProperty("channelNo", i);
            channels.add(channel);
        }
        return data(channels);
    }

    private static synchronized JsonObject deviceApp(String serial) {
        Device d = devices.get(serial);
        if (d == null || d.orgId == 0) {
            return StubServer.fail("saas-60091", "设备尚未添加，请先添加设备");
        }
        return data(apps.containsKey(d.appId) ? apps.get(d.appId) : apps.get(1L));
    }

    private static synchronized JsonObject probe(String serial) {
        Device d = devices.get(serial);
        if (d != null && !d.supported) {
            return StubServer.fail("20022", "暂不支持该设备");
        }
        if (d == null || !d.online) {
            return StubServer.fail("20023", "设备不在线");
        }
        if (d.orgId != 0) {
            return StubServer.fail("20020", "设备已添加");
        }
        JsonObject info = new JsonObject();
        info.addProperty("model", d.model);
        info.addProperty("displayName", d.deviceName);
        JsonObject support = new JsonObject();
        support.addProperty("supportWifi", 1);
        info.add("supportExt", support);
        JsonObject result = StubServer.ok();
        result.add("data", info);
        return result;
    }

    private static JsonObject data(JsonElement value) {
        JsonObject r = StubServer.ok();
        r.add("data", value);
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
