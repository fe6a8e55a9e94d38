/*
 * Stand-in servers: one small HTTP server on this machine that plays the servers the SDK parts
 * talk to and that can't be had here. Each part adds its own routes in its own class below; every
 * answer is computed from the request (and from the data files the routes ship), none is canned.
 * Tests and examples start it with shared(); by hand: mvn test-compile exec:java -Dexec.mainClass=stubs.StandInServer
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StandInServer {

    /** The port the servers listen on (8080, which the online configuration's test address names; -Dstandin.port sets another). */
    public static final int PORT = Integer.getInteger("standin.port", 8080);

    private static StandInServer shared;

    private final HttpServer server;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StatsRoutes.register(server);
        ConfigRoutes.register(server);
        RecommendRoutes.register(server);
        AccountRoutes.register(server);
        server.start();
    }

    /** The one server of this process, started on first use. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer(PORT);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server can't listen on " + PORT, e);
            }
        }
        return shared;
    }

    /** http://127.0.0.1:port, the address the settings point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) {
        System.out.println("stand-in servers listening at " + shared().baseUrl());
    }
}
