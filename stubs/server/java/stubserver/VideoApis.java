/* Stand-in for the calls of the players (package video), on the devices of SettingApis (which
 * already answers /api/lapp/device/info, /device/status/get, /cloud/storage/device/info,
 * /api/resource/v2/camera/info and the activation calls).
 * Open platform (form or query parameters, each with deviceSerial; the access token is not checked):
 *   /api/lapp/device/camera/list      -> data: [{deviceSerial, channelNo, channelName, videoLevel,
 *                                        videoQualityInfos: [{videoLevel, videoQualityName}]}]
 *   /api/lapp/device/video/level/set  {channelNo, videoLevel 0..2} stores the channel's quality
 *   /api/lapp/device/ptz/start        {channelNo, direction, speed} the channel moves that way; a
 *                                        device without PTZ (fields 30 and 31): 60020
 *   /api/lapp/device/ptz/stop         {channelNo} it stops
 *   /api/lapp/video/by/time           {channelNo, startTime, endTime (ms), recType 1 cloud, 2 card}
 *                                        -> data: the recordings that overlap the range, oldest first
 *                                        [{fileId, deviceSerial, channelNo, startTime, endTime, recType}]
 *   /api/lapp/device/scene/switch/status -> {deviceSerial, enable}: "1" while the lens is covered
 *   /api/lapp/device/scene/switch/set {channelNo, enable "0"|"1"}
 *   /api/route/clouds/videoDays       {channelNo} -> data: the last 7 days, today first, [{day
 *                                        "yyyy-MM-dd", cloudStorage: 1 when a cloud recording starts that day}]
 * API server (member calls, JSON bodies):
 *   /api/resource/camera/modify/validatecode {deviceSerial, channelNo, ipcValidateCode} stores the
 *                                        device's verify code (empty: 400)
 *   /api/product/product/list         {serviceType} -> data: the products of that service type
 *                                        {productId, productName, productPrice, serviceType}
 * Unknown devices answer 404. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideoApis {

    private static final String[] QUALITIES = {"流畅", "均衡", "高清"};

    /** What the players read and change on one channel. */
    public static class Channel {
        public int videoLevel = 1;
        /** The direction the channel moves in, null while still. */
        public String ptzDirection;
        public int ptzMoves;
        public final List<long[]> cloudRecordings = new ArrayList<>();
        public final List<long[]> cardRecordings = new ArrayList<>();
    }

    private static final Map<String, Channel> channels = new HashMap<>();
    private static final List<JsonObject> products = new ArrayList<>();
    /** Serials of devices whose lens is covered. */
    private static final List<String> covered = new ArrayList<>();

    public static void install(StubServer server) {
        SettingApis.add("C00000002", "Lobby", "CS-C6CN-3H2WFR", 1, 2, 30, 31).serviceStatus.put(1, 1);
        SettingApis.add("C00000003", "Back door", "CS-C6CN-1C2WFR", 1).isEncrypt = 1;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long hour = 3600000L;
        // Today's cloud recordings start before now (at 1 and 2 o'clock, or earlier just after
        // midnight), as the app asks for today's up to now.
        long step = Math.min(hour, (System.currentTimeMillis() - today.getTimeInMillis()) / 3);
        for (String serial : new String[]{"C00000001", "C00000002"}) {
            addRecording(serial, 1, true, today.getTimeInMillis() + step, today.getTimeInMillis() + step + step / 6);
            addRecording(serial, 1, true, today.getTimeInMillis() + 2 * step, today.getTimeInMillis() + 2 * step + step / 12);
            addRecording(serial, 1, false, today.getTimeInMillis() + 3 * hour, today.getTimeInMillis() + 4 * hour);
        }

        JsonObject product = new JsonObject();
        product.addProperty("productId", 1);
        product.addProperty("productName", "增值服务");
        product.addProperty("productPrice", 30.0);
        product.addProperty("serviceType", 100000);
        products.add(product);

        open(server, "/api/lapp/device/camera/list", (d, b) -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> e : d.channelNames.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("deviceSerial", d.deviceSerial);
                c.addProperty("channelNo", e.getKey());
                c.addProperty("channelName", e.getValue());
                c.addProperty("videoLevel", channel(d.deviceSerial, e.getKey()).videoLevel);
                JsonArray qualities = new JsonArray();
                for (int level = 0; level < QUALITIES.length; level++) {
                    JsonObject q = new JsonObject();
                    q.addProperty("videoLevel", level);
                    q.addProperty("videoQualityName", QUALITIES[level]);
                    qualities.add(q);
                }
                c.add("videoQualityInfos", qualities);
                list.add(c);
            }
            return data(list);
        });
        open(server, "/api/lapp/device/video/level/set", (d, b) -> {
            int level = Integer.parseInt(str(b, "videoLevel"));
            if (level < 0 || level >= QUALITIES.length) {
                return StubServer.fail("400", "videoLevel must be 0 to 2");
            }
            channel(d.deviceSerial, channelNo(b)).videoLevel = level;
            return StubServer.ok();
        });
        open(server, "/api/lapp/device/ptz/start", (d, b) -> {
            String[] ext = d.supportExt.split("\\|");
            if (!"1".equals(ext[29]) && !"1".equals(ext[30])) {
                return StubServer.fail("60020", "设备不支持该操作");
            }
            Channel c = channel(d.deviceSerial, channelNo(b));
            c.ptzDirection = str(b, "direction");
            c.ptzMoves++;
            return StubServer.ok();
        });
        open(server, "/api/lapp/device/ptz/stop", (d, b) -> {
            channel(d.deviceSerial, channelNo(b)).ptzDirection = null;
            return StubServer.ok();
        });
        open(server, "/api/lapp/video/by/time", (d, b) -> {
            Channel c = channel(d.deviceSerial, channelNo(b));
            long start = Long.parseLong(str(b, "startTime"));
            long end = Long.parseLong(str(b, "endTime"));
            boolean cloud = "1".equals(str(b, "recType"));
            JsonArray list = new JsonArray();
            for (long[] r : cloud ? c.cloudRecordings : c.cardRecordings) {
                if (r[1] > start && r[0] < end) {
                    JsonObject o = new JsonObject();
                    o.addProperty("fileId", d.deviceSerial + "-" + r[0]);
                    o.addProperty("deviceSerial", d.deviceSerial);
                    o.addProperty("channelNo", channelNo(b));
                    o.addProperty("startTime", r[0]);
                    o.addProperty("endTime", r[1]);
                    o.addProperty("recType", cloud ? 1 : 2);
                    list.add(o);
                }
            }
            return data(list);
        });
        open(server, "/api/lapp/device/scene/switch/status", (d, b) -> {
            JsonObject o = new JsonObject();
            o.addProperty("deviceSerial", d.deviceSerial);
            o.addProperty("enable", covered.contains(d.deviceSerial) ? "1" : "0");
            return data(o);
        });
        open(server, "/api/lapp/device/scene/switch/set", (d, b) -> {
            covered.remove(d.deviceSerial);
            if ("1".equals(str(b, "enable"))) {
                covered.add(d.deviceSerial);
            }
            return StubServer.ok();
        });
        open(server, "/api/route/clouds/videoDays", (d, b) -> {
            Channel c = channel(d.deviceSerial, channelNo(b));
            JsonArray days = new JsonArray();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, -1)) {
                String name = format.format(day.getTime());
                int stored = 0;
                for (long[] r : c.cloudRecordings) {
                    stored |= name.equals(format.format(r[0])) ? 1 : 0;
                }
                JsonObject o = new JsonObject();
                o.addProperty("day", name);
                o.addProperty("cloudStorage", stored);
                days.add(o);
            }
            return data(days);
        });
        server.onMember("/api/product/product/list", (login, b) -> {
            JsonArray list = new JsonArray();
            synchronized (products) {
                products.stream().filter(p -> str(p, "serviceType").equals(str(b, "serviceType"))).forEach(list::add);
            }
            return data(list);
        });
        server.onMember("/api/resource/camera/modify/validatecode", (login, b) -> withDevice(b, (d, body) -> {
            if (str(body, "ipcValidateCode").isEmpty()) {
                return StubServer.fail("400", "验证码不能为空");
            }
            d.validateCode = str(body, "ipcValidateCode");
            return StubServer.ok();
        }));
    }

    /** Adds a recording of a channel, in the cloud or on the device's card, kept oldest first. */
    public static void addRecording(String deviceSerial, int channelNo, boolean cloud, long start, long end) {
        synchronized (channels) {
            List<long[]> list = cloud ? channel(deviceSerial, channelNo).cloudRecordings
                    : channel(deviceSerial, channelNo).cardRecordings;
            list.add(new long[]{start, end});
            list.sort((a, b) -> Long.compare(a[0], b[0]));
        }
    }

    /** The players' state of a channel. */
    public static Channel channel(String deviceSerial, int channelNo) {
        synchronized (channels) {
            Channel c = channels.get(deviceSerial + "/" + channelNo);
            if (c == null) {
                c = new Channel();
                channels.put(deviceSerial + "/" + channelNo, c);
            }
            return c;
        }
    }

    private interface DeviceCall {
        JsonObject handle(SettingApis.Device device, JsonObject body);
    }

    private static void open(StubServer server, String path, DeviceCall call) {
        server.on(path, body -> withDevice(body, call));
    }

    private static JsonObject withDevice(JsonObject body, DeviceCall call) {
        SettingApis.Device d = SettingApis.device(str(body, "deviceSerial"));
        if (d == null) {
            return StubServer.fail("404", "设备不存在");
        }
        synchronized (channels) {
            return call.handle(d, body);
        }
    }

    private static int channelNo(JsonObject body) {
        String c = str(body, "channelNo");
        return c.isEmpty() ? 1 : Integer.parseInt(c);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject r = StubServer.ok();
        r.add("data", data);
        return r;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
