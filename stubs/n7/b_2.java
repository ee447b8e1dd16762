// Stand-in for android-youtube-player's PlayerConstants.PlaybackRate under its obfuscated name n7.b_2.
package n7;

public enum b_2 {
}
