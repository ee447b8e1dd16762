// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.vastplayer.VideoPlayer: the VideoPlayer interface; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayer {
    long getDuration();
    float getCurrentVolume();
    void setVolume(float volume);
}
