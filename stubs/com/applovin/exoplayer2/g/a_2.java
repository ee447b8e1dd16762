// Stand-in for the AppLovin-bundled ExoPlayer's Metadata (obfuscated name); used as a type only.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
