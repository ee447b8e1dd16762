// Stand-in for the AppLovin-bundled ExoPlayer's PlaybackException (obfuscated name); used as a type only.
package com.applovin.exoplayer2;

public class ak extends Exception {
}
