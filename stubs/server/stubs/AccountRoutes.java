/*
 * Stand-in of the account platform's account server (a sign-in service), served by StandInServer
 * on this machine: logins (name and password, guest, or a saved login token), keep-alive, user
 * info, bind status, password and phone changes, account binding, real-name checks, the app's
 * configuration (answered with each login) and the account web page. Accounts live in memory;
 * every answer is {"code", "msg", "data"} computed from the request. REQUESTS lists what came in.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountRoutes {
    /** Each request that came in: its path and parameters. */
    public static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<String>());
    private static final Map<String, JSONObject> USERS = new ConcurrentHashMap<String, JSONObject>();
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<String, String>();
    /** Account names and devices (their current guest), each to its uid. */
    private static final Map<String, String> NAMES = new ConcurrentHashMap<String, String>();
    private static final Map<String, String> GUESTS = new ConcurrentHashMap<String, String>();
    /** Access and login tokens, each to its user's uid. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<String, String>();

    private AccountRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/account/", AccountRoutes::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        REQUESTS.add(path + " " + p);
        String body;
        try {
            body = path.equals("/account/web") ? page(p) : answer(path, p).toString();
        } catch (JSONException e) {
            body = "{\"code\":500,\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", path.equals("/account/web") ? "text/html" : "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static JSONObject fail(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", "ok").putOpt("data", data);
    }

    private static String get(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    private static JSONObject answer(String path, Map<String, String> p) throws JSONException {
        switch (path) {
            case "/account/login":
                return login(p);
            case "/account/keepalive":
                return TOKENS.containsKey(get(p, "token")) ? ok(null) : fail(1001, "login invalid");
            case "/account/userinfo":
                return get(p, "uid").isEmpty() ? fail(1, "uid needed") : ok(new JSONObject().put("userId", p.get("uid")));
            case "/account/tag":
            case "/account/event":
                return ok(null);
            default:
                break;
        }
        JSONObject user = USERS.get(get(TOKENS, get(p, "token")));
        if (user == null) {
            return fail(1001, "login invalid");
        }
        String uid = user.getString("uid");
        switch (path) {
            case "/account/bindstatus":
                return ok(user);
            case "/account/phone":
                if (!get(p, "phone").matches("1\\d{10}")) {
                    return fail(2, "phone number must be 11 digits");
                }
                return ok(user.put("phone", p.get("phone")));
            case "/account/password":
                if (!get(PASSWORDS, uid).equals(get(p, "old")) || get(p, "new").isEmpty()) {
                    return fail(2, "wrong old password or empty new one");
                }
                PASSWORDS.put(uid, p.get("new"));
                return ok(null);
            case "/account/authenticate":
                if (get(p, "realname").isEmpty() || !get(p, "idno").matches("\\d{17}[\\dX]|\\d{15}")) {
                    return fail(2, "name and a 15 or 18 character ID number needed");
                }
                return ok(user.put("realName", p.get("realname")));
            case "/account/bind":
                if (user.getInt("type") == 1 || get(p, "name").isEmpty() || get(p, "password").isEmpty()) {
                    return fail(2, "only guest and third-party accounts bind, with a name and password");
                }
                if (NAMES.putIfAbsent(p.get("name"), uid) != null) {
                    return fail(3, "name taken");
                }
                PASSWORDS.put(uid, p.get("password"));
                user.put("name", p.get("name")).put("guest", false).put("type", Integer.parseInt(get(p, "type")));
                return ok(new JSONObject().put("user", user).put("config", config(p)));
            default:
                return fail(404, "no such call: " + path);
        }
    }

    private static JSONObject login(Map<String, String> p) throws JSONException {
        JSONObject user;
        if (p.containsKey("token")) {
            user = USERS.get(get(TOKENS, p.get("token")));
            if (user == null) {
                return fail(1001, "login invalid");
            }
        } else if ("1".equals(p.get("guest"))) {
            user = USERS.get(get(GUESTS, get(p, "cuid")));
            if (user == null || !user.getBoolean("guest")) {
                String uid = uid(UUID.randomUUID().toString());
                user = account(uid, "Guest " + uid, 2, true);
                USERS.put(uid, user);
                GUESTS.put(get(p, "cuid"), uid);
            }
        } else {
            String name = get(p, "name");
            if (name.isEmpty() || get(p, "password").isEmpty()) {
                return fail(1, "name and password needed");
            }
            String uid = NAMES.computeIfAbsent(name, AccountRoutes::uid);
            if (PASSWORDS.putIfAbsent(uid, p.get("password")) != null && !PASSWORDS.get(uid).equals(p.get("password"))) {
                return fail(2, "wrong password");
            }
            user = USERS.computeIfAbsent(uid, u -> account(u, name, 1, false));
        }
        String uid = user.getString("uid");
        String accessToken = UUID.randomUUID().toString();
        String loginToken = UUID.randomUUID().toString();
        TOKENS.put(accessToken, uid);
        TOKENS.put(loginToken, uid);
        user.put("accessToken", accessToken).put("loginToken", loginToken).put("bduss", uid + "-" + accessToken);
        return ok(new JSONObject().put("user", user).put("config", config(p)));
    }

    private static String uid(String key) {
        return String.valueOf(key.hashCode() & 0x7fffffff);
    }

    private static JSONObject account(String uid, String name, int type, boolean guest) {
        try {
            return new JSONObject().put("uid", uid).put("name", name).put("type", type).put("guest", guest).put("phone", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's configuration: monitoring on in the debug environment. */
    private static JSONObject config(Map<String, String> p) throws JSONException {
        return new JSONObject().put("appId", get(p, "appid")).put("keepAlive", 300).put("cloud", true)
                .put("monitor", "debug".equals(p.get("env")));
    }

    /** The account web page for action 0 (password), 1 (bind phone) or 2 (change phone); success sends the page's success command. */
    private static String page(Map<String, String> p) {
        boolean password = "0".equals(p.get("action"));
        String token = get(p, "token").replaceAll("[^\\w-]", "");
        return "<html><body><form method=\"post\" action=\"/account/" + (password ? "password" : "phone")
                + "\" onsubmit=\"fetch(this.action,{method:'post',body:new URLSearchParams(new FormData(this))})"
                + ".then(r=>r.json()).then(a=>a.code==0?prompt(JSON.stringify({name:'sapi_action_success'}))"
                + ":alert(a.msg));return false\"><input type=\"hidden\" name=\"token\" value=\"" + token + "\">"
                + (password ? "<input name=\"old\" type=\"password\"><input name=\"new\" type=\"password\">"
                : "<input name=\"phone\">") + "<input type=\"submit\"></form></body></html>";
    }
}
