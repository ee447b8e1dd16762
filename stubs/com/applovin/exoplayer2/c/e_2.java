// Stand-in for the AppLovin-bundled ExoPlayer's DecoderCounters (obfuscated name); used as a type only.
package com.applovin.exoplayer2.c;

public final class e_2 {
}
