// Stand-in for android-youtube-player's PlayerConstants.PlaybackQuality under its obfuscated name n7.c_2.
package n7;

public enum c_2 {
}
