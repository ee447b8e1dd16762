// Stand-in for android-youtube-player's YouTubePlayerView (core): an XML-inflatable frame holding
// the inner player view (LegacyYouTubePlayerView) and the flag enableAutomaticInitialization
// (app:enableAutomaticInitialization, true unless the layout says false). With automatic
// initialisation on, it initialises itself with a no-op listener, as the real one does (PidioAct
// refuses that case and sets the attribute to false).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.StandInAttrs;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

/**
 * Has none of the real view's initialize or listener methods, so callers reach the player only
 * through the public legacyTubePlayerView.
 */
public class YouTubePlayerView extends FrameLayout {
    public final LegacyYouTubePlayerView legacyTubePlayerView;
    public boolean enableAutomaticInitialization;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        legacyTubePlayerView = new LegacyYouTubePlayerView(context);
        addView(legacyTubePlayerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only this layout attribute is read here; the real view also reads others such as
        // autoPlay and videoId.
        enableAutomaticInitialization = StandInAttrs.getBoolean(context, attrs, "enableAutomaticInitialization", true);
        if (enableAutomaticInitialization) {
            legacyTubePlayerView.initialize(new NoOpListener(), true, IFramePlayerOptions.Companion.getDefault());
        }
    }

    public void release() {
        legacyTubePlayerView.release();
    }

    private static final class NoOpListener implements YouTubePlayerListener {
        @Override
        public void onReady(YouTubePlayer youTubePlayer) {
        }

        @Override
        public void onApiChange(YouTubePlayer youTubePlayer) {
        }

        @Override
        public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
        }

        @Override
        public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
        }

        @Override
        public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        }

        @Override
        public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        }

        @Override
        public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        }

        @Override
        public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        }

        @Override
        public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        }

        @Override
        public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        }
    }
}
