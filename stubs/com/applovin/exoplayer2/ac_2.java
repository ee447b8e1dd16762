// Stand-in for the AppLovin-bundled ExoPlayer's MediaMetadata (obfuscated name); used as a type only.
package com.applovin.exoplayer2;

public final class ac_2 {
}
