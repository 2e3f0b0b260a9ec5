/* Stand-in for the API server's account calls made by the account package: login, register,
 * passwords, profile, identity, trusted terminals and company transfer. It holds accounts by phone
 * (tests add them with account(phone, password)); every SMS code it "sends" is kept in sms by phone,
 * as the phone would receive it. Passwords travel as MD5 except in the reset call. Open calls:
 *   POST /openauth/user/reg/sms     {phone} -> retcode 0 and a code; -41 when the phone has an account
 *   POST /openauth/user/reg/submit  {phone, password, smsCode} -> 0 and a new account; -51 wrong code
 *   POST /openauth/doLogin          {account, password, redirect_uri, sign} -> {retcode, redirectUrl
 *                                   redirect_uri?code=...}: 1001 no account, 1002 wrong password,
 *                                   1006 a terminal (sign) the account does not trust
 *   GET  /openauth/chk              {v} -> {registered}
 *   POST /openauth/sign/sms         {account, password} -> 0 and a code to the account's phone
 *   POST /openauth/sign/add         {account, password, sign, code} -> 0 and sign trusted
 *   POST /api/user/member/account/owner  {loginName} -> data {saasSubAccount 1 for an account, else 0}
 *   POST /api/user/openauth/code/login   {ys7_code} -> the LoginResponse of the code's account, once
 *   POST /api/user/member/reset/passwd/sms      {mobile} -> a code
 *   POST /api/user/member/reset/passwd/sms/chk  {mobile, validateCode}
 *   POST /api/user/member/reset/passwd          {mobile, validateCode, password (plain)}
 * Member calls, on the login's account:
 *   POST /api/user/member/login/info                -> data {id, loginName, mobile, nickName}: the
 *                                   profile the account holds (id and loginName of a login alone)
 *   POST /api/user/member/modify/oneself            {nickName}
 *   POST /api/user/member/realname/cert/start       -> data {certToken}
 *   POST /api/user/member/realname/certcheck/status {certToken} -> data {certResult}: 1 when the
 *                                   verification service passed the account (certPassed), else 2
 *   POST /api/user/company/transfer/sendCode        {mobile} -> a code to mobile
 *   POST /api/user/company/transfer                 {companyId, mobile, smsSend} -> the company's
 *                                   admin becomes mobile when smsSend is the code sent to the login */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountApis {

    public static class Account {
        public long id;
        public String phone;
        public String passwordMd5;
        public String nickName;
        /** Terminals (hardware signs) the account trusts; empty trusts every one. */
        public final Set<String> trusted = ConcurrentHashMap.newKeySet();
        /** The verification service's verdict on the account's real name. */
        public boolean certPassed;
    }

    public static final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The last code sent to each phone. */
    public static final Map<String, String> sms = new ConcurrentHashMap<>();
    /** Admin phone by company id, after a transfer. */
    public static final Map<Long, String> companyAdmins = new ConcurrentHashMap<>();
    private static final Map<String, Account> loginCodes = new ConcurrentHashMap<>();
    private static final Random random = new Random();
    private static long nextId = 9000;

    public static synchronized Account account(String phone, String password) {
        Account a = new Account();
        a.id = nextId++;
        a.phone = phone;
        a.passwordMd5 = md5(password);
        accounts.put(phone, a);
        return a;
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void install(StubServer server) {
        server.on("/openauth/user/reg/sms", b -> accounts.containsKey(str(b, "phone"))
                ? auth("-41", "该手机号已注册") : send(str(b, "phone"), auth("0", "ok")));
        server.on("/openauth/user/reg/submit", b -> {
            String phone = str(b, "phone");
            if (accounts.containsKey(phone)) {
                return auth("-41", "该手机号已注册");
            }
            if (!codeOk(phone, str(b, "smsCode"))) {
                return auth("-51", "验证码错误");
            }
            account(phone, "").passwordMd5 = str(b, "password");
            return auth("0", "ok");
        });
        server.on("/openauth/doLogin", b -> {
            Account a = accounts.get(str(b, "account"));
            JsonObject r = new JsonObject();
            if (a == null) {
                r.addProperty("retcode", "1001");
            } else if (!a.passwordMd5.equals(str(b, "password"))) {
                r.addProperty("retcode", "1002");
            } else if (!a.trusted.isEmpty() && !a.trusted.contains(str(b, "sign"))) {
                r.addProperty("retcode", "1006");
            } else {
                String code = UUID.randomUUID().toString();
                loginCodes.put(code, a);
                r.addProperty("retcode", "0");
                r.addProperty("redirectUrl", str(b, "redirect_uri") + "/?code=" + code);
            }
            return r;
        });
        server.on("/openauth/chk", b -> {
            JsonObject r = new JsonObject();
            r.addProperty("registered", accounts.containsKey(str(b, "v")));
            return r;
        });
        server.on("/openauth/sign/sms", b -> {
            Account a = checked(b);
            return a == null ? auth("1002", "账号或密码错误") : send(a.phone, auth("0", "ok"));
        });
        server.on("/openauth/sign/add", b -> {
            Account a = checked(b);
            if (a == null) {
                return auth("1002", "账号或密码错误");
            }
            if (!codeOk(a.phone, str(b, "code"))) {
                return auth("-51", "验证码错误");
            }
            a.trusted.add(str(b, "sign"));
            return auth("0", "ok");
        });
        server.on("/api/user/member/account/owner", b -> {
            JsonObject owner = new JsonObject();
            owner.addProperty("saasSubAccount", accounts.containsKey(str(b, "loginName")) ? 1 : 0);
            return data(owner);
        });
        server.on("/api/user/openauth/code/login", b -> {
            Account a = loginCodes.remove(str(b, "ys7_code"));
            return a == null ? StubServer.fail("20028", "授权码无效") : server.login(a.id, a.phone);
        });
        server.on("/api/user/member/reset/passwd/sms", b -> accounts.containsKey(str(b, "mobile"))
                ? send(str(b, "mobile"), StubServer.ok()) : StubServer.fail("1001", "账号不存在"));
        server.on("/api/user/member/reset/passwd/sms/chk", b -> codeOk(str(b, "mobile"), str(b, "validateCode"))
                ? StubServer.ok() : StubServer.fail("1003", "验证码错误"));
        server.on("/api/user/member/reset/passwd", b -> {
            Account a = accounts.get(str(b, "mobile"));
            if (a == null || !codeOk(a.phone, str(b, "validateCode"))) {
                return StubServer.fail("1003", "验证码错误");
            }
            sms.remove(a.phone);
            a.passwordMd5 = md5(str(b, "password"));
            return StubServer.ok();
        });
        server.onMember("/api/user/member/login/info", (login, b) -> {
            Account a = byId(login.userId);
            JsonObject member = new JsonObject();
            member.addProperty("id", login.userId);
            member.addProperty("loginName", login.loginName);
            if (a != null) {
                member.addProperty("mobile", a.phone);
                member.addProperty("nickName", a.nickName);
            }
            return data(member);
        });
        server.onMember("/api/user/member/modify/oneself", (login, b) -> {
            Account a = byId(login.userId);
            if (a == null) {
                return StubServer.fail("404", "no such account");
            }
            a.nickName = str(b, "nickName");
            return StubServer.ok();
        });
        server.onMember("/api/user/member/realname/cert/start", (login, b) -> {
            JsonObject cert = new JsonObject();
            cert.addProperty("certToken", UUID.randomUUID().toString());
            return data(cert);
        });
        server.onMember("/api/user/member/realname/certcheck/status", (login, b) -> {
            Account a = byId(login.userId);
            JsonObject check = new JsonObject();
            check.addProperty("certResult", a != null && a.certPassed ? 1 : 2);
            return data(check);
        });
        server.onMember("/api/user/company/transfer/sendCode", (login, b) -> send(str(b, "mobile"), StubServer.ok()));
        server.onMember("/api/user/company/transfer", (login, b) -> {
            Account a = byId(login.userId);
            if (a == null || !codeOk(a.phone, str(b, "smsSend"))) {
                return StubServer.fail("1003", "验证码错误");
            }
            companyAdmins.put(b.get("companyId").getAsLong(), str(b, "mobile"));
            return StubServer.ok();
        });
    }

    private static Account byId(long id) {
        for (Account a : accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The account of the form's account and MD5 password, or null. */
    private static Account checked(JsonObject b) {
        Account a = accounts.get(str(b, "account"));
        return a != null && a.passwordMd5.equals(str(b, "password")) ? a : null;
    }

    private static JsonObject send(String phone, JsonObject answer) {
        sms.put(phone, String.format("%06d", random.nextInt(1000000)));
        return answer;
    }

    private static boolean codeOk(String phone, String code) {
        return !code.isEmpty() && code.equals(sms.get(phone));
    }

    private static JsonObject auth(String retcode, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("retcode", retcode);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject data(JsonObject data) {
        JsonObject r = StubServer.ok();
        r.add("data", data);
        return r;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
