// Stand-in for android-youtube-player's YouTubePlayerUtils under its obfuscated name q7.g_2:
// a(...) = loadOrCueVideo (load, i.e. play, when the activity can play, else only cue).
package q7;

import n7.e_2;

public final class g_2 {
    private g_2() {
    }

    public static void a(e_2 youTubePlayer, boolean canLoad, String videoId, float startSeconds) {
        if (canLoad) {
            youTubePlayer.loadVideo(videoId, startSeconds);
        } else {
            youTubePlayer.cueVideo(videoId, startSeconds);
        }
    }
}
