// Stand-in for android-youtube-player's PlayerConstants.PlayerError under its obfuscated name n7.d_2.
package n7;

public enum d_2 {
}
