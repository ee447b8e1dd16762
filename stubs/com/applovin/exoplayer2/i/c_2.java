// Stand-in for the AppLovin-bundled ExoPlayer's SimpleSubtitleDecoder (obfuscated name): its buffer-release lambda.
package com.applovin.exoplayer2.i;

public class c_2 {
    // The decoder's releaseOutputBuffer lambda. The stand-in decoder pools no buffers, so there is nothing to return.
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
