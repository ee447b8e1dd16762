// Stand-in for the AppLovin-bundled ExoPlayer's decoder OutputBuffer (obfuscated name) and its Owner.
package com.applovin.exoplayer2.c;

public class i {
    // OutputBuffer.Owner: takes a buffer back once it has been used.
    public interface a_2 {
        void releaseOutputBuffer(i buffer);
    }
}
