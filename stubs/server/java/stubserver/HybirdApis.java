/* Stand-in for the API server's calls of the web container (hybird):
 *   POST /api/user/open-app/auth/getcode  {appKey, agentId} -> data {code}: a one-time code for the
 *                                         member to sign in to that web app; unknown appKey: 404 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class HybirdApis {

    private static final Set<String> appKeys = new HashSet<>();
    /** Issued codes: code to "userId/appKey". */
    private static final Map<String, String> codes = new HashMap<>();

    public static void install(StubServer server) {
        server.onMember("/api/user/open-app/auth/getcode", (login, body) -> {
            String appKey = body.has("appKey") ? body.get("appKey").getAsString() : "";
            synchronized (codes) {
                if (!appKeys.contains(appKey)) {
                    return StubServer.fail("404", "app not found");
                }
                String code = UUID.randomUUID().toString();
                codes.put(code, login.userId + "/" + appKey);
                JsonObject data = new JsonObject();
                data.addProperty("code", code);
                JsonObject r = StubServer.ok();
                r.add("data", data);
                return r;
            }
        });
    }

    /** Makes appKey a web app that members can get codes for. */
    public static void addApp(String appKey) {
        synchronized (codes) {
            appKeys.add(appKey);
        }
    }

    /** Who the code was issued to ("userId/appKey"), null if it was not issued. */
    public static String codeOwner(String code) {
        synchronized (codes) {
            return codes.get(code);
        }
    }
}
