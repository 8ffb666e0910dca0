// Stand-in for the app's backend HTTP API (device uuid, server list, server by id, sync, purchase report), on loopback.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers the app's POST requests with JSON. The server list comes from stubs/backend/servers.json
 * (or backend/servers.json on the class path); a user type sees the servers whose type is at most
 * its own. Tests may force a status for a path and read the syncs and purchases it recorded.
 */
public final class BackendServer {
    public static final String DATA_FILE = "stubs/backend/servers.json";

    private final HttpServer http;
    private final JsonArray servers;
    private final Map<String, String> uuids = new ConcurrentHashMap<>();
    private final Map<String, Integer> forcedStatus = new ConcurrentHashMap<>();
    private final List<JsonObject> syncs = new CopyOnWriteArrayList<>();
    private final List<JsonObject> purchases = new CopyOnWriteArrayList<>();
    public volatile int syncDelay = 300000;

    private BackendServer(HttpServer http, JsonArray servers) {
        this.http = http;
        this.servers = servers;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port, read it back with port(). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, loadServers());
        http.createContext("/api/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app's backend.url setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers every request to path (e.g. "/api/servers") with status; 0 ends that. */
    public void setStatus(String path, int status) {
        if (status == 0) {
            forcedStatus.remove(path);
        } else {
            forcedStatus.put(path, status);
        }
    }

    /** The uuid issued to a device id, or null. */
    public String uuidOf(String did) {
        return uuids.get(did);
    }

    public List<JsonObject> syncs() {
        return new ArrayList<>(syncs);
    }

    public List<JsonObject> purchases() {
        return new ArrayList<>(purchases);
    }

    private static JsonArray loadServers() throws IOException {
        Path file = Paths.get(DATA_FILE);
        InputStream in = Files.exists(file) ? Files.newInputStream(file)
                : BackendServer.class.getResourceAsStream("/backend/servers.json");
        if (in == null) {
            throw new IOException("Server list not found: " + file.toAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("servers");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Integer forced = forcedStatus.get(path);
            if (forced != null) {
                send(exchange, forced, error("Status " + forced + " set for " + path));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, error("POST only"));
                return;
            }
            JsonObject body;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement parsed = JsonParser.parseReader(reader);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, error("Body is not JSON"));
                return;
            }
            switch (path) {
                case "/api/uuid":
                    registerDevice(exchange, body);
                    break;
                case "/api/servers":
                    listServers(exchange, body);
                    break;
                case "/api/server":
                    findServer(exchange, body);
                    break;
                case "/api/sync":
                    syncs.add(body);
                    JsonObject delay = new JsonObject();
                    delay.addProperty("delay", syncDelay);
                    send(exchange, 200, delay);
                    break;
                case "/api/purchase":
                    purchases.add(body);
                    JsonObject recorded = new JsonObject();
                    recorded.addProperty("acknowledged", true);
                    send(exchange, 200, recorded);
                    break;
                default:
                    send(exchange, 404, error("No such endpoint"));
            }
        } finally {
            exchange.close();
        }
    }

    private void registerDevice(HttpExchange exchange, JsonObject body) throws IOException {
        String did = string(body, "did");
        if (did == null || did.isEmpty()) {
            send(exchange, 400, error("did is required"));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("uuid", uuids.computeIfAbsent(did, d -> UUID.randomUUID().toString()));
        send(exchange, 200, answer);
    }

    private void listServers(HttpExchange exchange, JsonObject body) throws IOException {
        int userType = userType(body);
        JsonArray visible = new JsonArray();
        for (JsonElement server : servers) {
            if (server.getAsJsonObject().get("type").getAsInt() <= userType) {
                visible.add(server);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("servers", visible);
        send(exchange, 200, answer);
    }

    private void findServer(HttpExchange exchange, JsonObject body) throws IOException {
        String id = string(body, "server_id");
        for (JsonElement server : servers) {
            JsonObject found = server.getAsJsonObject();
            if (found.get("id").getAsString().equals(id)) {
                if (found.get("type").getAsInt() > userType(body)) {
                    send(exchange, 403, error("Server needs a higher user type"));
                } else {
                    send(exchange, 200, found);
                }
                return;
            }
        }
        send(exchange, 404, error("No server " + id));
    }

    private static int userType(JsonObject body) {
        String type = string(body, "user_type");
        return type == null ? 0 : Integer.parseInt(type);
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
