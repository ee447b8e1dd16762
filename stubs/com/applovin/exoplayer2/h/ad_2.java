// Stand-in for the AppLovin-bundled ExoPlayer's TrackGroupArray (obfuscated name); used as a type only.
package com.applovin.exoplayer2.h;

public final class ad_2 {
}
