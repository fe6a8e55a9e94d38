/*
 * Stand-in of the online configuration server, served by StandInServer on this machine.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

public final class ConfigRoutes {

    private ConfigRoutes() {
    }

    static void register(HttpServer server) {
    }
}
