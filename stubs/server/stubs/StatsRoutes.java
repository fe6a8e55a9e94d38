/*
 * Stand-in of the game statistics upload server, served by StandInServer on this machine.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

public final class StatsRoutes {

    private StatsRoutes() {
    }

    static void register(HttpServer server) {
    }
}
