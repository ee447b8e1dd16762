// Stand-in for the AppLovin-bundled ExoPlayer's SubtitleOutputBuffer (obfuscated name), a decoder OutputBuffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i;

public class k_2 extends i {
}
