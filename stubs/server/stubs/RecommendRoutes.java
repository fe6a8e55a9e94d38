/*
 * Stand-in of the floating logo's report and recommend server, served by StandInServer on this machine.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

public final class RecommendRoutes {

    private RecommendRoutes() {
    }

    static void register(HttpServer server) {
    }
}
