package startflow;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A settings server on 127.0.0.1:port that is slow on purpose: requests for the held paths get
 * their answer only once {@link #release()} is called, the others at once. /status.json answers
 * {"live": true}, every other path the given settings text.
 */
final class HeldServer implements AutoCloseable {
    /** Paths requested, in order of arrival (before any answer). */
    final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final CountDownLatch released = new CountDownLatch(1);
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer server;

    HeldServer(int port, String settings, String... heldPaths) throws IOException {
        List<String> held = Arrays.asList(heldPaths);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            received.add(path);
            try {
                if (held.contains(path)) released.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = (path.equals("/status.json") ? "{\"live\": true}" : settings).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    void release() {
        released.countDown();
    }

    /** Waits (real time, at most 5 s) until {@code n} requests have arrived. */
    void awaitRequests(int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (received.size() < n && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        if (received.size() < n) throw new AssertionError("requests: " + received);
    }

    @Override
    public void close() {
        release();
        server.stop(0);
        executor.shutdownNow();
    }
}
