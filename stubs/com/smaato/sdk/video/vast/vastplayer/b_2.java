// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.vastplayer.b_2: the obfuscated video-player presenter (its video player, its listener and the listener interface a_2); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.vastplayer;

public class b_2 {
    public interface a_2 {
        void onVideoPaused();

        void a();

        void d();

        void b(long duration, float volume);
    }

    public VideoPlayer videoPlayer;
    // Nullable listener.
    public a_2 listener;
}
