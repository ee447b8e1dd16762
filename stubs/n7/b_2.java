// Stand-in for android-youtube-player's PlayerConstants.PlaybackRate under its obfuscated name n7.b_2.
package n7;

public enum b_2 {
    UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2
}
