// Stand-in for android-youtube-player's YouTubePlayer interface under its obfuscated name n7.e_2.
package n7;

import o7.d_2;

public interface e_2 {
    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);

    boolean addListener(d_2 listener);
}
