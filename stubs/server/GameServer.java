// Stand-in for the game's server, which is not rebuilt: a plain loopback HTTP server that keeps each
// player's state in memory and answers the app's requests from that state and from the request.
// Its address is the app's one server setting (app.ads2.AppInfo: system property "raise.server").
// Routes: one handler per request kind (see StartRoutes); a kind is matched by method and path, or,
// where the app's path and field names are hidden strings (they read as ""), by what does reach
// the server: the method and the request parameters.
package server;

import com.google.gson.Gson;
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
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import app.ads2.AppInfo;

public final class GameServer {

    /** One request as it reached the server. */
    public static final class Request {
        public final String method;
        public final String path;
        /** Query parameters (GET) and the fields of a JSON body (POST), by name. */
        public final Map<String, String> params;
        public final JsonObject body;

        Request(String method, String path, Map<String, String> params, JsonObject body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** Answers one kind of request; the result is sent as JSON. */
    public interface Handler {
        Object handle(Request request, Players players);
    }

    private static final class Route {
        final Predicate<Request> matcher;
        final String name;
        final Handler handler;

        Route(String name, Predicate<Request> matcher, Handler handler) {
            this.name = name;
            this.matcher = matcher;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new Gson();

    private final List<Route> routes = new ArrayList<>();
    private final Players players = new Players();
    private HttpServer http;

    /** A handler for {@code method path}. */
    public GameServer route(String method, String path, Handler handler) {
        return routeWhen(method + " " + path, r -> r.method.equals(method) && r.path.equals(path), handler);
    }

    /** A handler for the requests the matcher accepts; routes are tried in the order they were added. */
    public GameServer routeWhen(String name, Predicate<Request> matcher, Handler handler) {
        routes.add(new Route(name, matcher, handler));
        return this;
    }

    public Players players() {
        return players;
    }

    /** The root address of the app's server setting, ending with "/". */
    public static String root() {
        String url = System.getProperty(AppInfo.SERVER_PROPERTY, AppInfo.DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    /** The port of the app's server setting. */
    public static int port() {
        return URI.create(root()).getPort();
    }

    /** A server with the routes of every kind it answers. */
    public static GameServer create() {
        GameServer server = new GameServer();
        RewardRoutes.register(server);
        GameRoutes.register(server);
        AdRoutes.register(server);
        UtilRoutes.register(server);
        SettingsRoutes.register(server);
        StartRoutes.register(server);
        return server;
    }

    public GameServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            Request request = parse(exchange);
            Route route = null;
            for (Route r : routes) {
                if (r.matcher.test(request)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                code = 404;
                answer = "{\"status\":404,\"msg\":\"no handler\"}";
                System.out.println("[server] " + request.method + " " + request.path + " " + request.params + " -> no handler");
            } else {
                Object result;
                synchronized (players) {
                    result = route.handler.handle(request, players);
                }
                answer = result instanceof String ? (String) result : GSON.toJson(result);
            }
        } catch (Exception e) {
            code = 500;
            answer = "{\"status\":500,\"msg\":\"" + e + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        JsonObject body = new JsonObject();
        String text = read(exchange.getRequestBody());
        if (!text.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                body = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params, body);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the server until the process ends. */
    public static void main(String[] args) throws IOException {
        create().start();
        System.out.println("[server] game-server stand-in on 127.0.0.1:" + port());
    }
}
