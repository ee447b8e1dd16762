// Stand-in for android-youtube-player's YouTubePlayerListener under its obfuscated name o7.d_2, with
// the methods as PidioAct implements them: h = onReady, g = onPlaybackRateChange,
// c = onPlaybackQualityChange, f = onVideoId, b = onStateChange, i = onError,
// j = onCurrentSecond; a, d, e are the one-argument callbacks (onApiChange and the two whose float
// argument the tree lost: onVideoDuration, onVideoLoadedFraction).
package o7;

import n7.a_2;
import n7.b_2;
import n7.c_2;
import n7.e_2;

public interface d_2 {
    void h(e_2 youTubePlayer);

    void d(e_2 youTubePlayer);

    void g(e_2 youTubePlayer, b_2 playbackRate);

    void c(e_2 youTubePlayer, c_2 playbackQuality);

    void a(e_2 youTubePlayer);

    void e(e_2 youTubePlayer);

    void f(e_2 youTubePlayer, String videoId);

    void b(e_2 youTubePlayer, a_2 state);

    void i(e_2 youTubePlayer, n7.d_2 error);

    void j(e_2 youTubePlayer, float second);
}
