// Stand-in for the AppLovin-bundled ExoPlayer's util ListenerSet (obfuscated name): its nested Event callback.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    // ListenerSet.Event: invoked once for each registered listener.
    public interface a_2 {
        void invoke(Object listener);
    }
}
