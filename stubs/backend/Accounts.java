/* Stand-in for the app's backend: login, tokens, the user's profile, menus and people of the organisation. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendServer.done;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * The login is the password grant of oauth/token: the captcha text kept for the key the login
 * screen sent as "scope" must match the typed code, and the SHA-256 digest the app sends must
 * match the user's stored digest. Access tokens live two hours, refresh tokens a week.
 */
final class Accounts {

    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final long ACCESS_MILLIS = 2L * 60 * 60 * 1000;
    private static final long REFRESH_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private final BackendServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    // The tests ask for captchas and tokens from their own thread while the server thread serves the app.
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();

    private static final class Token {
        final String userId;
        final boolean refresh;
        long expires;
        boolean loggedOut;

        Token(String userId, boolean refresh, long expires) {
            this.userId = userId;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    Accounts(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.open("GET", "api/verify/verifyCode", c -> {
            String key = c.q("code");
            return new BackendServer.Raw(200, "image/png", Pictures.captcha(captchaText(key), key.hashCode()));
        });
        server.open("POST", "oauth/token", this::token);
        server.open("GET", "api/app/version", c -> ok(version(c)));
        server.open("GET", "api/app/notices", this::startupNotice);
        server.openPrefix("download/", this::download);
        server.on("GET", "api/user/info", this::userInfo);
        server.on("POST", "api/user/pushId", c -> {
            c.user.addProperty("regId", c.b("regId"));
            c.user.addProperty("phoneType", c.b("phoneType"));
            return done("设备绑定成功");
        });
        server.on("POST", "api/user/logout", c -> {
            for (Token t : tokens.values()) {
                if (t.userId.equals(c.userId())) {
                    t.loggedOut = true;
                }
            }
            if (c.q("regid").equals(Js.s(c.user, "regId"))) {
                c.user.addProperty("regId", "");
            }
            return done("退出登录成功");
        });
        server.on("POST", "api/user/changePassword", c -> {
            if (!c.b("oldpass").equalsIgnoreCase(Js.s(c.user, "passwordDigest"))) {
                return fail("原密码错误");
            }
            if (c.b("newpass").isEmpty()) {
                return fail("新密码不能为空");
            }
            c.user.addProperty("passwordDigest", c.b("newpass").toLowerCase());
            c.user.addProperty("state", 1);
            return done("密码修改成功");
        });
        server.on("GET", "api/company/members", this::members);
    }

    String captchaText(String key) {
        return captchas.computeIfAbsent(key, k -> {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                s.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
            }
            return s.toString();
        });
    }

    void expireAll() {
        for (Token t : tokens.values()) {
            if (!t.refresh) {
                t.expires = 0;
            }
        }
    }

    /** A new access and refresh token for the user. */
    String[] issue(JsonObject user) {
        String id = Js.s(user, "id");
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        tokens.put(access, new Token(id, false, now + ACCESS_MILLIS));
        tokens.put(refresh, new Token(id, true, now + REFRESH_MILLIS));
        return new String[]{access, refresh};
    }

    /** Null when the token is a live access token (the call then carries its user), else the 401 reply. */
    Object authenticate(String token, BackendServer.Call call) {
        Token t = tokens.get(token);
        if (t == null || t.refresh) {
            return fail(401, "未登录或登录已失效", 99);
        }
        if (t.loggedOut) {
            return fail(401, "账号已退出登录，请重新登录", 10);
        }
        if (t.expires < System.currentTimeMillis()) {
            return fail(401, "登录已过期", 9);
        }
        call.user = store.byId("users", t.userId);
        return call.user == null ? fail(401, "用户不存在", 10) : null;
    }

    private Object token(BackendServer.Call c) {
        String grant = c.b("grant_type");
        if (grant.equals("refresh_token")) {
            Token t = tokens.get(c.b("refresh_token"));
            if (t == null || !t.refresh || t.loggedOut || t.expires < System.currentTimeMillis()) {
                return fail(401, "登录已过期，请重新登录", 10);
            }
            tokens.remove(c.b("refresh_token"));
            String[] pair = issue(store.byId("users", t.userId));
            return Js.o("code", 200, "msg", "刷新成功", "access_token", pair[0], "refresh_token", pair[1],
                    "token_type", "bearer", "expires_in", ACCESS_MILLIS / 1000);
        }
        if (!grant.equals("password")) {
            return fail(400, "不支持的授权方式", null);
        }
        // A captcha answers one attempt; the login screen loads a new one after a failure.
        String expected = captchas.remove(c.b("scope"));
        if (expected == null || !expected.equalsIgnoreCase(c.b("code").trim())) {
            return fail(400, "验证码错误", null);
        }
        JsonObject user = store.find("users", "username", c.b("username").trim());
        if (user == null || !Js.s(user, "passwordDigest").equalsIgnoreCase(c.b("password"))) {
            return fail(400, "用户名或密码错误", null);
        }
        String[] pair = issue(user);
        return Js.o("code", 200, "msg", "登录成功", "url", Js.s(user, "url"), "access_token", pair[0],
                "refresh_token", pair[1], "token_type", "bearer", "expires_in", ACCESS_MILLIS / 1000);
    }

    private JsonObject version(BackendServer.Call c) {
        JsonObject v = store.settings().getAsJsonObject("version");
        int code = Js.i(v, "versionCode", 1);
        return Js.o("versionCode", code, "type", Js.i(v, "type", 0),
                "url", c.base + "download/ywt-" + code + ".apk", "content", Js.s(v, "content"));
    }

