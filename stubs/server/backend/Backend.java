// Stands in for the app's backend (the REST server behind domain/controllers/Controller.java and
// its identity server). Local only: it listens on 127.0.0.1 and keeps its state in memory, seeded
// from stubs/server/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend replacement. Tests call {@link #start(int)} (0 picks a free port), read or tweak
 * {@link #state()}, and {@link #stop()}; {@link #main(String[])} runs it alone.
 * Every answer is computed from the state and the request; calls other than the configuration,
 * the token, the forgotten-password call, the sign-in pages and the files need
 * "Authorization: Bearer &lt;token&gt;" and get 401 without it.
 */
public final class Backend {

    public static final int DEFAULT_PORT = 8089;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss";

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply with a status other than 200, a content type or extra headers. */
    public static final class Res {
        final int code;
        final Object body;
        String type;
        final Map<String, String> headers = new HashMap<>();

        Res(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** One request: method, path parameters, query, body and the signed-in user. */
    public static final class Req {
        public final String method, path, body;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public JsonObject user;

        Req(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String p(String k) {
            return params.get(k);
        }

        public String q(String k) {
            return query.get(k);
        }

        public int qi(String k, int def) {
            try {
                return Integer.parseInt(query.get(k));
            } catch (Exception e) {
                return def;
            }
        }

        public JsonElement any() {
            return body == null || body.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        public JsonObject json() {
            JsonElement e = any();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The body as a plain string, without the quotes a JSON converter may add. */
        public String text() {
            String t = body == null ? "" : body.trim();
            return t.length() > 1 && t.startsWith("\"") && t.endsWith("\"") ? JsonParser.parseString(t).getAsString() : t;
        }

        public Map<String, String> form() {
            return parseQuery(body);
        }

        public int uid() {
            return user == null ? 0 : user.getAsJsonObject("BasicProfileInfo").get("Id").getAsInt();
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final boolean open;

        Route(String method, String pattern, Handler handler, boolean open) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.handler = handler;
            this.open = open;
        }
    }

    private static Backend current;

    final JsonObject state;
    final String base;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private int seq = 50000;

    private Backend(int port, Path seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        state = loadSeed(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        Identity.register(this);
        People.register(this);
        Learning.register(this);
        Spaces.register(this);
        // Literal paths win over parameters ("/materials/setSeen" before "/materials/{id}").
        routes.sort(java.util.Comparator.comparingInt(r -> String.join("/", r.parts).split("\\{", -1).length));
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) and returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        stop();
        String seed = System.getProperty("backend.seed", "stubs/server/seed.json");
        current = new Backend(port, Paths.get(seed));
        return current.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (current != null) {
            current.server.stop(0);
            current.pool.shutdownNow();
            current = null;
        }
    }

    /** The live state (the seed plus every change since). Tests may change it, e.g. config.MinVersionAndroid. */
    public static JsonObject state() {
        return current.state;
    }

    /** The root URL, ending in "/". */
    public static String url() {
        return current.base + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        System.out.println("backend listening on http://127.0.0.1:" + start(port) + "/");
    }

    // ---------------------------------------------------------------- routing

    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, false));
    }

    void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, h, true));
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            String[] parts = ex.getRequestURI().getRawPath().replaceAll("/+", "/").split("/");
            List<String> segs = new ArrayList<>();
            for (String p : parts)
                if (!p.isEmpty())
                    segs.add(URLDecoder.decode(p.replace("+", "%2B"), "UTF-8"));
            byte[] in = readAll(ex.getRequestBody());
            Req r = new Req(ex.getRequestMethod(), "/" + String.join("/", segs), new String(in, StandardCharsets.UTF_8));
            r.query.putAll(parseQuery(ex.getRequestURI().getRawQuery()));
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k, v.get(0)));
            synchronized (this) {
                res = dispatch(r, segs);
            }
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            res = new Res(400, obj("Message", "Bad request: " + e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            res = new Res(500, obj("Message", String.valueOf(e)));
        }
        write(ex, res);
    }

    private Res dispatch(Req r, List<String> segs) throws Exception {
        boolean pathFound = false;
        for (Route route : routes) {
            if (route.parts.length != segs.size())
                continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.size() && ok; i++) {
                String p = route.parts[i], s = segs.get(i);
                if (p.startsWith("{"))
                    params.put(p.substring(1, p.length() - 1), s);
                else
                    ok = p.equalsIgnoreCase(s) || p.equals("announcments") && s.equalsIgnoreCase("announcements");
            }
            if (!ok)
                continue;
            pathFound = true;
            if (!route.method.equals(r.method))
                continue;
            r.params.putAll(params);
            if (!route.open) {
                r.user = userOf(r.headers.get("Authorization"));
                if (r.user == null)
                    return new Res(401, obj("Message", "Authorization has been denied for this request."));
            }
            Object out = route.handler.handle(r);
            return out instanceof Res ? (Res) out : new Res(200, out);
        }
        return new Res(pathFound ? 405 : 404, obj("Message", "No route for " + r.method + " " + r.path));
    }

    private static void write(HttpExchange ex, Res res) throws IOException {
        byte[] out;
        String type = res.type;
        if (res.body == null) {
            out = new byte[0];
        } else if (res.body instanceof byte[]) {
            out = (byte[]) res.body;
        } else if (res.body instanceof JsonElement) {
            out = GSON.toJson(clean((JsonElement) res.body)).getBytes(StandardCharsets.UTF_8);
            type = type != null ? type : "application/json; charset=utf-8";
        } else {
            out = String.valueOf(res.body).getBytes(StandardCharsets.UTF_8);
            type = type != null ? type : "text/plain; charset=utf-8";
        }
        if (type != null)
            ex.getResponseHeaders().set("Content-Type", type);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean noBody = res.code == 204 || res.code == 302 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(res.code, noBody ? -1 : out.length);
        if (!noBody)
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        ex.close();
    }

    // ---------------------------------------------------------------- users and tokens

    JsonObject userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer "))
            return null;
        Integer id = tokens.get(authorization.substring(7).trim());
        return id == null ? null : user(id);
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getAsJsonObject("BasicProfileInfo").get("Id").getAsInt());
        return token;
    }

    JsonObject user(Object id) {
        return find(arr("users"), u -> String.valueOf(id).equals(s(u.getAsJsonObject("BasicProfileInfo"), "Id")));
    }

    JsonObject userByEmail(String email) {
        return find(arr("users"), u -> s(u.getAsJsonObject("BasicProfileInfo"), "Email").equalsIgnoreCase(String.valueOf(email).trim()));
    }

    JsonObject profile(Object id) {
        JsonObject u = user(id);
        return u == null ? new JsonObject() : u.getAsJsonObject("BasicProfileInfo");
    }

    // ---------------------------------------------------------------- state helpers

    JsonArray arr(String name) {
        if (!state.has(name))
            state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a)
            if (e.isJsonObject() && p.test(e.getAsJsonObject()))
                return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a)
            if (e.isJsonObject() && p.test(e.getAsJsonObject()))
                out.add(e.getAsJsonObject());
        return out;
    }

    /** The element of a whose key holds the value (compared as strings). */
    JsonObject by(String coll, String key, Object value) {
        return find(arr(coll), o -> String.valueOf(value).equalsIgnoreCase(s(o, key)));
    }

    static JsonArray list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2)
            o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null)
            return JsonNull.INSTANCE;
        if (v instanceof JsonElement)
            return (JsonElement) v;
        if (v instanceof Number)
            return new JsonPrimitive((Number) v);
        if (v instanceof Boolean)
            return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** The member with this key, ignoring case (request bodies mix "postId" and "PostId"). */
    static JsonElement get(JsonObject o, String key) {
        if (o == null)
            return null;
        if (o.has(key))
            return o.get(key);
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getKey().equalsIgnoreCase(key))
                return e.getValue();
        return null;
    }

    static String s(JsonObject o, String key) {
        return str(get(o, key));
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull())
            return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(s(o, key));
        } catch (Exception e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equalsIgnoreCase(s(o, key));
    }

    /** Whether the array at o[key] holds the value (as a string). */
    static boolean has(JsonObject o, String key, Object v) {
        JsonElement a = o.get(key);
        if (a != null && a.isJsonArray())
            for (JsonElement e : a.getAsJsonArray())
                if (String.valueOf(v).equals(str(e)))
                    return true;
        return false;
    }

    static void add(JsonObject o, String key, Object v) {
        if (!has(o, key, v)) {
            if (!o.has(key) || !o.get(key).isJsonArray())
                o.add(key, new JsonArray());
            o.getAsJsonArray(key).add(el(v));
        }
    }

    static void drop(JsonObject o, String key, Object v) {
        JsonElement a = o.get(key);
        if (a != null && a.isJsonArray())
            for (int k = a.getAsJsonArray().size() - 1; k >= 0; k--)
                if (String.valueOf(v).equals(str(a.getAsJsonArray().get(k))))
                    a.getAsJsonArray().remove(k);
    }

    /** A deep copy without the server-only members (those whose name starts with "_"). */
    static JsonElement clean(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(clean(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> {
                if (!x.getKey().startsWith("_"))
                    o.add(x.getKey(), clean(x.getValue()));
            });
            return o;
        }
        return e;
    }

    /** Copies src's members into target, merging nested objects. */
    static JsonObject merge(JsonObject target, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            JsonElement t = target.get(e.getKey());
            if (t != null && t.isJsonObject() && e.getValue().isJsonObject())
                merge(t.getAsJsonObject(), e.getValue().getAsJsonObject());
            else
                target.add(e.getKey(), e.getValue().deepCopy());
        }
        return target;
    }

    // ---------------------------------------------------------------- dates

    static String date(long millis) {
        return format(millis, DATE);
    }

    static String now() {
        return date(millis());
    }

    /** Wall-clock time. Not System.currentTimeMillis(): Robolectric swaps that for its fake clock in loaded classes. */
    static long millis() {
        return new Date().getTime();
    }

    static String format(long millis, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    /** Reads the date forms the app sends or the seed holds; Long.MIN_VALUE when unreadable. */
    static long parse(String text) {
        if (text != null)
            for (String p : new String[]{DATE, "MM/dd/yyyy hh:mm:ss aa", "M/d/yyyy", "yyyy-MM-dd"})
                try {
                    SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH);
                    f.setTimeZone(TimeZone.getTimeZone("GMT"));
                    return f.parse(text.trim()).getTime();
                } catch (ParseException ignored) {
                }
        return Long.MIN_VALUE;
    }

    // ---------------------------------------------------------------- seed and files

    private static final Pattern NOW = Pattern.compile("\\{\\{now((?:[+-]\\d+[dhm])*)(?:\\|([^}]+))?}}");
    private static final Pattern SHIFT = Pattern.compile("([+-]\\d+)([dhm])");

    /** Parses the seed: {{base}} becomes this server's root, {{now+2d|pattern}} a date. */
    private JsonObject loadSeed(String text) {
        long now = millis() / 60000 * 60000;
        Matcher m = NOW.matcher(text.replace("{{base}}", base));
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long t = now;
            Matcher s = SHIFT.matcher(m.group(1));
            while (s.find())
                t += Long.parseLong(s.group(1)) * (s.group(2).equals("d") ? 86400000L : s.group(2).equals("h") ? 3600000L : 60000L);
            m.appendReplacement(sb, Matcher.quoteReplacement(format(t, m.group(2) != null ? m.group(2) : DATE)));
        }
        m.appendTail(sb);
        JsonObject root = JsonParser.parseString(sb.toString()).getAsJsonObject();
        // A user with "_like" starts as a copy of that user, then takes its own members.
        JsonArray users = root.getAsJsonArray("users");
        for (int k = 0; k < users.size(); k++) {
            JsonObject u = users.get(k).getAsJsonObject();
            if (u.has("_like")) {
                JsonObject like = find(users, x -> s(x.getAsJsonObject("BasicProfileInfo"), "Id").equals(s(u, "_like")));
                JsonObject full = merge(like.deepCopy(), u);
                full.remove("_like");
                users.set(k, full);
            }
        }
        return root;
    }

    /** Stores a file (from base64 or text) and returns the URL it is served at. */
    String storeFile(String name, String contentType, String base64, String text) {
        String id = nextId();
        String safe = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        JsonObject f = obj("type", contentType != null ? contentType : guessType(safe));
        if (base64 != null) {
            String b = base64.contains(",") && base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
            f.addProperty("base64", b.replaceAll("\\s", ""));
        } else
            f.addProperty("text", text == null ? "" : text);
        state.getAsJsonObject("files").add("u/" + id + "/" + safe, f);
        return base + "/files/u/" + id + "/" + safe;
    }

    int fileSize(String url) {
        byte[] b = fileBytes(state.getAsJsonObject("files").getAsJsonObject(url.substring(url.indexOf("/files/") + 7)));
        return b == null ? 0 : b.length;
    }

    static byte[] fileBytes(JsonObject f) {
        if (f == null)
            return null;
        return f.has("base64") ? Base64.getDecoder().decode(s(f, "base64")) : s(f, "text").getBytes(StandardCharsets.UTF_8);
    }

    Object serveFile(String key) {
        JsonObject f = state.getAsJsonObject("files").getAsJsonObject(key);
        if (f == null)
            return new Res(404, obj("Message", "No file " + key));
        Res r = new Res(200, fileBytes(f));
        r.type = s(f, "type");
        return r;
    }

    static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp3") || n.endsWith(".m4a") || n.endsWith(".aac")) return "audio/mpeg";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- small I/O helpers

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw != null && !raw.isEmpty())
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (Exception ignored) {
                }
            }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Res status(int code, String message) {
        return new Res(code, obj("Message", message));
    }

    static Res html(String page) {
        Res r = new Res(200, page);
        r.type = "text/html; charset=utf-8";
        return r;
    }
}
