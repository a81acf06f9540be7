package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP JSON API server, which can't be had here: one small in-memory server on this machine.
 * Every answer is the app's BaseData envelope {errcode (0 = success), errmsg, data}. The access token travels as
 * "Authorization: Bearer <token>" (RetrofitApiFactory); a route that needs it answers HTTP 401 when it is missing,
 * unknown or expired, which the app's FastObserver turns into a forced re-login.
 *
 * The port comes from the system property "ncommodity.baseUrl" (set by the build to a free port of this machine), so
 * the app and the server agree. Each area of the API registers its routes in its own class, listed in AREAS.
 *
 * HttpServer can't hand a connection over after an HTTP Upgrade (a websocket), so the port is held by a small front
 * that gives Upgrade requests of a registered path to their route and passes every other connection on, byte for
 * byte, to the HttpServer on a port of its own.
 */
public class Backend {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The areas of the API, each a class with a public static void register(Backend). */
    private static final String[] AREAS = {
            "backend.Accounts",
            "backend.Mine",
            "backend.Wallet",
            "backend.Tracks",
            "backend.Sources",
            "backend.Fleet",
            "backend.Orders",
    };

    private static Backend shared;

    public final Store store = new Store();
    private final HttpServer server;
    private final ServerSocket front;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Upgrade> upgrades = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();

    public interface Route {
        /** Returns the answer's data (wrapped in BaseData), a Raw answer, or throws Reply for a refusal. */
        Object handle(Request request) throws Reply;
    }

    /** A route that takes over the raw connection of an HTTP Upgrade request (a websocket). */
    public interface Upgrade {
        /** path is relative; headers have lower-case names; the socket is the client's, past the request head. */
        void handle(String path, Map<String, String> headers, Socket socket) throws IOException;
    }

    /** A refusal: answered as BaseData with this errcode and errmsg. */
    public static class Reply extends Exception {
        public final int errcode;

        public Reply(int errcode, String errmsg) {
            super(errmsg);
            this.errcode = errcode;
        }
    }

    /** An answer that is not JSON, such as a picture. */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** The server of this JVM, started on first use on the port that "ncommodity.baseUrl" names. */
    public static synchronized Backend shared() {
        if (shared == null) {
            URI uri = URI.create(System.getProperty("ncommodity.baseUrl", "http://localhost:8080"));
            shared = new Backend(uri.getPort());
        }
        return shared;
    }

    public Backend(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            front = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
        } catch (IOException e) {
            throw new IllegalStateException("can't listen on port " + port, e);
        }
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        for (String area : AREAS) {
            try {
                Class.forName(area).getMethod("register", Backend.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        server.start();
        Thread accept = new Thread(this::accept, "backend-front");
        accept.setDaemon(true);
        accept.start();
    }

    public String baseUrl() {
        return "http://localhost:" + front.getLocalPort() + "/";
    }

    public void stop() {
        server.stop(0);
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
    }

    /**
     * One page of the rows (page 0 and 1 are both the first) as PageEntity reads it: {list, total_pages}. The app reads
     * total_pages as the count of all rows (its order lists' 共 N 单 and N单), so that is what it holds.
     */
    public static JsonObject page(List<JsonObject> rows, Request r) {
        int limit = r.get("limit") == null ? 10 : Math.max(1, Integer.parseInt(r.get("limit")));
        int page = r.get("page") == null ? 1 : Math.max(1, Integer.parseInt(r.get("page")));
        JsonObject result = new JsonObject();
        result.add("list", GSON.toJsonTree(
                rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))));
        result.addProperty("total_pages", rows.size());
        return result;
    }

    /** Registers a route; path is relative, as the app's Retrofit interfaces write it (e.g. "oauth/appLogin"). */
    public void route(String path, boolean tokenNeeded, Route route) {
        routes.put(path, route);
        needsToken.put(path, tokenNeeded);
    }

    /** Registers an Upgrade route for the relative paths that start with prefix (e.g. "webSocket/"). */
    public void upgrade(String prefix, Upgrade route) {
        upgrades.put(prefix, route);
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                executor.execute(() -> front(client));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** Reads the request head; an Upgrade of a registered path goes to its route, anything else to the HttpServer. */
    private void front(Socket client) {
        try (Socket c = client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int last = 0, b; last != 0x0d0a0d0a; last = last << 8 | b) {
                if ((b = in.read()) < 0) return;
                head.write(b);
            }
            String[] lines = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).split("\r\n");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
            String path = lines[0].split(" ")[1].replaceAll("^/+|\\?.*$", "");
            if (headers.containsKey("upgrade")) {
                for (Map.Entry<String, Upgrade> route : upgrades.entrySet()) {
                    if (path.startsWith(route.getKey())) {
                        route.getValue().handle(path, headers, client);
                        return;
                    }
                }
            }
            try (Socket inner = new Socket("localhost", server.getAddress().getPort())) {
                inner.getOutputStream().write(head.toByteArray());
                executor.execute(() -> pump(in, inner));
                pump(inner.getInputStream(), client);
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    private static void pump(InputStream in, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) > 0; ) to.getOutputStream().write(buffer, 0, n);
            to.shutdownOutput();
        } catch (IOException e) {
            // the connection ended
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(exchange, read(exchange.getRequestBody()));
            String token = request.header("Authorization");
            request.userId = token == null ? null : store.userOfToken(token.replaceFirst("^Bearer ", ""));
            if (needsToken.get(path) && request.userId == null) {
                send(exchange, 401, "application/json", envelope(401, "token invalid", null));
                return;
            }
            Object data;
            try {
                synchronized (store) {
                    data = route.handle(request);
                }
            } catch (Reply reply) {
                send(exchange, 200, "application/json", envelope(reply.errcode, reply.getMessage(), null));
                return;
            }
            if (data instanceof Raw) {
                send(exchange, 200, ((Raw) data).contentType, ((Raw) data).body);
            } else {
                send(exchange, 200, "application/json", envelope(0, "success", data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] envelope(int errcode, String errmsg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("errcode", errcode);
        body.addProperty("errmsg", errmsg);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type.contains("/json") ? type + ";charset=UTF-8" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** One request: its form and query fields, JSON body, uploaded files and the user its token names. */
    public static class Request {
        private final HttpExchange exchange;
        public final Map<String, List<String>> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonObject json;
        /** The user of the request's token, or null. */
        public String userId;

        Request(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = element.isJsonObject() ? element.getAsJsonObject() : null;
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A form, query or JSON field, or null. */
        public String get(String name) {
            List<String> values = fields.get(name);
            if (values != null && !values.isEmpty()) return values.get(0);
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) return json.get(name).getAsString();
            return null;
        }

        /** A field that must be present and not empty, else the request is refused. */
        public String need(String name) throws Reply {
            String value = get(name);
            if (value == null || value.trim().isEmpty()) throw new Reply(1, "缺少参数 " + name);
            return value;
        }

        public List<String> all(String name) {
            List<String> values = fields.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    files.put(name.group(1), bytes);
                } else {
                    fields.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                            .add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }
}
