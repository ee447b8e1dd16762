// Stand-in for Picasso: get() gives the one instance, load(String) a request. A request
// (RequestCreator) loads file:///android_asset/..., file, content and http(s) images on a worker
// thread and sets the bitmap on the main thread (if the ImageView still waits for that request),
// with a memory cache. fit() and centerCrop() are not applied to the bitmap; centerCrop sets the
// ImageView's scale type instead. No placeholder: the ImageView is cleared while it loads.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves each into() call on the main thread from the bitmap cache when it can, otherwise decodes
 * on one of three worker threads and posts the result back, where a per-view token drops results
 * of requests a later call has replaced.
 */
public class Picasso {
    private static final String TAG = "Picasso";
    private static final String ASSET_PREFIX = "/android_asset/";
    private static final int MAX_DIMENSION = 2048;
    private static volatile Picasso singleton;

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> cache;
    private final Map<ImageView, Object> pending = new WeakHashMap<>();

    private Picasso() {
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(3, runnable -> {
            Thread thread = new Thread(runnable, "Picasso-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        int cacheSize = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 7);
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static Picasso get() {
        if (singleton == null) {
            synchronized (Picasso.class) {
                if (singleton == null) {
                    singleton = new Picasso();
                }
            }
        }
        return singleton;
    }

    /** Null loads nothing (clears the target); an empty path is refused. */
    public RequestCreator load(String path) {
        if (path == null) {
            return new RequestCreator(this, null);
        }
        if (path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new RequestCreator(this, Uri.parse(path));
    }

    void into(RequestCreator request, ImageView target, Callback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        Request.Builder data = request.data;
        if (data.uri == null) {
            pending.remove(target);
            target.setImageDrawable(null);
            return;
        }
        if (data.centerCrop) {
            target.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Uri uri = data.uri;
        String key = uri.toString();
        Bitmap cached = cache.get(key);
        if (cached != null) {
            pending.remove(target);
            target.setImageBitmap(cached);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        Object token = new Object();
        pending.put(target, token);
        target.setImageDrawable(null);
        Context context = target.getContext().getApplicationContext();
        executor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(context, uri);
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = bitmap;
            Exception failure = error;
            mainHandler.post(() -> {
                if (result != null) {
                    cache.put(key, result);
                }
                if (pending.get(target) != token) {
                    return;
                }
                pending.remove(target);
                if (result != null) {
                    target.setImageBitmap(result);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    Log.w(TAG, "Failed to load " + key, failure);
                    if (callback != null) {
                        callback.onError(failure);
                    }
                }
            });
        });
    }

    private static Bitmap decode(Context context, Uri uri) throws IOException {
        byte[] bytes;
        try (InputStream in = open(context, uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Unlike Picasso, which decodes at full size unless resize() or fit() is set, this stub
        // halves by powers of two until both sides fit within 2048. For example, a 5000x3000 image
        // gets sample 4 and decodes at 1250x750.
        while (bounds.outWidth / sample > MAX_DIMENSION || bounds.outHeight / sample > MAX_DIMENSION) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Failed to decode stream.");
        }
        return bitmap;
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if (scheme == null || "file".equals(scheme)) {
            if (path != null && path.startsWith(ASSET_PREFIX)) {
                return context.getAssets().open(path.substring(ASSET_PREFIX.length()));
            }
            return new FileInputStream(path);
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            URL url = new URL(uri.toString());
            for (int redirects = 0; redirects < 5; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(20_000);
                connection.setInstanceFollowRedirects(false);
                int code = connection.getResponseCode();
                if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null) {
                    url = new URL(url, connection.getHeaderField("Location"));
                    connection.disconnect();
                    continue;
                }
                if (code >= 300) {
                    connection.disconnect();
                    throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                }
                return connection.getInputStream();
            }
            throw new IOException("Too many redirects: " + uri);
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("No content for " + uri);
            }
            return in;
        }
        throw new IllegalStateException("Unrecognized type of request: " + uri);
    }
}
