// Stand-in for the AppLovin-bundled ExoPlayer's analytics AnalyticsListener (obfuscated name) and its EventTime.
package com.applovin.exoplayer2.a;

public interface b_2 {
    // AnalyticsListener.EventTime; used as a type only.
    final class a_2 {
    }
}
