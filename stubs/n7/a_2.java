// Stand-in for android-youtube-player's PlayerConstants.PlayerState under its obfuscated name n7.a_2.
package n7;

public enum a_2 {
    UNSTARTED, VIDEO_CUED
}
