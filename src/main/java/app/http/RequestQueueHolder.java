/*
 * Keeps one lazily created instance whose executor runs each request's blocking perform() off the
 * main thread and posts the outcome through a main-looper Handler, so deliver always runs on the
 * main thread.
 */
package app.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's request queue: runs each HttpRequest on a background thread and answers on the main thread. */
public final class RequestQueueHolder {
    private static RequestQueueHolder instance;

    /**
     * A cached pool creates threads on demand and reuses idle ones; daemon threads do not keep the
     * process alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "http-request");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    private RequestQueueHolder() {
    }

    /**
     * The context is not used; synchronized stops two first callers from creating two instances.
     */
    public static synchronized RequestQueueHolder get(Context context) {
        if (instance == null) instance = new RequestQueueHolder();
        return instance;
    }

    public void add(HttpRequest request) {
        executor.execute(() -> {
            String body = null;
            Exception error = null;
            try {
                body = request.perform();
            } catch (Exception e) {
                error = e;
            }
            // Copies into final locals, because the posted lambda can only capture effectively
            // final variables.
            final String b = body;
            final Exception e = error;
            main.post(() -> request.deliver(b, e));
        });
    }
}
