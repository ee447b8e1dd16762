// Stand-in for android-youtube-player's WebView-backed YouTubePlayer: it plays nothing. It keeps the
// video id it was given (cue or load), tells its listeners onVideoId and the new state (VIDEO_CUED
// for a cue, UNSTARTED for a load), and shows the id on the player's placeholder.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;

public final class SilentYouTubePlayer implements YouTubePlayer {
    private final LegacyYouTubePlayerView view;
    private final ArrayList<YouTubePlayerListener> listeners = new ArrayList<>();
    private String videoId;

    SilentYouTubePlayer(LegacyYouTubePlayerView view) {
        this.view = view;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        setVideo(videoId, startSeconds, PlayerConstants.PlayerState.UNSTARTED);
    }

    @Override
    public void cueVideo(String videoId, float startSeconds) {
        setVideo(videoId, startSeconds, PlayerConstants.PlayerState.VIDEO_CUED);
    }

    private void setVideo(String videoId, float startSeconds, PlayerConstants.PlayerState newState) {
        this.videoId = videoId;
        view.showVideoId(videoId);
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onVideoId(this, videoId);
            listener.onStateChange(this, newState);
        }
    }

    @Override
    public boolean addListener(YouTubePlayerListener listener) {
        return !listeners.contains(listener) && listeners.add(listener);
    }

    void release() {
        listeners.clear();
    }
}
