// Stand-in for the settings/status server: the app's serverUrls, backUpServer and statusUrl
// strings point at 127.0.0.1, where this small HTTP server (com.sun.net.httpserver) serves the
// settings files from a folder. Used by the start runner and tests, never by the app itself.
package settingsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves the files of one folder on 127.0.0.1:port. GET /&lt;package&gt;.json and
 * /&lt;package&gt;.php both answer with the folder's &lt;package&gt;.json (the backup server's
 * name for the same settings file); /status.json answers with the folder's status.json, or
 * {"live": true} when there is none;
 * any other existing file of the folder is served as is; everything else is 404.
 */
public final class SettingsServer {
    private final File folder;
    private final int port;
    private HttpServer server;
    /** Paths requested, with the status code answered ("GET /x.json 200"), in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public SettingsServer(File folder, int port) {
        this.folder = folder;
        this.port = port;
    }

    public synchronized SettingsServer start() throws IOException {
        if (server != null) return this;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                answer(exchange, path, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.startsWith("/") ? path.substring(1) : path;
            if (name.isEmpty() || name.contains("..") || name.contains("\\")) {
                answer(exchange, path, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            File file = new File(folder, name);
            if (!file.isFile() && name.endsWith(".php") && !name.contains("/")) {
                file = new File(folder, name.substring(0, name.length() - 4) + ".json");
            }
            if (file.isFile()) {
                answer(exchange, path, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            } else if (name.equals("status.json")) {
                answer(exchange, path, 200, "application/json",
                        "{\"live\": true}".getBytes(StandardCharsets.UTF_8));
            } else {
                answer(exchange, path, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, String path, int code, String type, byte[] body) throws IOException {
        requests.add("GET " + path + " " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json") || name.endsWith(".php")) return "application/json; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }
}
