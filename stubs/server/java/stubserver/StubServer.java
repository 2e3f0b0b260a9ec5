/* Stand-in for the app's API server and its push server, run in-process by the tests and the start
 * command. HTTP on 127.0.0.1 (answers are BaseResponse JSON: {"code":"200","msg":...}, other codes
 * mean failure):
 *   GET  /api/v3/client/config/push/info  -> pushConfigVo {pushDasDomain: 127.0.0.1, pushDasPort}
 *   POST /api/message/client/register     records the client (clientSign) of a user
 *   POST /api/message/client/unregister   drops clientSign, or every sign of the user but excludeSign
 *   POST /api/user/app/refresh/token      {refreshToken} -> LoginResponse with a new token pair; the
 *                                         old pair stops working
 *   POST /api/user/member/login/info      the member of the bearer token {id, loginName}
 * Member calls need "Authorization: Bearer <current token>", else HTTP 401; their answers, and the
 * answers that issue a login (LoginResponse), set the cookies AS_SessionID and AS_UserID of the
 * login. Logins come from login(userId, loginName). Files (pictures, downloads) are served through
 * onFile(path, handler).
 * The push server speaks the line protocol of the push SDK stand-in (stubs/java, class EzPush):
 * it reads the client's hello line, answers {"token":...}, then writes one message JSON per line. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code StubServer s = new StubServer(0).start(); s.url(); s.sendPush(json); s.stop();}
 */
public class StubServer {

    /** Answers one API call: the JSON request body (empty object for none) to the response. */
    public interface Api {
        JsonObject handle(JsonObject body);
    }

    /** Answers one call of a logged-in member. */
    public interface MemberApi {
        JsonObject handle(Login login, JsonObject body);
    }

    private static final String LOCALHOST = "127.0.0.1";

    private final int port;
    private final Gson gson = new Gson();
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, MemberApi> memberApis = new HashMap<>();
    /** Logins by current access token and by refresh token. */
    private final Map<String, Login> byToken = new HashMap<>();
    private final Map<String, Login> byRefresh = new HashMap<>();
    /** Registered push clients by clientSign; each value is the register request. */
    private final Map<String, JsonObject> clients = new HashMap<>();
    private final List<PushConnection> connections = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ServerSocket pushSocket;
    private ExecutorService pool;

    public StubServer(int port) {
        this.port = port;
        on("/api/v3/client/config/push/info", body -> {
            JsonObject config = new JsonObject();
            config.addProperty("pushDasDomain", LOCALHOST);
            config.addProperty("pushDasPort", pushPort());
            JsonObject r = ok();
            r.add("pushConfigVo", config);
            return r;
        });
        on("/api/message/client/register", this::register);
        on("/api/message/client/unregister", this::unregister);
        on("/api/user/app/refresh/token", this::refresh);
        memberApis.put("/api/user/member/login/info", (login, body) -> {
            JsonObject member = new JsonObject();
            member.addProperty("id", login.userId);
            member.addProperty("loginName", login.loginName);
            JsonObject r = ok();
            r.add("data", member);
            return r;
        });
    }

    /** Adds or replaces the API answering path (request methods are not told apart). */
    public void on(String path, Api api) {
        synchronized (apis) {
            apis.put(path, api);
        }
    }

    /** Adds or replaces the API of logged-in members answering path. */
    public void onMember(String path, MemberApi api) {
        synchronized (memberApis) {
            memberApis.put(path, api);
        }
    }

