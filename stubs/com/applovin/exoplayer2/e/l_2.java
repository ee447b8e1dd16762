// Stand-in for the AppLovin-bundled ExoPlayer's extractor ExtractorsFactory (obfuscated name); used as a type only.
package com.applovin.exoplayer2.e;

public interface l_2 {
}
