// Stands in for the app's backend: an in-memory HTTP server (JDK HttpServer + Gson) that serves every
// route the app calls, on 127.0.0.1. Start: java -cp ... stubserver.StubServer <port> [seed.json] [token-ttl-seconds]
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {
    interface H { Object handle(Req r) throws Exception; }

    /** A list reply whose envelope carries totalCount. */
    static final class Page {
        final List<?> rows;
        final int total;

        Page(List<?> rows, int total) { this.rows = rows; this.total = total; }
    }

    /** A reply that is not an envelope (files). */
    static final class Raw {
        final byte[] bytes;
        final String contentType;

        Raw(byte[] bytes, String contentType) { this.bytes = bytes; this.contentType = contentType; }
    }

    private record Route(boolean auth, H h) {}

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Object lock = new Object();
    private final File seedFile;
    private final long tokenTtl;
    private HttpServer http;
    volatile Store store;

    private StubServer(File seedFile, long tokenTtl) {
        this.seedFile = seedFile;
        this.tokenTtl = tokenTtl;
        Accounts.register(this);
        Teams.register(this);
        Trips.register(this);
        Circle.register(this);
        Watermark.register(this);
        Admin.register(this);
        reset();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed file found from the working directory. */
    public static StubServer start(int port) throws IOException { return start(port, findSeed(), 0); }

    public static StubServer start(int port, File seed, long tokenTtlSeconds) throws IOException {
        StubServer s = new StubServer(seed, tokenTtlSeconds);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Forgets everything it was sent and loads the seed again. */
    public void reset() {
        synchronized (lock) {
            Store s = new Store();
            s.tokenTtl = tokenTtl;
            if (seedFile != null && seedFile.isFile()) {
                try {
                    s.seed(JsonParser.parseString(Files.readString(seedFile.toPath())).getAsJsonObject());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            store = s;
        }
    }

    /** The last SMS code made for a phone number, or null. */
    public String lastSmsCode(String phone) {
        synchronized (lock) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    void route(String path, boolean auth, H h) { routes.put(path, new Route(auth, h)); }

    /** Whether a path (as the app writes it, with or without the leading slash) is served. */
    public boolean serves(String path) { return find(norm(path)) != null; }

    private static String norm(String p) {
        String r = p.startsWith("/") ? p : "/" + p;
        return r.length() > 1 && r.endsWith("/") ? r.substring(0, r.length() - 1) : r;
    }

    private Route find(String path) {
        Route r = routes.get(path);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String k = e.getKey();
            int brace = k.indexOf('{');
            if (brace > 0 && path.startsWith(k.substring(0, brace)) && path.indexOf('/', brace) < 0) return e.getValue();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object data;
        JsonObject env;
        int status = 200;
        try {
            String path = norm(ex.getRequestURI().getRawPath());
            Route route = find(path);
            if (route == null) {
                status = 404;
                throw new Fail("404", "no route " + ex.getRequestMethod() + " " + path);
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            List<Multipart.Part> parts = type.startsWith("multipart/") ? Multipart.parse(type, raw) : Collections.emptyList();
            JsonElement body = null;
            if (parts.isEmpty() && raw.length > 0) {
                try {
                    body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                } catch (RuntimeException notJson) {
                    body = null;
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            synchronized (lock) {
                Req req = new Req(URLDecoder.decode(path, StandardCharsets.UTF_8), query, body, parts, store, token(ex),
                        host == null ? baseUrl() : "http://" + host);
                if (route.auth) req.me = Accounts.caller(req);
                else req.me = Accounts.callerOrNull(req);
                data = route.h.handle(req);
            }
            if (data instanceof Raw raw2) {
                ex.getResponseHeaders().set("Content-Type", raw2.contentType);
                ex.sendResponseHeaders(200, raw2.bytes.length);
                try (OutputStream o = ex.getResponseBody()) { o.write(raw2.bytes); }
                return;
            }
            env = envelope("SUCCEED", 1, "0", "", data instanceof Page p ? p.rows : data);
            env.addProperty("totalCount", data instanceof Page p ? p.total : 0);
        } catch (Fail f) {
            if (f.code.equals("400")) status = 400; // a required parameter left empty (the backend's binding refuses it)
            env = envelope("FAILED", 0, f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            env = envelope("FAILED", 0, "500", String.valueOf(e), null);
        }
        byte[] out = J.GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private static JsonObject envelope(String result, int type, String code, String msg, Object data) {
        return J.o("result", result, "resultType", type, "errorCode", code, "errorMessage", msg, "data", data,
                "totalCount", 0, "requestId", UUID.randomUUID().toString(), "timestamp", String.valueOf(Store.now()));
    }

    /** The caller's token: the Authorization header (a "Bearer " prefix allowed), else the token header. */
    private static String token(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if (a == null || a.isBlank()) a = ex.getRequestHeaders().getFirst("token");
        if (a == null) return "";
        return a.startsWith("Bearer ") ? a.substring(7).trim() : a.trim();
    }

    /** Query parameters; of a repeated key the first one wins. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            q.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** stubs/server/seed.json, looked for from the working directory upwards. */
    static File findSeed() {
        String p = System.getProperty("wz.stub.seed");
        if (p != null) return new File(p);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StubServer <port> [seed.json] [token-ttl-seconds]");
            System.exit(2);
        }
        File seed = args.length > 1 ? new File(args[1]) : findSeed();
        StubServer s = start(Integer.parseInt(args[0]), seed, args.length > 2 ? Long.parseLong(args[2]) : 0);
        System.out.println("stub server for the app's backend on " + s.baseUrl() + (seed == null ? "" : " (seed " + seed + ")"));
    }
}