    /** Serves the paths starting with path through handler (answers other than the API's JSON). */
    public void onFile(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    /** Answers a file request with status and the bytes (none: an empty body) of that type. */
    public static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public StubServer start() throws IOException {
        InetAddress local = InetAddress.getByName(LOCALHOST);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "StubServer");
            t.setDaemon(true);
            return t;
        });
        pushSocket = new ServerSocket(0, 50, local);
        pool.execute(this::acceptPush);
        http = HttpServer.create(new InetSocketAddress(local, port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        return this;
    }

    /** The base URL the app takes as its host, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://" + LOCALHOST + ":" + http.getAddress().getPort();
    }

    public int pushPort() {
        return pushSocket.getLocalPort();
    }

    /** Push connections that have said hello. */
    public int pushConnections() {
        return connections.size();
    }

    /** Logs the user in with a new session and token pair; returns the LoginResponse JSON. */
    public JsonObject login(long userId, String loginName) {
        synchronized (byToken) {
            Login login = new Login(userId, loginName);
            issue(login);
            return loginAnswer(login);
        }
    }

    /** Makes the access token stale, as its lifetime running out does; the refresh token stays. */
    public void expire(String token) {
        synchronized (byToken) {
            byToken.remove(token);
        }
    }

    /** The clientSigns registered for userId. */
    public List<String> registeredSigns(String userId) {
        List<String> signs = new ArrayList<>();
        synchronized (clients) {
            for (Map.Entry<String, JsonObject> e : clients.entrySet()) {
                if (userId.equals(str(e.getValue(), "userId"))) {
                    signs.add(e.getKey());
                }
            }
        }
        return signs;
    }

    /**
     * Sends one message ({"id","alert","username","pushTime","ext"}) to every connection whose
     * phoneId is registered for its userId; returns how many got it.
     */
    public int sendPush(String json) {
        String line = gson.fromJson(json, JsonObject.class).toString() + "\n";
        int sent = 0;
        for (PushConnection c : connections) {
            JsonObject client;
            synchronized (clients) {
                client = clients.get(c.phoneId);
            }
            if (client != null && c.userId.equals(str(client, "userId")) && c.write(line)) {
                sent++;
            }
        }
        return sent;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        try {
            if (pushSocket != null) {
                pushSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (PushConnection c : connections) {
            c.close();
        }
        if (pool != null) {
            pool.shutdownNow();
        }
    }

    private JsonObject register(JsonObject body) {
        String userId = str(body, "userId");
        String sign = str(body, "clientSign");
        if (userId.isEmpty() || sign.isEmpty()) {
            return fail("400", "userId and clientSign are required");
        }
        synchronized (clients) {
            clients.put(sign, body);
        }
        return ok();
    }

    private JsonObject unregister(JsonObject body) {
        String userId = str(body, "userId");
        if (userId.isEmpty()) {
            return fail("400", "userId is required");
        }
        String exclude = str(body, "excludeSign");
        String sign = str(body, "clientSign");
        synchronized (clients) {
            for (String s : registeredSigns(userId)) {
                if (exclude.isEmpty() ? s.equals(sign) : !s.equals(exclude)) {
                    clients.remove(s);
                }
            }
        }
        return ok();
    }

    private JsonObject refresh(JsonObject body) {
        synchronized (byToken) {
            Login login = byRefresh.remove(str(body, "refreshToken"));
            if (login == null) {
                return fail("401", "refresh token is not valid");
            }
            byToken.remove(login.token);
            issue(login);
            return loginAnswer(login);
        }
    }

    private void issue(Login login) {
        login.token = UUID.randomUUID().toString();
        login.refreshToken = UUID.randomUUID().toString();
        byToken.put(login.token, login);
        byRefresh.put(login.refreshToken, login);
    }

    private static JsonObject loginAnswer(Login login) {
        JsonObject info = new JsonObject();
        info.addProperty("id", login.userId);
        info.addProperty("token", login.token);
        info.addProperty("refreshToken", login.refreshToken);
        JsonObject r = ok();
        r.add("data", info);
        return r;
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        int status = 200;
        String path = ex.getRequestURI().getPath();
        Api api;
        synchronized (apis) {
            api = apis.get(path);
        }
        MemberApi memberApi = memberApis.get(path);
        try {
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? gson.fromJson(text, JsonObject.class) : new JsonObject();
            // query and form parameters join the JSON body's fields (a multipart upload's parts do not)
            String raw = ex.getRequestURI().getRawQuery();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean form = !text.startsWith("{") && (type == null || !type.startsWith("multipart/"));
            for (String pair : ((raw == null ? "" : raw) + "&" + (form ? text : "")).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            if (memberApi != null) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                Login login;
                synchronized (byToken) {
                    login = auth != null && auth.startsWith("Bearer ") ? byToken.get(auth.substring(7)) : null;
                }
                if (login == null) {
                    status = 401;
                    answer = fail("401", "token is not current");
                } else {
                    cookies(ex, login);
                    answer = memberApi.handle(login, body);
                }
            } else if (api == null) {
                status = 404;
                answer = fail("404", "no such api: " + ex.getRequestURI().getPath());
            } else {
                answer = api.handle(body);
                JsonElement data = answer.get("data");
                Login issued;
                synchronized (byToken) {
                    issued = data != null && data.isJsonObject() ? byToken.get(str(data.getAsJsonObject(), "token")) : null;
                }
                if (issued != null) {
                    cookies(ex, issued);
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            answer = fail("400", "bad request body: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void cookies(HttpExchange ex, Login login) {
        ex.getResponseHeaders().add("Set-Cookie", "AS_SessionID=" + login.sessionId + "; Path=/");
        ex.getResponseHeaders().add("Set-Cookie", "AS_UserID=" + login.userId + "; Path=/");
    }

    private void acceptPush() {
        while (!pushSocket.isClosed()) {
            try {
                Socket s = pushSocket.accept();
                pool.execute(() -> talk(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the hello, answers the token, then holds the connection until the client leaves. */
    private void talk(Socket s) {
        PushConnection c = null;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String hello = in.readLine();
            if (hello == null) {
                return;
            }
            JsonObject h = gson.fromJson(hello, JsonObject.class);
            c = new PushConnection(s, str(h, "phoneId"), str(h, "userId"));
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            if (!c.write(token + "\n")) {
                return;
            }
            connections.add(c);
            while (in.readLine() != null) {
                // The client sends nothing after its hello; a line is read and ignored.
            }
        } catch (IOException | JsonParseException e) {
            // The connection ends.
        } finally {
            if (c != null) {
                connections.remove(c);
                c.close();
            } else {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static JsonObject ok() {
        return fail("200", "success");
    }

    public static JsonObject fail(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One login session; its token pair changes on each refresh. */
    public static class Login {
        public final long userId;
        public final String loginName;
        final String sessionId = UUID.randomUUID().toString();
        String token;
        String refreshToken;

        Login(long userId, String loginName) {
            this.userId = userId;
            this.loginName = loginName;
        }
    }

    /** One SDK connection after its hello. */
    private static class PushConnection {
        final Socket socket;
        final String phoneId;
        final String userId;
        final Writer out;

        PushConnection(Socket socket, String phoneId, String userId) throws IOException {
            this.socket = socket;
            this.phoneId = phoneId;
            this.userId = userId;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        synchronized boolean write(String line) {
            try {
                out.write(line);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
