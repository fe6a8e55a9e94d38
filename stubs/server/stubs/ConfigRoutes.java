/*
 * Stand-in of the online configuration server, served by StandInServer on this machine: the
 * answers come from each request and from the apps in stubs/server/stubs/config-data.json.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Iterator;

public final class ConfigRoutes {

    private static volatile JSONObject lastRequest;

    private ConfigRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/config/getDataV2", ConfigRoutes::getData);
        server.createContext("/configfiles/", ConfigRoutes::cdnFile);
    }

    /** The body of the last POST /config/getDataV2 received. */
    public static JSONObject lastRequest() {
        return lastRequest;
    }

    // error_code 0 with the app's data (none when the file gives the app none), 10 when the client
    // holds the current data_identifer,
    // 1 when the sign (MD5 of game_appkey + version + channel + timestamp + "drateno") doesn't match,
    // 2 for an app key that the data file doesn't hold.
    private static void getData(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            lastRequest = request;
            String appKey = request.optString("game_appkey");
            JSONObject app = apps().optJSONObject(appKey);
            String sign = md5(appKey + request.optString("version") + request.optString("channel") + request.optString("timestamp") + "drateno");
            JSONObject answer;
            if (!sign.equals(request.optString("sign"))) {
                answer = new JSONObject().put("error_code", 1).put("error", "sign does not match");
            } else if (app == null) {
                answer = new JSONObject().put("error_code", 2).put("error", "unknown game_appkey");
            } else if (app.getString("data_identifer").equals(request.optString("data_identifer"))) {
                answer = new JSONObject().put("error_code", 10);
            } else {
                String location = request.optString("location_identifer");
                if (location.isEmpty() && !request.optString("location_lat").isEmpty()) {
                    location = request.optString("location_lat") + "," + request.optString("location_lng");
                }
                answer = content(app, request.optString("device_id"), location).put("error_code", 0);
            }
            send(exchange, 200, answer.toString());
        } catch (JSONException e) {
            send(exchange, 400, "bad request: " + e.getMessage());
        }
    }

    // GET /configfiles/<MD5 of the app key>.json: the app's configuration as the CDN keeps it.
    private static void cdnFile(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/configfiles/".length());
            JSONObject apps = apps();
            for (Iterator<String> keys = apps.keys(); keys.hasNext(); ) {
                String appKey = keys.next();
                if (name.equals(md5(appKey) + ".json")) {
                    send(exchange, 200, content(apps.getJSONObject(appKey), "", "").toString());
                    return;
                }
            }
            send(exchange, 404, "no such file");
        } catch (JSONException e) {
            send(exchange, 500, e.getMessage());
        }
    }

    private static JSONObject content(JSONObject app, String deviceId, String location) throws JSONException {
        JSONObject testList = app.getJSONObject("test_list");
        return new JSONObject().put("data", app.optJSONObject("data"))
                .put("data_identifer", app.getString("data_identifer"))
                .put("location_identifer", location)
                .put("location_identifer_ttl", app.getString("location_identifer_ttl"))
                .put("is_test_model", testList.has(deviceId))
                .put("device_source", testList.optString(deviceId))
                .put("test_list", testList);
    }

    private static JSONObject apps() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/stubs/config-data.json")), StandardCharsets.UTF_8));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
