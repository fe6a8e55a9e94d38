/*
 * Stand-in of the account platform's account server, served by StandInServer on this machine.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

public final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(HttpServer server) {
    }
}
