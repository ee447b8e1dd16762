// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiPlayerLayer {
    public static Object p(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object A(DiConstructor diConstructor) {
        return null;
    }

    public static Object o(DiConstructor diConstructor) {
        return null;
    }

    public static void l(DiRegistry diRegistry) {
    }

    public static void y(DiRegistry diRegistry) {
    }
}
