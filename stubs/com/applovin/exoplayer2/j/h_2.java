// Stand-in for the AppLovin-bundled ExoPlayer's TrackSelectionArray (obfuscated name); used as a type only.
package com.applovin.exoplayer2.j;

public final class h_2 {
}
