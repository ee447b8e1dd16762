// Stand-in for android-youtube-player's LegacyYouTubePlayerView: initialize(...) shows a black
// placeholder with the video id, and reports onReady to the listener, posted on the main looper,
// with a player (SilentYouTubePlayer) that keeps the video id it is given and plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

/**
 * No WebView or network is used; release only drops the player's listeners and stops a
 * still-pending onReady.
 */
public class LegacyYouTubePlayerView extends FrameLayout {
    private final TextView label;
    private SilentYouTubePlayer player;
    private boolean initialized;
    private boolean released;

    public LegacyYouTubePlayerView(Context context) {
        this(context, null);
    }

    public LegacyYouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setText("\u25B6");
        label.setTextSize(32);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * handleNetworkEvents and playerOptions are ignored here.
     */
    public void initialize(YouTubePlayerListener listener, boolean handleNetworkEvents, IFramePlayerOptions playerOptions) {
        if (initialized) {
            throw new IllegalStateException("This YouTubePlayerView has already been initialized.");
        }
        initialized = true;
        player = new SilentYouTubePlayer(this);
        player.addListener(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!released) {
                listener.onReady(player);
            }
        });
    }

    public SilentYouTubePlayer getPlayer() {
        return player;
    }

    void showVideoId(String videoId) {
        label.setText(videoId == null ? "\u25B6" : "\u25B6  " + videoId);
    }

    public void release() {
        released = true;
        if (player != null) {
            player.release();
        }
    }
}
