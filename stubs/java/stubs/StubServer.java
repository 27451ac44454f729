/*
 * Starts a loopback HTTP server on a free port, skipped when http.proxyPort is already set, and
 * points the JVM's proxy properties at it so plain HTTP requests reach handle.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's server (Constant.SERVER_NAME), reached through the JVM's proxy setting:
 * serves stubs/www by path; PhotoSuitApp/api.php?id=N serves www/PhotoSuitApp/api/N.json.
 */
public class StubServer implements HttpHandler {
    private static final File ROOT = new File("stubs/www");

    public static synchronized void start() throws IOException {
        if (System.getProperty("http.proxyPort") != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new StubServer());
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean api = path.endsWith("/api.php");
        if (api) {
            path = path.replace(".php", "/") + String.valueOf(exchange.getRequestURI().getQuery())
                    .replaceAll(".*\\bid=([0-9]*).*|.*", "$1") + ".json";
        }
        File file = new File(ROOT, path);
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath())
                : (api ? "{\"status\":\"false\",\"message\":\"Unknown id\"}" : "Not found").getBytes("UTF-8");
        exchange.sendResponseHeaders(file.isFile() || api ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
