/* Stand-in for the API server's calls made by the workbench package. It holds companies (created
 * by users, each with its members by user id: userType 1 creator, 0 manager, 2 staff), the
 * company each user has switched to, company certifications, invitations to users, requests to
 * join companies, app messages, face pictures, feedback and QR logins. Tests add what users cannot
 * make in the app with invite(...), apply(...), appMessage(...), approve(...) and qrLogin(...).
 * Tests set up quickly with createCompany(...) and switchTo(...). The companies made and joined here
 * are in OrgApis too (root department named as the company, members in it), for the org screens.
 * Member calls, on the login's user (companyId 0 or absent: the current company, the one the user
 * switched to last, else the first the user is in):
 *   POST /api/user/member/company/list     {pageNo, pageSize} -> data: the user's companies
 *                                          (isDefaultEnv 1: the current one), page {total}
 *   POST /api/user/member/company/swith    {companyId} -> a LoginResponse for that company (new
 *                                          token pair, userType, userOrgInfo); 403 for a non-member
 *   POST /api/user/company/create          {businessEntity, companyType, industry, cityName, addr,
 *                                          logoUrl} -> data: the company, its creator the user
 *   POST /api/user/company/info/get        {companyId} -> data: the company with certStatus,
 *                                          lastAuditId, lastAuditStatus, saasCompanyCertAudit
 *   POST /api/user/member/quit             {companyId, quitReason}; 50047 for the creator
 *   POST /api/user/company/dissolve/sendCode {companyId, mobile} -> a code (smsCode(companyId))
 *   POST /api/user/company/dissolve        {companyId, sendCode}: creator only; 50048 while other
 *                                          members are in it, 50050 without the code sent, 1003 a
 *                                          wrong code
 *   POST /api/user/certification/submit    {companyId, companyType, cardType, businessEntity, ...}
 *                                          -> a pending certification (auditStatus 3)
 *   POST /api/user/certification/info/get  {companyId, id} -> data: that certification; 50070 unknown
 *   POST /api/user/certification/reset/audit {companyId, id}: withdraws a pending one; 50071 otherwise
 *   POST /api/user/member/invite/list/page {isRead, applyStatus} -> data: invitations to the user
 *   POST /api/user/member/invite/opera     {id, applyStatus 1}: joins the company; 50076 done before
 *   POST /api/user/msg/invite/read         {id}: the invitation is read
 *   POST /api/user/member/audit/list/page  {companyId} -> data: requests to join; managers only
 *   POST /api/user/member/audit/opera      {companyId, id, applyStatus 5 accept / 4 refuse, userName};
 *                                          50076 when handled before
 *   POST /api/user/msg/center/count        -> data: MessageCountBean of the user and current company
 *   POST /api/user/msg/companylist/count   -> data: the user's other companies and their unread counts
 *   POST /api/msg/user/app/msg/list/page   {appId, pageNo, pageSize} -> data: that page of the
 *                                          app's messages (then read), page {total}
 *   POST /api/user/company/app/list        -> data: app categories; app 1001 needs its notice; the
 *                                          apps' pages (routeUrl) are full addresses on this host
 *   POST /api/user/company/app/notice      {appId}: the notice is confirmed
 *   POST /api/user/banner/list, /api/ifttt/relation/scene/list/page, /api/user/industry/list
 *   GET  /img/banner1.png                  the banner's picture (a plain placeholder PNG)
 *   POST /api/user/member/terms/update, /api/user/member/query/terms/url (notice 0: nothing new)
 *   POST /api/user/auth/upload             (multipart) -> data {imgUrl}
 *   POST /api/user/person/add              {personUrl}: the user's face picture
 *   POST /api/user/member/submit/feedback  {feedBack, recordType, appId}; empty feedBack fails
 *   POST /api/user/qrcode/login/app/scanandconfirm {loginCode, confirmStatus (2 scanned, 1 confirm,
 *                                          0 cancel)}; 60001 for an unknown or used code
 *   POST /api/user/member/app/menu/info    -> the user's permissions; 20005 without a company
 *   POST /api/resource/device/type/list    -> data: device types {id, name, appIds}
 *   POST /api/resource/device/type/appId   {appIds} -> data: the first of those apps */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class WorkbenchApis {

    public static class Company {
        public long companyId;
        public long id;
        public String corpId;
        public String businessEntity;
        public String logoUrl;
        public int companyType;
        public int cardType;
        public String industry;
        public String cityName;
        public String addr;
        public int certStatus;
        public long lastAuditId;
        public int lastAuditStatus;
        public Audit saasCompanyCertAudit;
        /** userType by member user id. */
        transient Map<Long, Integer> members = new LinkedHashMap<>();
        transient List<Audit> audits = new ArrayList<>();
        transient String smsCode;
        transient Map<Long, Integer> confirmedApps = new HashMap<>();

        public boolean hasMember(long userId) {
            synchronized (WorkbenchApis.class) {
                return members.containsKey(userId);
            }
        }
    }

    /** A certification of a company (CompanyAuthBean). */
    public static class Audit {
        public long id;
        public long companyId;
        public int auditStatus;
        public String auditRemarks;
        public long auditDate;
        public int companyType;
        public int cardType;
        public String businessEntity;
        public String businessLicense;
        public String legalBody;
        public String cityName;
        public String addr;
        public String businessLicensePic;
        public String adminOnJobProve;
    }

    /** An invitation of a user to a company (InviteMessageBean). */
    public static class Invite {
        public long id;
        public long userId;
        public long companyId;
        public String companyName;
        public String orgName;
        public String inviteMobile;
        public int applyStatus;
        public int isRead;
        public long createDateL;
    }

    /** A request to join a company (AuditBean); applyStatus 0 open, 5 accepted, 4 refused. */
    public static class JoinRequest {
        public long id;
        public long companyId;
        public long userId;
        public String userName;
        public String mobile;
        public String companyName;
        public String orgName;
        public int applyStatus;
        public long createDateL;
    }

    /** A message of an app to a user (AppMessage). */
    public static class AppMsg {
        public long appId;
        public long companyId;
        public transient long toUser;
        public String msgTitle;
        public String msgContent;
        public String msgPicUrl;
        public String redirectUrl;
        public int showType;
        public int isRead;
        public long msgTime;
    }

    private static final Gson gson = new Gson();
    private static final Random random = new Random();
    /** The server's own address, e.g. http://127.0.0.1:40123, that the apps' pages are on. */
    private static String host;
    private static final Map<Long, Company> companies = new LinkedHashMap<>();
    private static final Map<Long, Long> current = new HashMap<>();
    private static final List<Invite> invites = new ArrayList<>();
    private static final List<JoinRequest> requests = new ArrayList<>();
    private static final List<AppMsg> appMessages = new ArrayList<>();
    private static final Map<String, Integer> qrLogins = new HashMap<>();
    /** Face picture and feedback texts by user id. */
    public static final Map<Long, String> faces = new HashMap<>();
    public static final Map<Long, List<String>> feedback = new HashMap<>();
    private static long lastId = 5000;

    /** The company of this id, or null. */
    public static synchronized Company company(long companyId) {
        return companies.get(companyId);
    }

    /** The user's company of this name (the latest made), or null. */
    public static synchronized Company companyNamed(long userId, String name) {
        Company found = null;
        for (Company c : companies.values()) {
            if (c.members.containsKey(userId) && name.equals(c.businessEntity)) {
                found = c;
            }
        }
        return found;
    }

    /** The company the user has switched to, else the first of the user's companies; or null. */
    public static synchronized Company currentOf(long userId) {
        Long id = current.get(userId);
        Company c = id == null ? null : companies.get(id);
        if (c != null && c.members.containsKey(userId)) {
            return c;
        }
        for (Company other : companies.values()) {
            if (other.members.containsKey(userId)) {
                return other;
            }
        }
        return null;
    }

    public static synchronized void addMember(long companyId, long userId, int userType) {
        companies.get(companyId).members.put(userId, userType);
        joinOrg(companies.get(companyId), userId, userType, null);
    }

    /** An open invitation of userId into the company; returns it. */
    public static synchronized Invite invite(long userId, long companyId, String inviteMobile) {
        Invite i = new Invite();
        i.id = ++lastId;
        i.userId = userId;
        i.companyId = companyId;
        i.companyName = companies.get(companyId).businessEntity;
        i.orgName = i.companyName;
        i.inviteMobile = inviteMobile;
        i.createDateL = System.currentTimeMillis();
        invites.add(i);
        return i;
    }

    /** An open request of userId to join the company; returns it. */
    public static synchronized JoinRequest apply(long companyId, long userId, String userName, String mobile) {
        JoinRequest r = new JoinRequest();
        r.id = ++lastId;
        r.companyId = companyId;
        r.userId = userId;
        r.userName = userName;
        r.mobile = mobile;
        r.companyName = companies.get(companyId).businessEntity;
        r.orgName = r.companyName;
        r.createDateL = System.currentTimeMillis();
        requests.add(r);
        return r;
    }

    /** An unread message of app appId to the user in the company. */
    public static synchronized AppMsg appMessage(long userId, long companyId, long appId, String title, int showType) {
        AppMsg m = new AppMsg();
        m.toUser = userId;
        m.companyId = companyId;
        m.appId = appId;
        m.msgTitle = title;
        m.msgContent = title;
        m.showType = showType;
        m.msgTime = System.currentTimeMillis();
        appMessages.add(m);
        return m;
    }

    /** Decides the company's pending certification, as the platform's reviewers do. */
    public static synchronized void approve(long companyId, boolean pass, String remarks) {
        Company c = companies.get(companyId);
        for (Audit a : c.audits) {
            if (a.id == c.lastAuditId && a.auditStatus == 3) {
                a.auditStatus = pass ? 1 : 2;
                a.auditRemarks = remarks;
                a.auditDate = System.currentTimeMillis();
                c.lastAuditStatus = a.auditStatus;
                if (pass) {
                    c.certStatus = 1;
                    c.saasCompanyCertAudit = a;
                    c.companyType = a.companyType;
                    c.cardType = a.cardType;
                }
            }
        }
    }

    /** A QR login code waiting for the app; confirmStatus() tells its state. */
    public static synchronized void qrLogin(String code) {
        qrLogins.put(code, -1);
    }

    public static synchronized int confirmStatus(String code) {
        Integer s = qrLogins.get(code);
        return s == null ? -2 : s;
    }

    /** A plain blue PNG, as wide as a banner. */
    private static byte[] placeholder() throws IOException {
        BufferedImage image = new BufferedImage(320, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3c, 0x8c, 0xe6));
        g.fillRect(0, 0, 320, 140);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    public static synchronized String smsCode(long companyId) {
        return companies.get(companyId).smsCode;
    }

    public static void install(final StubServer server) {
        host = server.url();
        server.onFile("/img/banner1.png", ex -> StubServer.send(ex, 200, "image/png", placeholder()));
        server.onMember("/api/user/member/company/list", (login, b) -> list(login.userId));
        server.onMember("/api/user/member/company/swith", (login, b) -> swith(server, login, b));
        server.onMember("/api/user/company/create", (login, b) -> create(login.userId, b));
        server.onMember("/api/user/company/info/get", (login, b) -> info(login.userId, b));
        server.onMember("/api/user/member/quit", (login, b) -> quit(login.userId, b));
        server.onMember("/api/user/company/dissolve/sendCode", (login, b) -> sendCode(login.userId, b));
        server.onMember("/api/user/company/dissolve", (login, b) -> dissolve(login.userId, b));
        server.onMember("/api/user/certification/submit", (login, b) -> certify(login.userId, b));
        server.onMember("/api/user/certification/info/get", (login, b) -> certification(login.userId, b));
        server.onMember("/api/user/certification/reset/audit", (login, b) -> resetAudit(login.userId, b));
        server.onMember("/api/user/member/invite/list/page", (login, b) -> inviteList(login.userId, b));
        server.onMember("/api/user/member/invite/opera", (login, b) -> inviteOpera(login.userId, b));
        server.onMember("/api/user/msg/invite/read", (login, b) -> inviteRead(login.userId, b));
        server.onMember("/api/user/member/audit/list/page", (login, b) -> auditList(login.userId, b));
        server.onMember("/api/user/member/audit/opera", (login, b) -> auditOpera(login.userId, b));
        server.onMember("/api/user/msg/center/count", (login, b) -> messageCount(login.userId));
        server.onMember("/api/user/msg/companylist/count", (login, b) -> companyMessages(login.userId));
        server.onMember("/api/msg/user/app/msg/list/page", (login, b) -> appMessageList(login.userId, b));
        server.onMember("/api/user/company/app/list", (login, b) -> appList(login.userId));
        server.onMember("/api/user/company/app/notice", (login, b) -> notice(login.userId, b));
        server.onMember("/api/user/banner/list", (login, b) -> data(parse("[{\"Id\":1,\"bannerName\":\"欢迎使用\","
                + "\"logoUrl\":\"" + server.url() + "/img/banner1.png\"}]")));
        server.onMember("/api/ifttt/relation/scene/list/page", (login, b) -> data(new JsonArray()));
        server.onMember("/api/user/industry/list", (login, b) -> data(parse("[{\"id\":1,\"industryName\":\"制造业\"},"
                + "{\"id\":2,\"industryName\":\"零售\"},{\"id\":3,\"industryName\":\"教育\"}]")));
        server.onMember("/api/user/member/terms/update", (login, b) -> StubServer.fail("200", "已同意"));
        server.onMember("/api/user/member/query/terms/url", (login, b) ->
                data(parse("{\"notice\":0,\"termsUrl\":\"" + server.url() + "/terms.html\"}")));
        server.onMember("/api/user/auth/upload", (login, b) ->
                data(parse("{\"imgUrl\":\"" + server.url() + "/img/" + UUID.randomUUID() + ".jpg\"}")));
        server.onMember("/api/user/person/add", (login, b) -> face(login.userId, b));
        server.onMember("/api/user/member/submit/feedback", (login, b) -> feedback(login.userId, b));
        server.onMember("/api/user/qrcode/login/app/scanandconfirm", (login, b) -> confirm(b));
        server.onMember("/api/user/member/app/menu/info", (login, b) -> currentOf(login.userId) == null
                ? StubServer.fail("20005", "没有权限") : data(parse("[{\"permission\":1,\"id\":1,\"name\":\"视频监控\"}]")));
        server.onMember("/api/resource/device/type/list", (login, b) -> data(parse("[{\"id\":1,\"name\":\"摄像机\","
                + "\"deviceType\":1,\"appIds\":\"1\"},{\"id\":2,\"name\":\"门禁\",\"deviceType\":2,\"appIds\":\"1001\"}]")));
        server.onMember("/api/resource/device/type/appId", (login, b) -> {
            JsonObject app = app(Long.parseLong(str(b, "appIds").split(",")[0].trim()), login.userId);
            return app == null ? StubServer.fail("saas-60091", "没有可添加该设备的应用") : data(app);
        });
    }

    private static synchronized JsonObject list(long userId) {
        JsonArray list = new JsonArray();
        Company cur = currentOf(userId);
        for (Company c : companies.values()) {
            if (c.members.containsKey(userId)) {
                JsonObject o = gson.toJsonTree(c).getAsJsonObject();
                o.addProperty("userType", c.members.get(userId));
                o.addProperty("isDefaultEnv", c == cur ? 1 : 0);
                list.add(o);
            }
        }
        JsonObject r = data(list);
        r.add("page", parse("{\"total\":" + list.size() + "}"));
        return r;
    }

    private static JsonObject swith(StubServer server, StubServer.Login login, JsonObject b) {
        Company c;
        Integer userType;
        synchronized (WorkbenchApis.class) {
            c = companies.get(num(b, "companyId"));
            userType = c == null ? null : c.members.get(login.userId);
            if (userType == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            current.put(login.userId, c.companyId);
        }
        JsonObject answer = server.login(login.userId, login.loginName);
        JsonObject info = answer.getAsJsonObject("data");
        info.addProperty("userType", userType);
        info.add("userOrgInfo", parse("{\"orgId\":" + c.companyId + ",\"orgName\":\"" + c.businessEntity
                + "\",\"rootOrgId\":" + c.companyId + ",\"userType\":" + userType + "}"));
        return answer;
    }

    /** A new company (type 1) whose creator is userId. */
    public static synchronized Company createCompany(long userId, String name) {
        Company c = new Company();
        c.companyId = c.id = ++lastId;
        c.corpId = "corp" + c.companyId;
        c.businessEntity = name;
        c.companyType = 1;
        c.members.put(userId, 1);
        companies.put(c.companyId, c);
        joinOrg(c, userId, 1, null);
        return c;
    }

    /**
     * Puts the member into the org stand-in's company of the same id (made on first use, its root
     * department named as the company), so that the org screens show the companies made here.
     */
    private static void joinOrg(Company c, long userId, int userType, String userName) {
        OrgApis.Company org = OrgApis.company(c.companyId);
        if (org == null) {
            org = OrgApis.company(c.companyId, c.businessEntity, c.companyId * 10);
        }
        if (org.memberOf(userId) == null) {
            String mobile = "";
            for (AccountApis.Account a : AccountApis.accounts.values()) {
                if (a.id == userId) {
                    mobile = a.phone;
                    userName = userName != null ? userName : a.nickName != null ? a.nickName : a.phone;
                }
            }
            org.member(userId, userName != null ? userName : "用户" + userId, mobile, org.rootOrgId, userType, 0);
        }
    }

    /** Makes the company the user's current one, as switching to it in the app does. */
    public static synchronized void switchTo(long userId, long companyId) {
        current.put(userId, companyId);
    }

    private static synchronized JsonObject create(long userId, JsonObject b) {
        if (str(b, "businessEntity").trim().length() < 2) {
            return StubServer.fail("50001", "企业名称不能少于2位字符");
        }
        Company c = createCompany(userId, str(b, "businessEntity").trim());
        c.logoUrl = str(b, "logoUrl");
        c.companyType = num(b, "companyType") == 0 ? 1 : (int) num(b, "companyType");
        c.industry = str(b, "industry");
        c.cityName = str(b, "cityName");
        c.addr = str(b, "addr");
        return data(c);
    }

    /** The company of the body's companyId (else the current one) when userId is in it. */
    private static Company member(long userId, JsonObject b) {
        long id = num(b, "companyId");
        Company c = id == 0 ? currentOf(userId) : companies.get(id);
        return c != null && c.members.containsKey(userId) ? c : null;
    }

    private static synchronized JsonObject info(long userId, JsonObject b) {
        Company c = member(userId, b);
        return c == null ? StubServer.fail("403", "您不是该企业的成员") : data(c);
    }

    private static synchronized JsonObject quit(long userId, JsonObject b) {
        Company c = member(userId, b);
        if (c == null) {
            return StubServer.fail("403", "您不是该企业的成员");
        }
        if (c.members.get(userId) == 1) {
            return StubServer.fail("50047", "创建者不能退出企业");
        }
        c.members.remove(userId);
        return StubServer.fail("200", "已退出企业");
    }

    private static synchronized JsonObject sendCode(long userId, JsonObject b) {
        Company c = member(userId, b);
        if (c == null) {
            return StubServer.fail("403", "您不是该企业的成员");
        }
        c.smsCode = String.format("%06d", random.nextInt(1000000));
        return StubServer.ok();
    }

    private static synchronized JsonObject dissolve(long userId, JsonObject b) {
        Company c = member(userId, b);
        if (c == null || c.members.get(userId) != 1) {
            return StubServer.fail("50046", "只有创建者可以解散企业");
        }
        if (c.members.size() > 1) {
            return StubServer.fail("50048", "企业内还有其他成员");
        }
        if (c.smsCode == null || str(b, "sendCode").isEmpty()) {
            return StubServer.fail("50050", "请先验证手机号");
        }
        if (!c.smsCode.equals(str(b, "sendCode"))) {
            return StubServer.fail("1003", "验证码错误");
        }
        companies.remove(c.companyId);
        return StubServer.fail("200", "企业已解散");
    }

    private static synchronized JsonObject certify(long userId, JsonObject b) {
        Company c = member(userId, b);
        if (c == null || c.members.get(userId) == 2) {
            return StubServer.fail("50072", "只有企业管理员可以申请认证");
        }
        if (c.lastAuditStatus == 3) {
            return StubServer.fail("50073", "认证审核中，请勿重复提交");
        }
        Audit a = gson.fromJson(b, Audit.class);
        a.id = ++lastId;
        a.companyId = c.companyId;
        a.auditStatus = 3;
        c.audits.add(a);
        c.lastAuditId = a.id;
        c.lastAuditStatus = 3;
        return StubServer.fail("200", "提交成功，请等待审核");
    }

    private static Audit audit(Company c, long id) {
        for (Audit a : c.audits) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    private static synchronized JsonObject certification(long userId, JsonObject b) {
        Company c = member(userId, b);
        Audit a = c == null ? null : audit(c, num(b, "id"));
        return a == null ? StubServer.fail("50070", "认证记录不存在") : data(a);
    }

    private static synchronized JsonObject resetAudit(long userId, JsonObject b) {
        Company c = member(userId, b);
        Audit a = c == null ? null : audit(c, num(b, "id"));
        if (a == null || a.auditStatus != 3) {
            return StubServer.fail("50071", "该认证已审核，无法撤销");
        }
        c.audits.remove(a);
        c.lastAuditId = c.saasCompanyCertAudit == null ? 0 : c.saasCompanyCertAudit.id;
        c.lastAuditStatus = c.saasCompanyCertAudit == null ? 0 : 1;
        return StubServer.fail("200", "已撤销");
    }

    private static synchronized JsonObject inviteList(long userId, JsonObject b) {
        JsonArray list = new JsonArray();
        for (Invite i : invites) {
            if (i.userId == userId && (!b.has("isRead") || i.isRead == num(b, "isRead"))
                    && (!b.has("applyStatus") || i.applyStatus == num(b, "applyStatus"))) {
                list.add(gson.toJsonTree(i));
            }
        }
        return data(list);
    }

    private static Invite inviteOf(long userId, long id) {
        for (Invite i : invites) {
            if (i.id == id && i.userId == userId) {
                return i;
            }
        }
        return null;
    }

    private static synchronized JsonObject inviteOpera(long userId, JsonObject b) {
        Invite i = inviteOf(userId, num(b, "id"));
        if (i == null || companies.get(i.companyId) == null) {
            return StubServer.fail("50079", "邀请已失效");
        }
        i.isRead = 1;
        if (i.applyStatus == 1) {
            return StubServer.fail("50076", "您已加入该企业");
        }
        i.applyStatus = 1;
        companies.get(i.companyId).members.put(userId, 2);
        joinOrg(companies.get(i.companyId), userId, 2, null);
        return StubServer.fail("200", "已加入" + i.companyName);
    }

    private static synchronized JsonObject inviteRead(long userId, JsonObject b) {
        Invite i = inviteOf(userId, num(b, "id"));
        if (i == null) {
            return StubServer.fail("50079", "邀请已失效");
        }
        i.isRead = 1;
        return StubServer.ok();
    }

    private static boolean manages(Company c, long userId) {
        return c != null && c.members.containsKey(userId) && c.members.get(userId) != 2;
    }

    private static synchronized JsonObject auditList(long userId, JsonObject b) {
        Company c = companies.get(num(b, "companyId"));
        if (!manages(c, userId)) {
            return StubServer.fail("403", "只有企业管理员可以审核");
        }
        JsonArray list = new JsonArray();
        for (JoinRequest r : requests) {
            if (r.companyId == c.companyId) {
                list.add(gson.toJsonTree(r));
            }
        }
        return data(list);
    }

    private static synchronized JsonObject auditOpera(long userId, JsonObject b) {
        Company c = companies.get(num(b, "companyId"));
        if (!manages(c, userId)) {
            return StubServer.fail("403", "只有企业管理员可以审核");
        }
        for (JoinRequest r : requests) {
            if (r.id == num(b, "id") && r.companyId == c.companyId) {
                if (r.applyStatus != 0) {
                    return StubServer.fail("50076", "该申请已被处理");
                }
                r.applyStatus = (int) num(b, "applyStatus");
                if (r.applyStatus == 5) {
                    r.userName = str(b, "userName");
                    c.members.put(r.userId, 2);
                    joinOrg(c, r.userId, 2, r.userName);
                }
                return StubServer.ok();
            }
        }
        return StubServer.fail("50079", "申请已失效");
    }

    private static synchronized JsonObject messageCount(long userId) {
        JsonObject count = new JsonObject();
        int invitesOpen = 0;
        for (Invite i : invites) {
            if (i.userId == userId && i.isRead == 0 && i.applyStatus == 0) {
                invitesOpen++;
                count.add("sysMsgLastOneByInvite", gson.toJsonTree(i));
            }
        }
        count.addProperty("inviteMsgCount", invitesOpen);
        Company cur = currentOf(userId);
        int open = 0;
        for (JoinRequest r : requests) {
            if (manages(cur, userId) && r.companyId == cur.companyId && r.applyStatus == 0) {
                open++;
                count.add("memberMsgLastByInvite", gson.toJsonTree(r));
            }
        }
        count.addProperty("inviteAuditMsgCount", open);
        int others = 0;
        for (Company c : companies.values()) {
            if (c.members.containsKey(userId) && c != cur) {
                others++;
            }
        }
        count.addProperty("companyListCount", others);
        Map<Long, JsonObject> apps = new LinkedHashMap<>();
        for (AppMsg m : appMessages) {
            if (m.toUser == userId && cur != null && m.companyId == cur.companyId) {
                JsonObject a = apps.get(m.appId);
                if (a == null) {
                    a = new JsonObject();
                    JsonObject info = app(m.appId, userId);
                    a.addProperty("appId", m.appId);
                    a.addProperty("appName", info == null ? "" : info.get("appName").getAsString());
                    a.add("appInfo", info);
                    a.addProperty("count", 0);
                    apps.put(m.appId, a);
                }
                a.add("appMessage", gson.toJsonTree(m));
                a.addProperty("count", a.get("count").getAsInt() + (m.isRead == 0 ? 1 : 0));
            }
        }
        JsonArray appList = new JsonArray();
        for (JsonObject a : apps.values()) {
            appList.add(a);
        }
        count.add("appMsgList", appList);
        return data(count);
    }

    private static synchronized JsonObject companyMessages(long userId) {
        JsonArray list = new JsonArray();
        Company cur = currentOf(userId);
        for (Company c : companies.values()) {
            if (c.members.containsKey(userId) && c != cur) {
                int unread = 0;
                for (AppMsg m : appMessages) {
                    if (m.toUser == userId && m.companyId == c.companyId && m.isRead == 0) {
                        unread++;
                    }
                }
                list.add(parse("{\"companyId\":" + c.companyId + ",\"corpId\":\"" + c.corpId
                        + "\",\"businessEntity\":\"" + c.businessEntity + "\",\"count\":" + unread + "}"));
            }
        }
        return data(list);
    }

    private static synchronized JsonObject appMessageList(long userId, JsonObject b) {
        Company cur = currentOf(userId);
        JsonArray list = new JsonArray();
        int total = 0;
        long pageSize = num(b, "pageSize");
        long from = (num(b, "pageNo") - 1) * pageSize;
        for (AppMsg m : appMessages) {
            if (m.toUser == userId && cur != null && m.companyId == cur.companyId && m.appId == num(b, "appId")
                    && total++ >= from && list.size() < pageSize) {
                list.add(gson.toJsonTree(m));
                m.isRead = 1;
            }
        }
        JsonObject r = data(list);
        r.add("page", parse("{\"total\":" + total + "}"));
        return r;
    }

    /** App appId as the user sees it in the current company; null for an unknown app. */
    private static JsonObject app(long appId, long userId) {
        Company cur = currentOf(userId);
        JsonObject app;
        if (appId == 1) {
            app = parse("{\"appId\":1,\"appName\":\"视频监控\",\"supportClientType\":\"1,2,3\",\"categoryId\":1}").getAsJsonObject();
        } else if (appId == 1001) {
            app = parse("{\"appId\":1001,\"appName\":\"访客管理\",\"supportClientType\":\"3\",\"categoryId\":2,"
                    + "\"routeUrl\":\"" + host + "/app/visitor\",\"routeDvcUrl\":\"" + host + "/app/visitor/device\","
                    + "\"notification\":1}").getAsJsonObject();
            app.addProperty("confirm", cur != null && cur.confirmedApps.containsKey(appId) ? 1 : 0);
        } else {
            return null;
        }
        return app;
    }

    private static synchronized JsonObject appList(long userId) {
        if (currentOf(userId) == null) {
            return data(new JsonArray());
        }
        JsonArray categories = new JsonArray();
        String[] names = {"视频监控", "智能应用"};
        long[] apps = {1, 1001};
        for (int i = 0; i < apps.length; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", i + 1);
            category.addProperty("categoryName", names[i]);
            JsonArray list = new JsonArray();
            list.add(app(apps[i], userId));
            category.add("appDataList", list);
            categories.add(category);
        }
        return data(categories);
    }

    private static synchronized JsonObject notice(long userId, JsonObject b) {
        Company cur = currentOf(userId);
        if (cur == null || app(num(b, "appId"), userId) == null) {
            return StubServer.fail("404", "应用不存在");
        }
        cur.confirmedApps.put(num(b, "appId"), 1);
        return StubServer.ok();
    }

    private static synchronized JsonObject face(long userId, JsonObject b) {
        if (str(b, "personUrl").isEmpty()) {
            return StubServer.fail("60010", "请上传人脸照片");
        }
        faces.put(userId, str(b, "personUrl"));
        return StubServer.fail("200", "人脸采集成功");
    }

    private static synchronized JsonObject feedback(long userId, JsonObject b) {
        if (str(b, "feedBack").trim().isEmpty()) {
            return StubServer.fail("60011", "请填写反馈内容");
        }
        feedback.computeIfAbsent(userId, k -> new ArrayList<>()).add(str(b, "feedBack"));
        return StubServer.ok();
    }

    private static synchronized JsonObject confirm(JsonObject b) {
        String code = str(b, "loginCode");
        Integer state = qrLogins.get(code);
        if (state == null || state == 1 || state == 0) {
            return StubServer.fail("60001", "二维码已失效，请刷新后重新扫描");
        }
        int status = (int) num(b, "confirmStatus");
        qrLogins.put(code, status);
        return StubServer.fail("200", status == 1 ? "登录成功" : "success");
    }

    private static JsonObject data(Object value) {
        JsonObject r = StubServer.ok();
        r.add("data", value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        return r;
    }

    private static JsonElement parse(String json) {
        return gson.fromJson(json, JsonElement.class);
    }

    private static long num(JsonObject o, String name) {
        String s = str(o, name);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
