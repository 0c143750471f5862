/*
 * Stand-in for the app's backend: a small HTTP server (the JDK's own com.sun.net.httpserver) that
 * answers every call the app makes through app.net.WorkApi, the login (oauth/token and the
 * captcha image), the raw position calls of the monitoring screens, the image upload host and the
 * pages the app opens in a WebView, from an in-memory store seeded by seed.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start it with {@link #start(int)}; {@link #baseUrl()} is what the app's setting
 * ({@code -Dywt.server=...}) points at. Every path answers the JSON shape its callers read:
 * most in the {code, msg, data, count} envelope, code 200 for success. Calls other than the
 * login, the captcha, the version and notice checks, the image host and file downloads need
 * "Authorization: Bearer <access token>"; without a valid one they get
 * {code: 401, data: 99 (no or unknown token) | 9 (expired) | 10 (logged out)}.
 */
public final class BackendServer {

    /** One call: what the app sent, and who sent it. */
    interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A reply that is not JSON: an image, a file, a page. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Part {
        final String filename;
        final String type;
        final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        /** The JSON body, or the form fields as strings; empty when there is neither. */
        final JsonObject body;
        final Map<String, Part> parts;
        /** The base URL as the app reached it, ending in "/". */
        final String base;
        JsonObject user;

        Call(String method, String path, Map<String, String> query, JsonObject body, Map<String, Part> parts, String base) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.parts = parts;
            this.base = base;
        }

