// Stand-in for the AppLovin-bundled ExoPlayer's PlaybackParameters (obfuscated name); used as a type only.
package com.applovin.exoplayer2;

public final class am {
}
