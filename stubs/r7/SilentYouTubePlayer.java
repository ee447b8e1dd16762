// Stand-in for android-youtube-player's WebView-backed YouTubePlayer: it plays nothing. It keeps the
// video id it was given (cue or load), tells its listeners onVideoId and the new state (VIDEO_CUED
// for a cue, UNSTARTED for a load), and shows the id on the player's placeholder.
package r7;

import n7.a_2;
import n7.e_2;
import o7.d_2;

import java.util.ArrayList;

public final class SilentYouTubePlayer implements e_2 {
    private final f_2 view;
    private final ArrayList<d_2> listeners = new ArrayList<>();
    private String videoId;

    SilentYouTubePlayer(f_2 view) {
        this.view = view;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        setVideo(videoId, startSeconds, a_2.UNSTARTED);
    }

    @Override
    public void cueVideo(String videoId, float startSeconds) {
        setVideo(videoId, startSeconds, a_2.VIDEO_CUED);
    }

    private void setVideo(String videoId, float startSeconds, a_2 newState) {
        this.videoId = videoId;
        view.showVideoId(videoId);
        for (d_2 listener : new ArrayList<>(listeners)) {
            listener.f(this, videoId);
            listener.b(this, newState);
        }
    }

    @Override
    public boolean addListener(d_2 listener) {
        return !listeners.contains(listener) && listeners.add(listener);
    }

    void release() {
        listeners.clear();
    }
}
