// Stand-in for the Smaato SDK's com.smaato.sdk.video.framework.VideoModuleInterface: DI lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    /**
     * These factories give null in this stub, where the SDK's build an instance from the
     * DiConstructor.
     */
    public static Object T(DiConstructor diConstructor) {
        return null;
    }

    public static Object r(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object n(DiConstructor diConstructor) {
        return null;
    }

    public static Object R(DiConstructor diConstructor) {
        return null;
    }

    public static void y(DiRegistry diRegistry) {
    }

    public static void H(DiRegistry diRegistry) {
    }

    public static void N(DiRegistry diRegistry) {
    }

    public static void q(DiRegistry diRegistry) {
    }
}
