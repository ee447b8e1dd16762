// Stand-in for android-youtube-player's IFramePlayerOptions; Companion.getDefault() gives the
// default options.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options;

/**
 * Holds just two flags, and nothing here reads them, unlike the real options.
 */
public final class IFramePlayerOptions {
    public static final Companion Companion = new Companion();
    private static final IFramePlayerOptions DEFAULT = new IFramePlayerOptions(true, false);

    public final boolean controls;
    public final boolean autoplay;

    public IFramePlayerOptions(boolean controls, boolean autoplay) {
        this.controls = controls;
        this.autoplay = autoplay;
    }

    public static final class Companion {
        private Companion() {
        }

        public IFramePlayerOptions getDefault() {
            return DEFAULT;
        }
    }
}
