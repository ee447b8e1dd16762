// Stand-in for the AppLovin-bundled ExoPlayer's MediaLoadData (obfuscated name); used as a type only.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
