// Stand-in for the AppLovin-bundled ExoPlayer's ProgressiveMediaSource (obfuscated name): its Factory's extractor lambda.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public final class u_2 {
    private u_2() {
    }

    // ProgressiveMediaSource.Factory.
    public static final class a_2 {
        private a_2() {
        }

        // The Factory's lambda: an extractor built from the given ExtractorsFactory.
        public static s b(l_2 extractorsFactory) {
            return new s() {
            };
        }
    }
}
