// Stand-in for the AppLovin-bundled ExoPlayer's ProgressiveMediaExtractor (obfuscated name) and its Factory.
package com.applovin.exoplayer2.h;

public interface s {
    // ProgressiveMediaExtractor.Factory.
    interface a_2 {
        s createProgressiveMediaExtractor();
    }
}
