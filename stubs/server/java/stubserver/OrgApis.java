/* Stand-in for the API server's organization calls made by the org package (the org tab, adding
 * members, invites). It holds companies, each with its departments and members; tests set them up
 * with company(...), department(...) and member(...). Member calls, on the login's user:
 *   POST /api/user/member/user/org/info      {companyId} -> data: the user's member info there
 *                                            {userName, orgId, orgName, rootOrgId, userType (1 creator,
 *                                            0 manager, 2 staff), memberType (0 inner, 1 external), hiddenOrg}
 *   POST /api/user/member/add                {companyId, orgId, userName, mobile, post, memberType,
 *                                            applySource} -> data: the new member (inviteStatus 0); only
 *                                            creators and managers; the mobile is new in the company
 *   POST /api/user/member/qrcode/invitecode/get {companyId, orgId, memberType} -> data {inviteCode}: a
 *                                            new code for joining that department, the old one stops
 *   POST /api/user/member/reinvite/code/get  {companyId, id} -> data: a PNG (Base64) showing a new
 *                                            4-digit code for inviting member id again
 *   POST /api/user/member/reinvite           {companyId, id, code} -> ok when code is the one shown
 *   POST /api/org/tree                       {companyId, parentId, orgType} -> data: [{id, name}] the
 *                                            departments right under parentId; without parentId the
 *                                            root of the orgType tree (0 inner, 1 external contacts)
 *   POST /api/org/parent                     {companyId, id} -> data: [{id, name}] from the root down to id
 *   POST /api/user/member/list/page          {companyId, orgId, memberType, userName, pageNo, pageSize}
 *                                            -> data: one page of the members right in orgId (any
 *                                            department when orgId is 0) whose name holds userName
 * Calls of the contact list and the member chooser (set up with Company.appScope(...)):
 *   POST /api/user/company/member/mobile/status {companyId, mobileList} -> data: [{mobile, id,
 *                                            inviteStatus (0 invited, 1 joined)}] for each member
 *                                            whose mobile is in the list
 *   POST /api/user/appauth/scope/query       {companyId, appId} -> data: {appId, companyId,
 *                                            authorizationType (1 with a scope set, else 0), orgIds,
 *                                            orgData [{id, name}], userIds, userData [members]}: the
 *                                            departments and members the app may reach
 *   POST /api/user/member/info               {companyId, id} -> data: that member {id, userId, userType,
 *                                            memberType, userName, mobile, post, orgId, orgName}
 *   POST /api/user/member/modify             {companyId, id, userName, mobile, post, orgId}: creators and
 *                                            managers; the member moves to orgId, whose tree decides its
 *                                            memberType; the mobile stays unique in the company
 *   POST /api/user/member/remove             {companyId, ids}: creators and managers; never the creator
 *   POST /api/user/subadmin/permission/set   {companyId, userIds}: the creator makes inner members
 *                                            managers (userType 0); .../permission/delete makes them staff
 *   POST /api/org/add                        {companyId, parentId, name} -> data {id, name}: a department
 *                                            (in the parent's tree) under parentId; creators and managers;
 *                                            the name is new among its siblings
 *   POST /api/org/modify                     {companyId, id, name} -> data {id, name}: the new name, on its
 *                                            members too
 *   POST /api/org/remove                     {companyId, id}: a department without sub-departments or
 *                                            members, never a tree's root
 * Open call: POST /api/user/front/web/config -> data: JSON text {web_downloadpage_url}. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class OrgApis {

    /** One member of a company: the fields the app reads, and the login user it is (0 for none). */
    public static class Member {
        public long id;
        public long companyId;
        public long userId;
        public int userType = 2;
        public int memberType;
        public String userName;
        public String mobile;
        public String post;
        public long orgId;
        public String orgName;
        public int applySource;
        public Integer inviteStatus;
    }

    public static class Company {
        public final long id;
        public final long rootOrgId;
        /** Department names by id, the root (named as the company) first. */
        public final Map<Long, String> orgs = new LinkedHashMap<>();
        /** The department above each one but the roots. */
        public final Map<Long, Long> parents = new HashMap<>();
        /** The tree each department is in (0 inner, 1 external contacts). */
        public final Map<Long, Integer> orgTypes = new HashMap<>();
        public final List<Member> members = new ArrayList<>();
        /** The current QR invite code by "orgId/memberType". */
        public final Map<String, String> inviteCodes = new HashMap<>();
        /** The code last shown for inviting a member again, by member id. */
        public final Map<Long, String> reinviteCodes = new HashMap<>();
        /** The departments and the members (by member id) of each app's auth scope, by app id. */
        public final Map<Long, List<Long>> appOrgs = new HashMap<>();
        public final Map<Long, List<Long>> appMembers = new HashMap<>();

        Company(long id, String name, long rootOrgId) {
            this.id = id;
            this.rootOrgId = rootOrgId;
            orgs.put(rootOrgId, name);
            orgTypes.put(rootOrgId, 0);
        }

        public Company department(long orgId, String name) {
            return department(orgId, name, rootOrgId);
        }

        public Company department(long orgId, String name, long parentId) {
            orgs.put(orgId, name);
            parents.put(orgId, parentId);
            orgTypes.put(orgId, orgTypes.get(parentId));
            return this;
        }

        /** The root of the external contacts' tree. */
        public Company externalRoot(long orgId, String name) {
            orgs.put(orgId, name);
            orgTypes.put(orgId, 1);
            return this;
        }

        List<JsonObject> orgBeans(List<Long> ids) {
            List<JsonObject> beans = new ArrayList<>();
            for (long id : ids) {
                JsonObject org = new JsonObject();
                org.addProperty("id", id);
                org.addProperty("name", orgs.get(id));
                beans.add(org);
            }
            return beans;
        }

        public Member member(long userId, String userName, String mobile, long orgId, int userType, int memberType) {
            Member m = new Member();
            synchronized (companies) {
                m.id = ++lastMemberId;
            }
            m.companyId = id;
            m.userId = userId;
            m.userName = userName;
            m.mobile = mobile;
            m.orgId = orgId;
            m.orgName = orgs.get(orgId);
            m.userType = userType;
            m.memberType = memberType;
            members.add(m);
            return m;
        }

        /** Sets the auth scope of app appId: departments by id, members by member id. */
        public Company appScope(long appId, List<Long> orgIds, List<Long> memberIds) {
            appOrgs.put(appId, orgIds);
            appMembers.put(appId, memberIds);
            return this;
        }

        Member memberOf(long userId) {
            for (Member m : members) {
                if (userId != 0 && m.userId == userId) {
                    return m;
                }
            }
            return null;
        }
    }

    private static final Map<Long, Company> companies = new HashMap<>();
    private static long lastMemberId = 1000;
    private static final Gson gson = new Gson();

    /** A new company (replacing one of the same id) whose root department is rootOrgId. */
    public static Company company(long id, String name, long rootOrgId) {
        Company c = new Company(id, name, rootOrgId);
        synchronized (companies) {
            companies.put(id, c);
        }
        return c;
    }

    public static Company company(long id) {
        synchronized (companies) {
            return companies.get(id);
        }
    }

    public static void install(StubServer server) {
        server.on("/api/user/front/web/config", body -> {
            JsonObject config = new JsonObject();
            config.addProperty("web_downloadpage_url", server.url() + "/h5/download");
            return data(config.toString());
        });
        server.onMember("/api/user/member/user/org/info", (login, body) -> {
            Company c = company(num(body, "companyId"));
            Member m = c == null ? null : c.memberOf(login.userId);
            if (m == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            JsonObject info = new JsonObject();
            info.addProperty("userName", m.userName);
            info.addProperty("orgId", m.orgId);
            info.addProperty("orgName", m.orgName);
            info.addProperty("rootOrgId", c.rootOrgId);
            info.addProperty("userType", m.userType);
            info.addProperty("memberType", m.memberType);
            info.addProperty("hiddenOrg", 0);
            return data(info);
        });
        server.onMember("/api/user/member/add", (login, body) -> {
            Company c = company(num(body, "companyId"));
            Member me = c == null ? null : c.memberOf(login.userId);
            if (me == null || me.userType == 2) {
                return StubServer.fail("403", "您没有添加成员的权限");
            }
            String mobile = str(body, "mobile");
            if (!c.orgs.containsKey(num(body, "orgId"))) {
                return StubServer.fail("404", "部门不存在");
            }
            if (!mobile.matches("1\\d{10}")) {
                return StubServer.fail("400", "手机号格式不正确");
            }
            for (Member m : c.members) {
                if (mobile.equals(m.mobile)) {
                    return StubServer.fail("409", "该手机号已是企业成员");
                }
            }
            Member m = c.member(0, str(body, "userName"), mobile, num(body, "orgId"), 2, (int) num(body, "memberType"));
            m.post = str(body, "post");
            m.applySource = (int) num(body, "applySource");
            m.inviteStatus = 0;
            return data(gson.toJsonTree(m));
        });
        server.onMember("/api/user/member/qrcode/invitecode/get", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            if (!c.orgs.containsKey(num(body, "orgId"))) {
                return StubServer.fail("404", "部门不存在");
            }
            String code = UUID.randomUUID().toString().substring(0, 8);
            c.inviteCodes.put(num(body, "orgId") + "/" + num(body, "memberType"), code);
            JsonObject invite = new JsonObject();
            invite.addProperty("inviteCode", code);
            return data(invite);
        });
        server.onMember("/api/user/member/reinvite/code/get", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            String code = String.valueOf(1000 + new Random().nextInt(9000));
            c.reinviteCodes.put(num(body, "id"), code);
            return data(codeImage(code));
        });
        server.onMember("/api/org/tree", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            List<Long> ids = new ArrayList<>();
            for (long id : c.orgs.keySet()) {
                Long parent = c.parents.get(id);
                if (body.has("parentId") ? parent != null && parent == num(body, "parentId")
                        : parent == null && c.orgTypes.get(id) == num(body, "orgType")) {
                    ids.add(id);
                }
            }
            return data(c.orgBeans(ids));
        });
        server.onMember("/api/org/parent", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            if (!c.orgs.containsKey(num(body, "id"))) {
                return StubServer.fail("404", "部门不存在");
            }
            List<Long> ids = new ArrayList<>();
            for (Long id = num(body, "id"); id != null; id = c.parents.get(id)) {
                ids.add(0, id);
            }
            return data(c.orgBeans(ids));
        });
        server.onMember("/api/user/member/list/page", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            long orgId = num(body, "orgId");
            List<Member> found = new ArrayList<>();
            for (Member m : c.members) {
                if ((orgId == 0 ? m.memberType == num(body, "memberType") : m.orgId == orgId)
                        && (m.userName == null ? "" : m.userName).contains(str(body, "userName"))) {
                    found.add(m);
                }
            }
            int size = body.has("pageSize") ? (int) num(body, "pageSize") : 15;
            int from = Math.min(found.size(), (Math.max(1, (int) num(body, "pageNo")) - 1) * size);
            return data(gson.toJsonTree(found.subList(from, Math.min(found.size(), from + size))));
        });
        server.onMember("/api/user/member/reinvite", (login, body) -> {
            Company c = company(num(body, "companyId"));
            String shown = c == null ? null : c.reinviteCodes.remove(num(body, "id"));
            if (shown == null || !shown.equals(str(body, "code"))) {
                return StubServer.fail("400", "验证码错误");
            }
            return StubServer.ok();
        });
        server.onMember("/api/user/company/member/mobile/status", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            Set<String> asked = new HashSet<>();
            for (JsonElement mobile : body.has("mobileList") ? body.getAsJsonArray("mobileList") : new JsonArray()) {
                asked.add(mobile.getAsString());
            }
            JsonArray statuses = new JsonArray();
            for (Member m : c.members) {
                if (asked.contains(m.mobile)) {
                    JsonObject status = new JsonObject();
                    status.addProperty("mobile", m.mobile);
                    status.addProperty("id", m.id);
                    status.addProperty("inviteStatus", m.inviteStatus == null ? 1 : m.inviteStatus);
                    statuses.add(status);
                }
            }
            return data(statuses);
        });
        server.onMember("/api/user/appauth/scope/query", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            long appId = num(body, "appId");
            List<Long> orgIds = c.appOrgs.getOrDefault(appId, new ArrayList<>());
            List<Long> memberIds = c.appMembers.getOrDefault(appId, new ArrayList<>());
            List<Member> users = new ArrayList<>();
            for (Member m : c.members) {
                if (memberIds.contains(m.id)) {
                    users.add(m);
                }
            }
            JsonObject scope = new JsonObject();
            scope.addProperty("appId", appId);
            scope.addProperty("companyId", c.id);
            scope.addProperty("authorizationType", c.appOrgs.containsKey(appId) ? 1 : 0);
            scope.add("orgIds", gson.toJsonTree(orgIds));
            scope.add("orgData", gson.toJsonTree(c.orgBeans(orgIds)));
            scope.add("userIds", gson.toJsonTree(memberIds));
            scope.add("userData", gson.toJsonTree(users));
            return data(scope);
        });
        // The org tree's screens: one member, its change and removal, managers, departments.
        server.onMember("/api/user/member/info", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || c.memberOf(login.userId) == null) {
                return StubServer.fail("403", "您不是该企业的成员");
            }
            Member m = memberById(c, num(body, "id"));
            return m == null ? StubServer.fail("404", "成员不存在") : data(gson.toJsonTree(m));
        });
        server.onMember("/api/user/member/modify", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || !manages(c, login.userId)) {
                return StubServer.fail("403", "您没有修改成员的权限");
            }
            Member m = memberById(c, num(body, "id"));
            long orgId = num(body, "orgId");
            String mobile = str(body, "mobile");
            if (m == null || !c.orgs.containsKey(orgId)) {
                return StubServer.fail("404", m == null ? "成员不存在" : "部门不存在");
            }
            if (!mobile.matches("1\\d{10}")) {
                return StubServer.fail("400", "手机号格式不正确");
            }
            for (Member other : c.members) {
                if (other != m && mobile.equals(other.mobile)) {
                    return StubServer.fail("409", "该手机号已是企业成员");
                }
            }
            m.userName = str(body, "userName");
            m.mobile = mobile;
            m.post = str(body, "post");
            m.orgId = orgId;
            m.orgName = c.orgs.get(orgId);
            // the department's tree decides: inner member or external contact
            m.memberType = c.orgTypes.get(orgId);
            return StubServer.ok();
        });
        server.onMember("/api/user/member/remove", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || !manages(c, login.userId)) {
                return StubServer.fail("403", "您没有移除成员的权限");
            }
            for (JsonElement id : body.getAsJsonArray("ids")) {
                Member m = memberById(c, id.getAsLong());
                if (m != null && m.userType == 1) {
                    return StubServer.fail("400", "不能移除企业创建者");
                }
                c.members.remove(m);
            }
            return StubServer.ok();
        });
        server.onMember("/api/user/subadmin/permission/set", (login, body) -> setManagers(login, body, 0));
        server.onMember("/api/user/subadmin/permission/delete", (login, body) -> setManagers(login, body, 2));
        server.onMember("/api/org/add", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || !manages(c, login.userId)) {
                return StubServer.fail("403", "您没有管理部门的权限");
            }
            long parentId = num(body, "parentId");
            String name = str(body, "name");
            if (!c.orgs.containsKey(parentId)) {
                return StubServer.fail("404", "部门不存在");
            }
            if (name.isEmpty() || childNamed(c, parentId, name)) {
                return StubServer.fail("400", name.isEmpty() ? "请输入部门名称" : "已有同名部门");
            }
            long id = Collections.max(c.orgs.keySet()) + 1;
            c.department(id, name, parentId);
            return data(c.orgBeans(Collections.singletonList(id)).get(0));
        });
        server.onMember("/api/org/modify", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || !manages(c, login.userId)) {
                return StubServer.fail("403", "您没有管理部门的权限");
            }
            long id = num(body, "id");
            String name = str(body, "name");
            if (!c.orgs.containsKey(id)) {
                return StubServer.fail("404", "部门不存在");
            }
            if (name.isEmpty() || childNamed(c, c.parents.get(id), name)) {
                return StubServer.fail("400", name.isEmpty() ? "请输入部门名称" : "已有同名部门");
            }
            c.orgs.put(id, name);
            for (Member m : c.members) {
                if (m.orgId == id) {
                    m.orgName = name;
                }
            }
            return data(c.orgBeans(Collections.singletonList(id)).get(0));
        });
        server.onMember("/api/org/remove", (login, body) -> {
            Company c = company(num(body, "companyId"));
            if (c == null || !manages(c, login.userId)) {
                return StubServer.fail("403", "您没有管理部门的权限");
            }
            long id = num(body, "id");
            if (!c.parents.containsKey(id)) {
                return StubServer.fail("404", c.orgs.containsKey(id) ? "不能删除根部门" : "部门不存在");
            }
            for (Member m : c.members) {
                if (m.orgId == id) {
                    return StubServer.fail("400", "部门下还有成员，不能删除");
                }
            }
            if (c.parents.containsValue(id)) {
                return StubServer.fail("400", "部门下还有部门，不能删除");
            }
            c.orgs.remove(id);
            c.parents.remove(id);
            c.orgTypes.remove(id);
            return StubServer.ok();
        });
    }

    /** Managers (userType 0) named or taken back (2) by the company's creator. */
    private static JsonObject setManagers(StubServer.Login login, JsonObject body, int userType) {
        Company c = company(num(body, "companyId"));
        Member me = c == null ? null : c.memberOf(login.userId);
        if (me == null || me.userType != 1) {
            return StubServer.fail("403", "只有企业创建者可以设置管理员");
        }
        for (JsonElement userId : body.getAsJsonArray("userIds")) {
            Member m = c.memberOf(userId.getAsLong());
            if (m == null || m.userType == 1 || m.memberType != 0) {
                return StubServer.fail("400", "该成员不能设为管理员");
            }
            m.userType = userType;
        }
        return StubServer.ok();
    }

    private static Member memberById(Company c, long id) {
        for (Member m : c.members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** The user is the company's creator or one of its managers. */
    private static boolean manages(Company c, long userId) {
        Member me = c.memberOf(userId);
        return me != null && me.userType != 2;
    }

    /** A department under parentId (null: a tree's root) has that name. */
    private static boolean childNamed(Company c, Long parentId, String name) {
        for (long id : c.orgs.keySet()) {
            Long parent = c.parents.get(id);
            if ((parent == null ? parentId == null : parent.equals(parentId)) && name.equals(c.orgs.get(id))) {
                return true;
            }
        }
        return false;
    }

    /** The code drawn dark on white, as PNG in Base64. */
    private static String codeImage(String code) {
        BufferedImage image = new BufferedImage(96, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 14, 29);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static JsonObject data(Object value) {
        JsonObject r = StubServer.ok();
        r.add("data", value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        return r;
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
