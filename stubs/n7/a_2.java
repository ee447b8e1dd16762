// Stand-in for android-youtube-player's PlayerConstants.PlayerState under its obfuscated name n7.a_2.
package n7;

public enum a_2 {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
