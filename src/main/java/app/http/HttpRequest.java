package app.http;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import network.ResponseHandler;

/**
 * One HTTP GET whose body is delivered as text. Run it by handing it to
 * {@link RequestQueueHolder#add}; the listeners are called on the main thread.
 */
public class HttpRequest {
    public static final int CONNECT_TIMEOUT_MS = 10000;
    public static final int READ_TIMEOUT_MS = 10000;

    public final String url;
    public final ResponseHandler.Listener listener;
    public final ResponseHandler.ErrorListener errorListener;
    /** False asks every cache on the way for a fresh answer. */
    public boolean shouldCache = true;

    public HttpRequest(String url, ResponseHandler.Listener listener, ResponseHandler.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Runs the GET on the calling (background) thread; returns the body, or throws. */
    public String perform() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setUseCaches(shouldCache);
            if (!shouldCache) conn.setRequestProperty("Cache-Control", "no-cache");
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) throw new IOException("HTTP " + code + " for " + url);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Delivers the outcome (main thread). */
    void deliver(String body, Exception error) {
        if (error == null) {
            if (listener != null) listener.onResponse(body);
        } else {
            Log.e("HttpRequest", "GET " + url + " failed: " + error);
            if (errorListener != null) errorListener.onError();
        }
    }
}
