package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the company's ordering server, which can't be had here: a small HTTP server on
 * this machine that answers every call the app makes, under any base path (the last path
 * segment names the call). Its state lives in memory, seeded from seed.json; writes change it
 * and reads compute from it. A request naming a customer it does not know gets HTTP 401 with a
 * SessionTimeOutError body. Files under /files/ are served from the seed folder (named in FilesServed).
 */
public class BackendStub {

    /** One call: the request body (an object or array, {} when empty) and query to the answer. */
    public interface Call {
        Object answer(JsonElement body, Map<String, String> query);
    }

    public final JsonObject state;
    private final HttpServer server;
    private final Map<String, Call> calls = new HashMap<>();

    private BackendStub(int port) throws IOException {
        state = new JsonParser().parse(new InputStreamReader(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        ProfileCalls.register(this);
        CartCalls.register(this);
        RepCalls.register(this);
        ProductCalls.register(this);
        OrderCalls.register(this);
        NotificationCalls.register(this);
        MyCartCalls.register(this);
        AccountCalls.register(this);
        InvoiceCalls.register(this);
        FavouriteCalls.register(this);
    }

    /** Starts a stand-in on the port (0 for a free one). */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /** Scheme, host and port, as the app's host setting takes them. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void on(String name, Call call) {
        calls.put(name, call);
    }

    private static InputStream resource(String name) {
        return BackendStub.class.getClassLoader().getResourceAsStream(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            if (path.contains("/files/")) {
                InputStream file = resource(name);
                table("FilesServed").add(new com.google.gson.JsonPrimitive(name));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : readAll(file));
                return;
            }
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            Call call = calls.get(name);
            Object answer;
            int status = 200;
            synchronized (this) {
                String customer = namedCustomer(body, query);
                if (call == null) {
                    status = 404;
                    answer = fail("404", "Unknown call " + name);
                } else if (customer != null && customer(customer) == null) {
                    status = 401;
                    answer = fail("401", "Your session has expired.");
                } else {
                    answer = call.answer(body, query);
                }
            }
            send(exchange, status, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, new Gson().toJson(fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String namedCustomer(JsonElement body, Map<String, String> query) {
        JsonElement first = body.isJsonArray() && body.getAsJsonArray().size() > 0 ? body.getAsJsonArray().get(0) : body;
        if (first.isJsonObject() && first.getAsJsonObject().has("CustomerID")) {
            return first.getAsJsonObject().get("CustomerID").getAsString();
        }
        return query.get("CustomerID");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** {"ResponseCode":"200","Message":message,"Result":result}. */
    public static JsonObject ok(String message, Object result) {
        JsonObject answer = fail("200", message);
        answer.add("Result", new Gson().toJsonTree(result));
        return answer;
    }

    /** {"ResponseCode":code,"Message":message}, without a result. */
    public static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", code);
        answer.addProperty("Message", message);
        return answer;
    }

    public JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** The first row of the table whose key has the value (compared as text), or null. */
    public JsonObject find(String table, String key, Object value) {
        for (JsonElement row : table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A table's rows whose key has the value. */
    public JsonArray where(String table, String key, Object value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** One more than the largest value of the key in the table. */
    public int nextId(String table, String key) {
        int max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, row.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    public JsonObject customer(Object customerID) {
        return find("Customers", "CustomerID", customerID);
    }

    /** The text of a body field, or "" when it is missing. */
    public static String text(JsonElement body, String key) {
        JsonElement field = body.getAsJsonObject().get(key);
        return field == null || field.isJsonNull() ? "" : field.getAsString();
    }
}
