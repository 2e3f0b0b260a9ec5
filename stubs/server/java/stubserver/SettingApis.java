/* Stand-in for the calls of the device settings screens (package setting): the open platform's
 * device calls (also those of the device SDK stand-in) and the API server's device calls. All of
 * them read and change one list of devices.
 * Open platform (form or query parameters, each with deviceSerial; the access token is not checked):
 *   /api/lapp/device/info             -> data: {deviceSerial, deviceName, model, status, defence,
 *                                        isEncrypt, isNvr, supportExt}
 *   /api/lapp/device/encrypt/on       encrypts the video; /encrypt/off needs {validateCode}, the
 *                                        device's verify code, else 10011
 *   /api/lapp/device/version/info     -> {currentVersion, latestVersion, isNeedUpgrade}
 *   /api/lapp/device/upgrade          starts an upgrade (offline or already latest: fails); then each
 *   /api/lapp/device/upgrade/status   -> {status 0, progress + 50}, at 100 {status 2} and the current
 *                                        version becomes the latest (no upgrade running: status 2)
 *   /api/lapp/device/capacity         -> {support_night_vision_mode, support_smart_night_vision}
 *   /api/lapp/cloud/storage/device/info -> {status, validDays}
 *   /api/lapp/device/light/switch/set and /sound/switch/set {enable "0"|"1"} store the switch
 *   /api/lapp/device/ptz/mirror       counts a flip; fails for a device that cannot flip (field 37)
 *   /api/lapp/device/status/get       -> {diskNum, diskState}
 *   /api/lapp/device/fullday/record/switch/status -> {enable}; /switch/set {enable} stores it
 *   /api/route/device/devconfig/keyValue/<serial>/<channelNo>/op {key} -> data: the JSON string
 *                                        {"key", "valueInfo"}; with {key, value} stores the value
 * API server (member calls, JSON bodies):
 *   /api/resource/v2/camera/info {deviceSerial, channelNo} -> the channel: {deviceSerial, channelNo,
 *                                        channelName, status, serviceStatus, isDelete, model, isNvr, ...}
 *   /api/resource/device/camera/list/page {deviceSerial, isDelete (none: any), pageNo (from 1),
 *                                        pageSize} -> data: the device's channels, as camera/info; page
 *                                        {total}; delCount: its hidden channels
 *   /api/resource/camera/close {deviceSerial, channelNos "1,3", isDelete, isAdd} hides (isDelete 1) or
 *                                        shows the channels; isAdd 1 hides the device's other channels
 *   /api/resource/camera/modify/defence {deviceSerial, defence} stores the defence state
 *   /api/resource/camera/activate/exist/cnt -> {devicExistNum}: activations left
 *   /api/resource/camera/activate {cameraList: [{deviceSerial, channelNo}]} sets serviceStatus 1;
 *                                        60045 when no activation is left
 *   /api/resource/device/modify/name {deviceSerial, deviceName}   (an empty name: 400)
 *   /api/resource/app/camera/modify/name {deviceSerial, channelNo, channelName}
 *   /api/resource/app/camera/remove {deviceSerial, channelNo} (the last channel takes the device)
 *   /api/resource/device/remove {deviceSerial}
 * Unknown devices or channels answer 404. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SettingApis {

    /** One device with what the settings screens show and change. */
    public static class Device {
        public final String deviceSerial;
        public String deviceName;
        public final String model;
        public int status = 1;
        public int defence = 1;
        public int isEncrypt;
        public String validateCode = "ABCDEF";
        public int isNvr;
        /** Capability fields joined by '|' (see ext). */
        public String supportExt;
        public String smartNightVision = "1";
        public String currentVersion = "V5.1.0 build 200101";
        public String latestVersion = "V5.2.0 build 210101";
        /** Upgrade progress, -1 when no upgrade runs. */
        public int upgrade = -1;
        public String light = "0";
        public String sound = "0";
        public int flips;
        public int cloudStatus = 1;
        public int validDays = 30;
        public int diskNum = 1;
        public String diskState = "0";
        public int fullday;
        /** Device configuration by key (devconfig). */
        public final Map<String, String> config = new HashMap<>();
        /** Channels by number: name and activation (serviceStatus 1). */
        public final Map<Integer, String> channelNames = new TreeMap<>();
        public final Map<Integer, Integer> serviceStatus = new HashMap<>();
        /** Channels by number: 1 hidden from the device lists. */
        public final Map<Integer, Integer> isDelete = new HashMap<>();

        Device(String deviceSerial, String deviceName, String model) {
            this.deviceSerial = deviceSerial;
            this.deviceName = deviceName;
            this.model = model;
        }
    }

    /** Activations the company has left. */
    public static volatile int activationsLeft = 5;

    private static final Map<String, Device> devices = new HashMap<>();
    private static StubServer server;

    public static void install(StubServer s) {
        server = s;
        add("C00000001", "Front door", "CS-C6CN-1C2WFR", 1, 37, 88, 206);
        add("N00000001", "Store NVR", "DS-7804N-K1", 4).isNvr = 1;
        open("/api/lapp/device/info", SettingApis::info);
        open("/api/lapp/device/encrypt/on", (d, b) -> {
            d.isEncrypt = 1;
            return StubServer.ok();
        });
        open("/api/lapp/device/encrypt/off", (d, b) -> {
            if (!d.validateCode.equals(str(b, "validateCode"))) {
                return StubServer.fail("10011", "验证码错误");
            }
            d.isEncrypt = 0;
            return StubServer.ok();
        });
        open("/api/lapp/device/version/info", (d, b) -> data(obj("currentVersion", d.currentVersion,
                "latestVersion", d.latestVersion, "isNeedUpgrade", d.currentVersion.equals(d.latestVersion) ? 0 : 1)));
        open("/api/lapp/device/upgrade", (d, b) -> {
            if (d.status != 1) {
                return StubServer.fail("2003", "设备不在线");
            }
            if (d.currentVersion.equals(d.latestVersion)) {
                return StubServer.fail("60018", "已是最新版本");
            }
            d.upgrade = 0;
            return StubServer.ok();
        });
        open("/api/lapp/device/upgrade/status", (d, b) -> {
            if (d.upgrade < 0) {
                return data(obj("status", 2, "progress", 0));
            }
            d.upgrade += 50;
            if (d.upgrade < 100) {
                return data(obj("status", 0, "progress", d.upgrade));
            }
            d.upgrade = -1;
            d.currentVersion = d.latestVersion;
            return data(obj("status", 2, "progress", 100));
        });
        open("/api/lapp/device/capacity", (d, b) -> data(obj("support_night_vision_mode",
                supports(d, 206) ? "1" : "0", "support_smart_night_vision", d.smartNightVision)));
        open("/api/lapp/cloud/storage/device/info", (d, b) -> data(obj("deviceSerial", d.deviceSerial,
                "status", d.cloudStatus, "validDays", d.validDays)));
        open("/api/lapp/device/light/switch/set", (d, b) -> {
            if (!switchValue(b)) {
                return StubServer.fail("400", "enable must be 0 or 1");
            }
            d.light = str(b, "enable");
            return StubServer.ok();
        });
        open("/api/lapp/device/sound/switch/set", (d, b) -> {
            if (!switchValue(b)) {
                return StubServer.fail("400", "enable must be 0 or 1");
            }
            d.sound = str(b, "enable");
            return StubServer.ok();
        });
        open("/api/lapp/device/ptz/mirror", (d, b) -> {
            if (!supports(d, 37)) {
                return StubServer.fail("60020", "设备不支持该操作");
            }
            d.flips++;
            return StubServer.ok();
        });
        open("/api/lapp/device/status/get", (d, b) -> data(obj("diskNum", d.diskNum, "diskState", d.diskState)));
        open("/api/lapp/device/fullday/record/switch/status", (d, b) -> data(obj("deviceSerial", d.deviceSerial, "enable", d.fullday)));
        open("/api/lapp/device/fullday/record/switch/set", (d, b) -> {
            d.fullday = Integer.parseInt(str(b, "enable"));
            return StubServer.ok();
        });

        member("/api/resource/v2/camera/info", (d, b) -> {
            int channelNo = b.get("channelNo").getAsInt();
            if (!d.channelNames.containsKey(channelNo)) {
                return StubServer.fail("404", "通道不存在");
            }
            return data(channel(d, channelNo));
        });
        member("/api/resource/device/camera/list/page", (d, b) -> {
            JsonArray all = new JsonArray();
            for (int channelNo : d.channelNames.keySet()) {
                if (str(b, "isDelete").isEmpty() || str(b, "isDelete").equals(String.valueOf(d.isDelete.get(channelNo)))) {
                    all.add(channel(d, channelNo));
                }
            }
            int size = Math.max(1, b.get("pageSize").getAsInt());
            int from = Math.max(0, b.get("pageNo").getAsInt() - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + size, all.size()); i++) {
                page.add(all.get(i));
            }
            JsonObject r = data(page);
            r.add("page", obj("total", all.size()));
            r.addProperty("delCount", d.isDelete.values().stream().filter(v -> v == 1).count());
            return r;
        });
        member("/api/resource/camera/close", (d, b) -> {
            List<String> chosen = Arrays.asList(str(b, "channelNos").split(","));
            for (int channelNo : d.channelNames.keySet()) {
                if (chosen.contains(String.valueOf(channelNo))) {
                    d.isDelete.put(channelNo, b.get("isDelete").getAsInt());
                } else if (b.get("isAdd").getAsInt() == 1) {
                    d.isDelete.put(channelNo, 1);
                }
            }
            return StubServer.ok();
        });
        member("/api/resource/camera/modify/defence", (d, b) -> {
            d.defence = b.get("defence").getAsInt();
            return StubServer.ok();
        });
        s.onMember("/api/resource/camera/activate/exist/cnt", (login, b) -> data(obj("devicExistNum", activationsLeft)));
        s.onMember("/api/resource/camera/activate", (login, b) -> {
            synchronized (devices) {
                for (JsonElement e : b.getAsJsonArray("cameraList")) {
                    Device d = devices.get(str(e.getAsJsonObject(), "deviceSerial"));
                    int channelNo = e.getAsJsonObject().get("channelNo").getAsInt();
                    if (d == null || !d.channelNames.containsKey(channelNo)) {
                        return StubServer.fail("404", "通道不存在");
                    }
                    if (activationsLeft <= 0) {
                        return StubServer.fail("60045", "激活数量不足");
                    }
                    activationsLeft--;
                    d.serviceStatus.put(channelNo, 1);
                }
            }
            return StubServer.ok();
        });
        member("/api/resource/device/modify/name", (d, b) -> {
            if (str(b, "deviceName").trim().isEmpty()) {
                return StubServer.fail("400", "设备名称不能为空");
            }
            d.deviceName = str(b, "deviceName");
            return StubServer.ok();
        });
        member("/api/resource/app/camera/modify/name", (d, b) -> {
            int channelNo = b.get("channelNo").getAsInt();
            if (!d.channelNames.containsKey(channelNo) || str(b, "channelName").trim().isEmpty()) {
                return StubServer.fail("400", "通道名称不能为空");
            }
            d.channelNames.put(channelNo, str(b, "channelName"));
            return StubServer.ok();
        });
        member("/api/resource/app/camera/remove", (d, b) -> {
            if (d.channelNames.remove(b.get("channelNo").getAsInt()) == null) {
                return StubServer.fail("404", "通道不存在");
            }
            if (d.channelNames.isEmpty()) {
                devices.remove(d.deviceSerial);
            }
            return StubServer.ok();
        });
        member("/api/resource/device/remove", (d, b) -> {
            devices.remove(d.deviceSerial);
            return StubServer.ok();
        });
    }

    /**
     * Adds an online device with channels 1..channels named like the device and not activated,
     * black-and-white night vision, and capability fields fields set to 1.
     */
    public static Device add(String deviceSerial, String deviceName, String model, int channels, int... fields) {
        Device d = new Device(deviceSerial, deviceName, model);
        String[] ext = new String[310];
        Arrays.fill(ext, "0");
        for (int f : fields) {
            ext[f - 1] = "1";
        }
        d.supportExt = String.join("|", ext);
        d.config.put("NightVision_Model", "{\"graphicType\":0,\"luminance\":60,\"duration\":90}");
        for (int c = 1; c <= channels; c++) {
            d.channelNames.put(c, channels == 1 ? deviceName : deviceName + " " + c);
            d.serviceStatus.put(c, 0);
            d.isDelete.put(c, 0);
            final int channelNo = c;
            server.on("/api/route/device/devconfig/keyValue/" + deviceSerial + "/" + c + "/op",
                    body -> withDevice(deviceSerial, body, (dev, b) -> devconfig(dev, channelNo, b)));
        }
        synchronized (devices) {
            devices.put(deviceSerial, d);
        }
        return d;
    }

    /** The device, or null once removed. */
    public static Device device(String deviceSerial) {
        synchronized (devices) {
            return devices.get(deviceSerial);
        }
    }

    private interface DeviceCall {
        JsonObject handle(Device device, JsonObject body);
    }

    private static void open(String path, DeviceCall api) {
        server.on(path, body -> withDevice(str(body, "deviceSerial"), body, api));
    }

    private static void member(String path, DeviceCall api) {
        server.onMember(path, (login, body) -> withDevice(str(body, "deviceSerial"), body, api));
    }

    private static JsonObject withDevice(String deviceSerial, JsonObject body, DeviceCall api) {
        synchronized (devices) {
            Device d = devices.get(deviceSerial);
            return d == null ? StubServer.fail("404", "设备不存在") : api.handle(d, body);
        }
    }

    private static JsonObject info(Device d, JsonObject body) {
        return data(obj("deviceSerial", d.deviceSerial, "deviceName", d.deviceName, "model", d.model,
                "status", d.status, "defence", d.defence, "isEncrypt", d.isEncrypt, "isNvr", d.isNvr,
                "supportExt", d.supportExt));
    }

    /** A channel as the API server shows it. */
    private static JsonObject channel(Device d, int channelNo) {
        return obj("deviceSerial", d.deviceSerial, "channelNo", channelNo,
                "channelName", d.channelNames.get(channelNo), "status", d.status,
                "serviceStatus", d.serviceStatus.get(channelNo), "isDelete", d.isDelete.get(channelNo),
                "model", d.model, "isNvr", d.isNvr, "defence", d.defence, "isEncrypt", d.isEncrypt,
                "cloudStatus", d.cloudStatus);
    }

    private static JsonObject devconfig(Device d, int channelNo, JsonObject body) {
        String key = str(body, "key");
        if (body.has("value")) {
            d.config.put(key, str(body, "value"));
            JsonObject r = StubServer.ok();
            r.addProperty("data", "");
            return r;
        }
        if (!d.config.containsKey(key)) {
            return StubServer.fail("404", "no config " + key + " on channel " + channelNo);
        }
        JsonObject r = StubServer.ok();
        r.addProperty("data", obj("key", key, "valueInfo", d.config.get(key)).toString());
        return r;
    }

    private static boolean supports(Device d, int field) {
        return "1".equals(d.supportExt.split("\\|")[field - 1]);
    }

    private static boolean switchValue(JsonObject body) {
        return "0".equals(str(body, "enable")) || "1".equals(str(body, "enable"));
    }

    /** An object of name, value pairs (strings and numbers). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else {
                o.addProperty((String) pairs[i], (String) v);
            }
        }
        return o;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject r = StubServer.ok();
        r.add("data", data);
        return r;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
