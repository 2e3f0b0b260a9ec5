/* Stand-in for the release server that the app's upgrade check asks (upgrade.RetrofitXml.baseUrl,
 * pointed at the stand-in server's host). It holds the latest release of each app (tests set it
 * with release(...)) and answers in XML:
 *   GET /api/1.0/exportApp?appID=<package> -> <Body><Status>200</Status><Params><AppInfo> {ID,
 *                              PackageName, VersionCode, VersionName, Address, UpdateInfo}: the
 *                              release held for the package, Address the URL of its APK (below);
 *                              Status 404 and no Params when none is held
 *   GET /apk/<package>.apk  -> the APK file of the release held for the package; 404 without one */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeApis {

    public static class Release {
        public int id;
        public int versionCode;
        public String versionName;
        public String updateInfo;
        public byte[] apk;
    }

    private static final Map<String, Release> releases = new ConcurrentHashMap<>();

    /** Makes this the latest release of the app (the package name). */
    public static Release release(String appId, int versionCode, String versionName, String updateInfo, byte[] apk) {
        Release r = new Release();
        r.id = releases.size() + 1;
        r.versionCode = versionCode;
        r.versionName = versionName;
        r.updateInfo = updateInfo;
        r.apk = apk;
        releases.put(appId, r);
        return r;
    }

    public static void install(StubServer server) {
        server.onFile("/api/1.0/exportApp", ex -> {
            String query = ex.getRequestURI().getQuery();
            String appId = "";
            for (String pair : (query == null ? "" : query).split("&")) {
                if (pair.startsWith("appID=")) {
                    appId = pair.substring(6);
                }
            }
            Release r = releases.get(appId);
            String xml = r == null ? "<Body><Status>404</Status><Description>no release</Description></Body>"
                    : "<Body><Status>200</Status><Params><AppInfo><ID>" + r.id + "</ID>"
                    + "<PackageName>" + esc(appId) + "</PackageName>"
                    + "<VersionCode>" + r.versionCode + "</VersionCode>"
                    + "<VersionName>" + esc(r.versionName) + "</VersionName>"
                    + "<Address>" + esc(server.url() + "/apk/" + appId + ".apk") + "</Address>"
                    + "<UpdateInfo>" + esc(r.updateInfo) + "</UpdateInfo></AppInfo></Params></Body>";
            StubServer.send(ex, 200, "text/xml;charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
        });
        server.onFile("/apk/", ex -> {
            String name = ex.getRequestURI().getPath().substring(5);
            Release r = name.endsWith(".apk") ? releases.get(name.substring(0, name.length() - 4)) : null;
            StubServer.send(ex, r == null ? 404 : 200, "application/vnd.android.package-archive", r == null ? new byte[0] : r.apk);
        });
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
