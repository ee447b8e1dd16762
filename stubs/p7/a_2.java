// Stand-in for android-youtube-player's IFramePlayerOptions under its obfuscated name p7.a_2;
// b = the default options (IFramePlayerOptions.Companion.getDefault()).
package p7;

public final class a_2 {
    public static final a_2 b = new a_2(true, false);

    public final boolean controls;
    public final boolean autoplay;

    public a_2(boolean controls, boolean autoplay) {
        this.controls = controls;
        this.autoplay = autoplay;
    }
}
