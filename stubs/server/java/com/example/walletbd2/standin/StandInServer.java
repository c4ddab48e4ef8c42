// Stand-in (test only) for every server the app calls: its backend app-backend.example (BASE_URL + "x.php",
// ApiConfig's notice endpoints, images and bill PDFs), updates.example, secure.sohojpaybd.com (SohojPay),
// api.successtopup.com (SuccessTopup), cardshop.example (dollar cards) and india-recharge.example (the India
// recharge API of indian.ApiHelper). One HTTPS server on 127.0.0.1:443 routes by the request's host and path;
// the JVM maps the host names here with -Djdk.net.hosts.file=stubs/hosts and trusts the key store made by keytool.
package com.example.walletbd2.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Public API for tests. The server is bound once per JVM: a copy of this class in another
 * class loader (Robolectric's sandbox) that finds the port taken talks to the running one through its control path
 * https://127.0.0.1/__standin/... All answers are plain JDK types (Map, List, String, Double, Boolean).
 */
public final class StandInServer {
    private static HttpsServer server;         // set only in the class loader that bound the port
    private static ExecutorService pool;
    private static final Store store = new Store();
    private static boolean remote;             // the port is held by a copy in another class loader
    /** The loopback address to listen on; stubs/hosts (jdk.net.hosts.file) points the host names at it. */
    private static final String IP = System.getProperty("standin.ip", "127.0.0.1");

    private StandInServer() { }

    /** Starts the stand-in (idempotent); state is seeded from the data file on first start. */
    public static synchronized void start() {
        if (server != null || (remote && ping())) return;
        remote = false;
        for (int attempt = 0; ; attempt++) {
            try {
                bind();
                return;
            } catch (BindException e) {
                if (ping()) { remote = true; return; }
                if (attempt > 50) throw new IllegalStateException("port 443 is busy", e);
                try { Thread.sleep(100); } catch (InterruptedException ie) { Thread.currentThread().interrupt(); }
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
    }

    /** Stops the stand-in and frees the port. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        } else if (remote) {
            try {
                control("stop", null, null);
            } catch (IllegalStateException e) {
                // the holder may close the connection while it stops: the wait below tells
            }
            remote = false;
            for (int i = 0; i < 50 && ping(); i++) {      // until the holder has let the port go
                try { Thread.sleep(100); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
            }
        }
    }

    /** Reseeds all state from the data file (call before each test). */
    public static void reset() { start(); control("reset", null, null); }

    /** A copy of the stored user with this phone (all its fields, numbers as Double), or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> user(String phone) { return (Map<String, Object>) control("user", phone, null); }

    /** The user's balance field: "balance" or "bkash_nagad_balance", "commission", ... */
    public static double balance(String phone, String field) { return Store.num(user(phone), field); }

    /**
     * Copies of recorded rows of one kind: "transactions", "transfers", "add_money", "gateway" (SohojPay,
     * SuccessTopup and India API requests) or "update_log"; for one phone (its own rows and those naming its
     * user code) or all when phone is null.
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> records(String kind, String phone) {
        return (List<Map<String, Object>>) control("records", kind, phone);
    }

    /**
     * Replaces one entry of the seed data until the next reset, e.g. "latest_version" (a new release) or "access"
     * (access "no"): key and the entry as JSON text.
     */
    public static void seed(String key, String json) { control("seed", key, json); }

    // ------------------------------------------------------------------------------------------------------

    private static void bind() throws Exception {
        synchronized (store) {
            store.load(System.getProperty("standin.data", "stubs/server/data.json"));
        }
        HttpsServer s = HttpsServer.create(new InetSocketAddress(IP, 443), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.createContext("/", StandInServer::handle);
        s.start();
        server = s;
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("standin.keystore", "target/standin.p12");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx;
        try {   // Robolectric puts Conscrypt first; a JDK-TLS server then fails its handshakes
            Provider conscrypt = (Provider) Class.forName("org.conscrypt.OpenSSLProvider").getConstructor().newInstance();
            ctx = SSLContext.getInstance("TLS", conscrypt);
        } catch (ClassNotFoundException e) {
            ctx = SSLContext.getInstance("TLS");
        }
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Runs one control action here, or in the copy holding the port; the answer goes through JSON either way. */
    private static Object control(String action, String a, String b) {
        if (server == null && !remote) start();
        if (server != null) return Json.parse(Json.write(local(action, a, b)));
        try {
            String q = "a=" + URLEncoder.encode(a == null ? "" : a, "UTF-8") + "&b=" + URLEncoder.encode(b == null ? "" : b, "UTF-8")
                    + (a == null ? "&anull=1" : "") + (b == null ? "&bnull=1" : "");
            HttpURLConnection c = (HttpURLConnection) new URL("https://" + IP + "/__standin/" + action + "?" + q).openConnection();
            try (InputStream in = c.getInputStream()) {
                return Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in control " + action + " failed", e);
        }
    }

    private static boolean ping() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://" + IP + "/__standin/ping").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private static Object local(String action, String a, String b) {
        synchronized (store) {
            switch (action) {
                case "ping": return Boolean.TRUE;
                case "reset": store.load(System.getProperty("standin.data", "stubs/server/data.json")); return Boolean.TRUE;
                case "user": return store.copyUser(a);
                case "records": return store.records(a, b);
                case "seed": store.seed.put(a, Json.parse(b)); return Boolean.TRUE;
                case "stop":
                    new Thread(StandInServer::stop).start();
                    return Boolean.TRUE;
                default: throw new IllegalArgumentException(action);
            }
        }
    }

    // ------------------------------------------------------------------------------------------------------

    /** One request as the handlers see it: host, path, and the params of the query, form or JSON body. */
    static final class Req {
        String host, path, contentType;
        final Map<String, String> params = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();

        String p(String k) { return params.get(k); }

        /** The first non-empty param among the names given, or "". */
        String any(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.trim().isEmpty()) return v.trim();
            }
            return "";
        }
    }

    /** One answer: status, Content-Type and body. */
    static final class Res {
        final int code; final String type; final byte[] body;

        Res(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }

        static Res json(Object o) { return json(200, o); }

        static Res json(int code, Object o) { return text(code, "application/json; charset=utf-8", Json.write(o)); }

        static Res text(String s) { return text(200, "text/plain; charset=utf-8", s); }

        static Res text(int code, String type, String s) { return new Res(code, type, s.getBytes(StandardCharsets.UTF_8)); }

        static Res notFound(String what) { return text(404, "text/plain; charset=utf-8", "Not found: " + what); }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = read(ex);
            if (r.path.startsWith("/__standin/")) {
                String a = "1".equals(r.p("anull")) ? null : r.p("a"), b = "1".equals(r.p("bnull")) ? null : r.p("b");
                res = Res.json(local(r.path.substring("/__standin/".length()), a, b));
            } else {
                synchronized (store) {
                    res = route(r);
                }
            }
        } catch (RuntimeException e) {
            res = Res.text(500, "text/plain; charset=utf-8", "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
    }

    private static Res route(Req r) {
        switch (r.host) {
            case "app-backend.example": return Backend.handle(store, r);
            case "updates.example":
            case "secure.sohojpaybd.com":
            case "api.successtopup.com":
            case "cardshop.example":
            case "india-recharge.example": return Gateways.handle(store, r);
            default: return Res.notFound("host " + r.host);
        }
    }

    @SuppressWarnings("unchecked")
    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
        r.path = ex.getRequestURI().getRawPath();
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        for (String k : ex.getRequestHeaders().keySet()) r.headers.put(k.toLowerCase(), ex.getRequestHeaders().getFirst(k));
        form(r.params, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) { in.transferTo(buf); }
        String body = buf.toString(StandardCharsets.UTF_8);
        if (r.contentType.contains("json") && !body.trim().isEmpty()) {
            Object o = Json.parse(body);
            if (o instanceof Map) for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet())
                r.params.put(e.getKey(), e.getValue() == null ? null
                        : e.getValue() instanceof Double ? Store.str((Map<String, Object>) o, e.getKey()) : e.getValue().toString());
        } else {
            form(r.params, body);
        }
        return r;
    }

    private static void form(Map<String, String> into, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
