/*
 * Stand-in of the game statistics upload server, served by StandInServer on this machine.
 * POST /mtj/log takes one wrapped upload ({"he": header with the app key "k", "gm2": logs}),
 * keeps it and answers how many logs it took; any other body gets 400 and is not kept, so the
 * SDK keeps that log for a later send.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsRoutes {

    /** The path the upload address names: StandInServer.shared().baseUrl() + PATH. */
    public static final String PATH = "/mtj/log";

    private static final List<JSONObject> received = new ArrayList<>();

    private StatsRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext(PATH, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int code = 400;
            String answer = "{\"error\":\"not an upload\"}";
            try {
                JSONObject upload = new JSONObject(body);
                int logs = upload.getJSONArray("gm2").length();
                if ("POST".equals(exchange.getRequestMethod()) && upload.getJSONObject("he").getString("k").length() > 0) {
                    synchronized (received) {
                        received.add(upload);
                    }
                    code = 200;
                    answer = "{\"taken\":" + logs + "}";
                }
            } catch (JSONException e) {
                // not an upload: answered 400
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
    }

    /** The uploads taken for an app key, in the order received. */
    public static List<JSONObject> uploads(String appKey) {
        List<JSONObject> list = new ArrayList<>();
        synchronized (received) {
            for (JSONObject upload : received) {
                if (appKey.equals(upload.optJSONObject("he").optString("k"))) {
                    list.add(upload);
                }
            }
        }
        return list;
    }

    /** The logs ("gm2" entries) of the uploads taken for an app key, in the order received. */
    public static List<JSONObject> logs(String appKey) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject upload : uploads(appKey)) {
            JSONArray gm2 = upload.optJSONArray("gm2");
            for (int i = 0; i < gm2.length(); i++) {
                list.add(gm2.optJSONObject(i));
            }
        }
        return list;
    }
}
