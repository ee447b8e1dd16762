// Stand-in for android-youtube-player's LegacyYouTubePlayerView under its obfuscated name r7.f_2:
// c(listener, handleNetworkEvents, options) = initialize(...). It shows a black placeholder with the
// video id, and reports ready (h = onReady) to the listener, posted on the main looper, with a
// player (SilentYouTubePlayer) that keeps the video id it is given and plays nothing.
package r7;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import o7.d_2;
import p7.a_2;

public class f_2 extends FrameLayout {
    private final TextView label;
    private SilentYouTubePlayer player;
    private boolean initialized;
    private boolean released;

    public f_2(Context context) {
        this(context, null);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setText("\u25B6");
        label.setTextSize(32);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** initialize(listener, handleNetworkEvents, playerOptions). */
    public void c(d_2 listener, boolean handleNetworkEvents, a_2 playerOptions) {
        if (initialized) {
            throw new IllegalStateException("This YouTubePlayerView has already been initialized.");
        }
        initialized = true;
        player = new SilentYouTubePlayer(this);
        player.addListener(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released) {
                listener.h(player);
            }
        });
    }

    public SilentYouTubePlayer getPlayer() {
        return player;
    }

    void showVideoId(String videoId) {
        label.setText(videoId == null ? "\u25B6" : "\u25B6  " + videoId);
    }

    /** release(). */
    public void release() {
        released = true;
        if (player != null) {
            player.release();
        }
    }
}
