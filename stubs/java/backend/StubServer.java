// Stand-in for the app's backend (its server can't be had here): a JSON HTTP server on a loopback
// port that answers the app's Controller/Action paths (matched case-insensitively) with the
// {Status, StatusCode, Message, Data} envelope, computing every answer from in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Start with {@code java -cp <classes>:<gson.jar> backend.StubServer [port]} or in-process with
 * {@link #start(int)}. A logged-in request carries the token from User/Login in the header
 * {@code authtoken}.
 */
public final class StubServer {
    static final int PAGE_SIZE = 20;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: answered with Status 0, this StatusCode and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    private static final class Route {
        final Handler handler;
        final boolean needsLogin;

        Route(Handler handler, boolean needsLogin) {
            this.handler = handler;
            this.needsLogin = needsLogin;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<String, Route>();
    private static HttpServer server;

    static {
        AppApi.register();
        UserApi.register();
        TaskApi.register();
    }

    private StubServer() {
    }

    /** A route anyone may call; r.user is set when a valid token came along. */
    static void open(String path, Handler h) {
        ROUTES.put(path.toLowerCase(Locale.ROOT), new Route(h, false));
    }

    /** A route that answers "not logged in" without a valid token. */
    static void auth(String path, Handler h) {
        ROUTES.put(path.toLowerCase(Locale.ROOT), new Route(h, true));
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8765);
        start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port() + "/");
    }

    /** Starts (or restarts) the server on 127.0.0.1:port with state freshly read from the seed file. */
    public static synchronized void start(int port) {
        stop();
        Store.load();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bound port, useful after start(0). */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The SMS code last "sent" by Mobile/Code to this number (the stand-in's SMS inbox). */
    public static String smsCode(String mobile) {
        synchronized (Store.class) {
            return Store.codes == null ? null : Store.codes.get(mobile);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] file;
            Route route;
            Req r = new Req(ex, body);
            JsonObject envelope;
            synchronized (Store.class) {
                file = Store.files.get(path);
                route = ROUTES.get(path.toLowerCase(Locale.ROOT));
                if (file != null || route == null) {
                    envelope = null;
                } else {
                    String token = ex.getRequestHeaders().getFirst("authtoken");
                    Integer uid = token == null ? null : Store.tokens.get(token);
                    r.user = uid == null ? null : Store.user(uid);
                    envelope = answer(route, r);
                }
            }
            if (file != null) {
                send(ex, 200, "application/octet-stream", file);
            } else if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject answer(Route route, Req r) {
        if (route.needsLogin && r.user == null) {
            return envelope(0, 401, "请先登录", 0);
        }
        try {
            Object data = route.handler.handle(r);
            return envelope(1, 200, r.message, data);
        } catch (Fail f) {
            // Data 0: the app's raw-body subscribers read Data as a number and show Message when it is not 1.
            return envelope(0, f.code, f.getMessage(), 0);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(0, 500, "服务器错误: " + e, null);
        }
    }

    static JsonObject envelope(int status, int code, String message, Object data) {
        return Store.o("Status", status, "StatusCode", code, "Message", message,
                "Data", data instanceof JsonElement || data == null ? data : GSON.toJsonTree(data));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    /** One request: query parameters, the JSON body, the raw body and the logged-in user. */
    static final class Req {
        final Map<String, String> query = new HashMap<String, String>();
        final JsonObject body;
        final byte[] raw;
        final String ip;
        /** The host (and port) the client reached this server by. */
        final String host;
        JsonObject user;
        String message = "成功";

        Req(HttpExchange ex, byte[] raw) {
            this.raw = raw;
            this.ip = ex.getRemoteAddress().getAddress().getHostAddress();
            this.host = ex.getRequestHeaders().getFirst("Host");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (pair.isEmpty()) continue;
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(Locale.ROOT),
                            eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            JsonObject parsed = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    parsed = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: left to handlers that read the raw body
                }
            }
            body = parsed;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A body field or query parameter, names compared case-insensitively; "" when absent. */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e == null) {
                for (Map.Entry<String, JsonElement> en : body.entrySet()) {
                    if (en.getKey().equalsIgnoreCase(key)) e = en.getValue();
                }
            }
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String v = query.get(key.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        int i(String key) {
            return (int) Math.round(Store.parse(s(key)));
        }

        double d(String key) {
            return Store.parse(s(key));
        }

        JsonArray a(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        int uid() {
            return user == null ? 0 : Store.i(user, "UID");
        }
    }

    /**
     * One page of items (newest first already) as {listKey: [...], LastID, HasMore}. Page is 1-based;
     * after page 1 the page starts behind the item whose id is lastid when that item is in the list.
     */
    static JsonObject page(Req r, List<JsonObject> items, String idKey, String listKey,
                           Function<JsonObject, JsonElement> view) {
        int page = Math.max(1, r.i("page"));
        int lastId = r.i("lastid");
        int start = (page - 1) * PAGE_SIZE;
        if (page > 1 && lastId > 0) {
            for (int n = 0; n < items.size(); n++) {
                if (Store.i(items.get(n), idKey) == lastId) start = n + 1;
            }
        }
        start = Math.min(start, items.size());
        int end = Math.min(start + PAGE_SIZE, items.size());
        JsonArray out = new JsonArray();
        for (JsonObject item : items.subList(start, end)) out.add(view.apply(item));
        JsonObject result = new JsonObject();
        result.add(listKey, out);
        result.addProperty("LastID", end > start ? Store.i(items.get(end - 1), idKey) : lastId);
        result.addProperty("HasMore", end < items.size());
        return result;
    }

    /** The same page as a bare list, for calls typed as List. */
    static JsonArray pageList(Req r, List<JsonObject> items, String idKey, Function<JsonObject, JsonElement> view) {
        return page(r, items, idKey, "L", view).getAsJsonArray("L");
    }
}
