// Stand-in for android-youtube-player's PlayerConstants: the player's state, playback rate,
// playback quality and error.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {
    private PlayerConstants() {
    }

    public enum PlayerState {
        UNSTARTED, VIDEO_CUED
    }

    public enum PlaybackRate {
    }

    public enum PlaybackQuality {
    }

    public enum PlayerError {
    }
}
