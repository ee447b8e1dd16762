// Stand-in for the AppLovin-bundled ExoPlayer's LoadEventInfo (obfuscated name); used as a type only.
package com.applovin.exoplayer2.h;

public final class j_2 {
}
