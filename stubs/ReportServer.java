/*
 * Stand-in for the maker's report server, which can't be had here. It listens on the loopback
 * address, answers each POST with 200 and prints its body as one line. Start it by hand with
 * `java stubs/ReportServer.java PORT`; the tests start it on a free port (0).
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ReportServer {
    // Each report's body, in the order received.
    public final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    private final HttpServer server;

    public ReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println(body);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            received.add(body);
        });
        server.start();
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ReportServer server = new ReportServer(Integer.parseInt(args[0]));
        System.out.println("Report server at " + server.url());
    }
}
