// Stand-in for android-youtube-player's PlayerConstants.PlayerError under its obfuscated name n7.d_2.
package n7;

public enum d_2 {
    UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
}
