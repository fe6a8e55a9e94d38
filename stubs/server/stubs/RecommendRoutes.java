/*
 * Stand-in of the floating logo's report and recommend server (DKSingleSDKSettings.SERVER_URL),
 * served by StandInServer on this machine. Every answer is computed from the request.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecommendRoutes {

    /** Each request received: its form fields and "path". */
    public static final List<Map<String, String>> received = new CopyOnWriteArrayList<>();

    private static final Map<String, Integer> totals = new ConcurrentHashMap<>();

    private RecommendRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/single/", RecommendRoutes::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String appid = form.getOrDefault("appid", "");
        String event = form.getOrDefault("event", "");
        form.put("path", path);
        received.add(form);
        int status = 200;
        JSONObject answer = new JSONObject();
        try {
            answer.put("error_code", 0).put("appid", appid);
            if (path.equals("/single/report")) {
                answer.put("event", event).put("reports", totals.merge(appid + "/report/" + event, 1, Integer::sum));
            } else if (path.equals("/single/event")) {
                int count = Integer.parseInt(form.getOrDefault("count", "1"));
                answer.put("event", event).put("total", totals.merge(appid + "/event/" + event, count, Integer::sum));
            } else if (path.equals("/single/recommend")) {
                // The lottery is on for a game that names its app id.
                answer.put("enabled", !appid.isEmpty()).put("draws", totals.merge(appid + "/draw", 1, Integer::sum));
            } else {
                status = 404;
                answer.put("error_code", 404);
            }
        } catch (JSONException | NumberFormatException e) {
            status = 400;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