        /** A query parameter; "" when absent. */
        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        /** A query parameter, with "null" (what Retrofit never sends, but callers pass) as absent. */
        String qOpt(String name) {
            String v = q(name);
            return v.equals("null") ? "" : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A body field as text ("" when absent), whatever the case of its key. */
        String b(String name) {
            return Js.s(body, name);
        }

        int bi(String name, int def) {
            return Js.i(body, name, def);
        }

        String userId() {
            return user == null ? "" : Js.s(user, "id");
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Accounts accounts;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();
    private final String baseUrl;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.accounts = new Accounts(this, store);
        accounts.register();
        Dispatches dispatches = new Dispatches(this, store);
        dispatches.register();
        new Approvals(this, store, dispatches).register();
        new Fleet(this, store).register();
        new Services(this, store).register();
        replaySeed();
        // One thread: requests are served one at a time, so the store is never changed by two at once.
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new BackendServer(port, Store.load());
    }

    /** "http://127.0.0.1:<port>/", the value for -Dywt.server. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The store, to look at what the app submitted or to change what it will be shown. */
    public Store store() {
        return store;
    }

    /** The four characters the captcha image of this key shows (made now if the image was never asked for). */
    public String captchaText(String key) {
        return accounts.captchaText(key);
    }

    /** Offers a newer version: the version check then answers it (type 1 forces the update). */
    public void offerVersion(int versionCode, int type, String content) {
        JsonObject v = store.settings().getAsJsonObject("version");
        v.addProperty("versionCode", versionCode);
        v.addProperty("type", type);
        v.addProperty("content", content);
    }

    /** Lets every access token run out, so the next call answers 401 with data 9 and the app refreshes. */
    public void expireTokens() {
        accounts.expireAll();
    }

    /** A fresh access token for a seeded login name, for a test that calls the API as that user. */
    public String tokenFor(String username) {
        return accounts.issue(store.find("users", "username", username))[0];
    }

    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** A route that needs no token. */
    void open(String method, String path, Route route) {
        on(method, path, route);
        open.put(method + " " + path, Boolean.TRUE);
    }

    /** A GET route for every path under a prefix ("files/"), needing no token. */
    void openPrefix(String prefix, Route route) {
        prefixes.put(prefix, route);
    }

    /** Runs a route in-process, as the given user: the seed's requests go through the same code as the app's. */
    Object call(String userId, String method, String path, JsonObject body) throws Exception {
        int q = path.indexOf('?');
        Map<String, String> query = q < 0 ? new HashMap<>() : parseQuery(path.substring(q + 1));
        String p = q < 0 ? path : path.substring(0, q);
        Route route = routes.get(method + " " + p);
        if (route == null) {
            throw new IllegalArgumentException("no route " + method + " " + p);
        }
        Call call = new Call(method, p, query, body == null ? new JsonObject() : body, new HashMap<>(), baseUrl);
        call.user = store.byId("users", userId);
        return route.handle(call);
    }

    /** The seed's "requests": applications and approval steps made as its users, at the times they name. */
    private void replaySeed() throws IOException {
        for (JsonObject r : store.all("requests")) {
            store.clock = Js.s(r, "at").isEmpty() ? null : Js.s(r, "at");
            try {
                Object reply = call(Js.s(r, "as"), Js.s(r, "method").isEmpty() ? "POST" : Js.s(r, "method"),
                        Js.s(r, "path"), Js.obj(r, "body"));
                JsonElement t = Js.tree(reply);
                if (t.isJsonObject() && t.getAsJsonObject().has("code") && Js.i(t.getAsJsonObject(), "code", 200) != 200) {
                    throw new IOException("seed request " + Js.s(r, "path") + " failed: " + t);
                }
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException("seed request " + Js.s(r, "path") + " failed", e);
            } finally {
                store.clock = null;
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = fail(500, "服务器错误: " + e, null);
        }
        byte[] bytes;
        String type;
        int status = 200;
        if (reply instanceof Raw) {
            Raw raw = (Raw) reply;
            bytes = raw.bytes;
            type = raw.type;
            status = raw.status;
        } else {
            bytes = Js.tree(reply).toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        path = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, "UTF-8");
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? baseUrl : "http://" + host + "/";
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Part> parts = new HashMap<>();
        JsonObject body = parseBody(raw, contentType, parts);
        Call call = new Call(method, path, query, body, parts, base);

        String key = method + " " + path;
        Route route = routes.get(key);
        if (route == null) {
            for (Map.Entry<String, Route> p : prefixes.entrySet()) {
                if (method.equals("GET") && path.startsWith(p.getKey())) {
                    return p.getValue().handle(call);
                }
            }
            return notFound(path);
        }
        if (!open.containsKey(key)) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Object denied = accounts.authenticate(token, call);
            if (denied != null) {
                return denied;
            }
        }
        return route.handle(call);
    }

    static Raw notFound(String path) {
        return new Raw(404, "application/json;charset=UTF-8",
                fail(404, "接口不存在: " + path, null).toString().getBytes(StandardCharsets.UTF_8));
    }

    // Replies in the envelope the app's BaseResponse reads.

    static JsonObject ok(Object data) {
        return Js.o("code", 200, "msg", "成功", "data", data);
    }

    static JsonObject ok(Object data, int count) {
        return Js.o("code", 200, "msg", "成功", "data", data, "count", count);
    }

    static JsonObject done(String msg) {
        return Js.o("code", 200, "msg", msg);
    }

    static JsonObject fail(String msg) {
        return fail(500, msg, null);
    }

    static JsonObject fail(int code, String msg, Object data) {
        JsonObject o = Js.o("code", code, "msg", msg);
        if (data != null) {
            o.add("data", Js.tree(data));
        }
        return o;
    }

    /** One page of a list; pageNo counts from 1 and a size below 1 means all. */
    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize < 1) {
            return all;
        }
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize);
        if (from >= all.size()) {
            return all.subList(0, 0);
        }
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** The full URL of a stored relative path ("files/3-a.jpg"); full URLs and "" stay as they are. */
    static String abs(String base, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The stored form of a path the app sends back: a URL of this server loses its base. */
    static String rel(String path) {
        if (path == null) {
            return "";
        }
        for (String root : new String[]{"/files/", "/img/"}) {
            int at = path.indexOf(root);
            if (path.startsWith("http") && at > 0) {
                return path.substring(at + 1);
            }
        }
        return path;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                q.put(k, v);
            }
        }
        return q;
    }

    private static JsonObject parseBody(byte[] raw, String contentType, Map<String, Part> parts) {
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (raw.length == 0) {
            return new JsonObject();
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, contentType, parts);
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, Part> p : parts.entrySet()) {
                if (p.getValue().filename == null) {
                    fields.addProperty(p.getKey(), p.getValue().text());
                }
            }
            return fields;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!type.contains("x-www-form-urlencoded") && (text.startsWith("{") || text.startsWith("["))) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
                return Js.o("list", e);
            } catch (RuntimeException notJson) {
                // read as a form below
            }
        }
        JsonObject form = new JsonObject();
        for (Map.Entry<String, String> f : parseQuery(text).entrySet()) {
            form.addProperty(f.getKey(), f.getValue());
        }
        return form;
    }

    private static void parseMultipart(byte[] raw, String contentType, Map<String, Part> parts) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, marker, 0);
        while (at >= 0) {
            int start = at + marker.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0) {
                break;
            }
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, marker, headersEnd + 4);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next boundary
            byte[] content = new byte[Math.max(0, end - (headersEnd + 4))];
            System.arraycopy(raw, headersEnd + 4, content, 0, content.length);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            String partType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Part(filename, partType, content));
            }
            at = next;
        }
    }

    private static String headerParam(String headers, String param) {
        String key = " " + param + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            key = ";" + param + "=\"";
            at = headers.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return end < 0 ? null : headers.substring(at + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone: {@code java backend.BackendServer [port]} (18080 when none is given). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer server = start(port);
        System.out.println("Backend stand-in at " + server.baseUrl()
                + " - start the app with -D" + "ywt.server=" + server.baseUrl()
                + "; seeded login: admin / Ywt@2024");
        Thread.currentThread().join();
    }
}