    /** The package of the offered version: a zip naming its version, which is all the update dialog downloads. */
    private Object download(BackendServer.Call c) throws Exception {
        JsonObject v = store.settings().getAsJsonObject("version");
        if (!c.path.equals("download/ywt-" + Js.i(v, "versionCode", 1) + ".apk")) {
            return BackendServer.notFound(c.path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + Js.i(v, "versionCode", 1) + "\n" + Js.s(v, "content"))
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new BackendServer.Raw(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** The newest notice marked to pop up at start-up, as msg; "" when there is none. */
    private Object startupNotice(BackendServer.Call c) {
        String text = "";
        String at = "";
        for (JsonObject n : store.all("noticeItems")) {
            if (Js.s(n, "popup").equals("1") && Js.s(n, "publishTime").compareTo(at) >= 0) {
                at = Js.s(n, "publishTime");
                text = Js.s(n, "noticeTitle");
            }
        }
        JsonObject reply = ok(version(c));
        reply.addProperty("msg", text);
        return reply;
    }

    /**
     * The city an area lies in: the area itself, or the ancestor just below the province (the
     * areas table holds no provinces), e.g. 130203 路北区 gives 130200 唐山市. The app checks
     * the user's city code for what may be rented there (130200, 1301/1302, 1399).
     */
    private String cityOf(String areaId) {
        JsonObject area = store.find("areas", "areaId", areaId);
        while (area != null && store.find("areas", "areaId", Js.s(area, "parentId")) != null) {
            area = store.find("areas", "areaId", Js.s(area, "parentId"));
        }
        return area == null ? areaId : Js.s(area, "areaId");
    }

    private Object userInfo(BackendServer.Call c) {
        JsonObject u = c.user;
        JsonObject company = store.byId("companies", Js.s(u, "companyId"));
        JsonObject role = store.byId("roles", Js.s(u, "roleId"));
        JsonArray menus = role == null ? new JsonArray() : Js.arr(role, "menus");
        JsonArray buttons = role == null ? new JsonArray() : Js.arr(role, "buttons");
        return Js.o("code", 200, "msg", "成功",
                "username", Js.s(u, "realName"),
                "deptid", Js.s(u, "deptId"),
                "orgType", company == null ? "" : Js.s(company, "orgType"),
                "companyid", Js.s(u, "companyId"),
                "companyname", company == null ? "" : Js.s(company, "name"),
                "tangshan", Js.s(u, "tangshan"),
                "tangshangaj", Js.s(u, "tangshangaj"),
                "specDispatch", Js.i(u, "specDispatch", 0),
                "ischeck", Js.i(u, "ischeck", 2),
                "carDriverId", Js.i(u, "carDriverId", 0),
                "accttype", Js.i(u, "accttype", 0),
                "isManager", Js.i(u, "isManager", 0),
                "state", Js.i(u, "state", 1),
                "userCity", company == null ? "" : cityOf(Js.s(company, "areaId")),
                "roleId", Js.s(u, "roleId"),
                "buttons", buttons,
                "menus", menus);
    }

    /**
     * The picker of copy recipients: "-1" is the user's own unit (the unit itself, its
     * departments and its people without a department), "-2" the other units of the
     * organisation, a unit or department id the departments and people under it.
     */
    private Object members(BackendServer.Call c) {
        String id = c.q("id");
        List<JsonObject> rows = new ArrayList<>();
        if (id.equals("-2")) {
            for (JsonObject co : store.all("companies")) {
                if (!Js.s(co, "id").equals(Js.s(c.user, "companyId"))) {
                    rows.add(node(Js.s(co, "id"), Js.s(co, "name"), "dep"));
                }
            }
        } else {
            String companyId = id.equals("-1") ? Js.s(c.user, "companyId") : id;
            JsonObject company = store.byId("companies", companyId);
            JsonObject dept = store.byId("departments", id);
            if (company != null) {
                if (id.equals("-1")) {
                    rows.add(node(Js.s(company, "id"), Js.s(company, "name"), "com"));
                }
                for (JsonObject d : store.where("departments", "companyId", companyId)) {
                    rows.add(node(Js.s(d, "id"), Js.s(d, "name"), "dep"));
                }
                for (JsonObject u : store.where("users", "companyId", companyId)) {
                    if (Js.s(u, "deptId").isEmpty()) {
                        rows.add(person(u));
                    }
                }
            } else if (dept != null) {
                for (JsonObject u : store.where("users", "deptId", id)) {
                    rows.add(person(u));
                }
            } else {
                return fail("组织节点不存在");
            }
        }
        return ok(Js.o("orgMember", Js.list(rows)));
    }

    private static JsonObject node(String id, String name, String type) {
        return Js.o("id", id, "name", name, "head", "", "type", type, "tag", "");
    }

    private static JsonObject person(JsonObject u) {
        return Js.o("id", Js.s(u, "id"), "name", Js.s(u, "realName"), "head", Js.s(u, "head"),
                "type", Js.i(u, "isManager", 0) == 1 ? "manager" : "member", "tag", "");
    }

    static JsonElement userInfo(JsonObject u) {
        return Js.o("id", Js.s(u, "id"), "realName", Js.s(u, "realName"), "head", Js.s(u, "head"),
                "phone", Js.s(u, "phone"));
    }
}
