// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor: its static lambda bodies and Callback interface; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import java.util.List;

public class MraidInteractor {
    public interface Callback {
        void processVisibilityParamsCheck();

        void processRestoreOriginalOrientation();

        void processHide();

        void processCollapse();
    }

    /**
     * These bodies are empty in this stub, so no Callback method is ever reached, unlike the SDK's
     * lambdas, which call into the callback.
     */
    public static void b(Boolean value, Callback callback) {
    }
    public static void g(Rect rect, Callback callback) {
    }
    public static void w(MraidExposureProperties properties, Callback callback) {
    }
    public static void f(MraidOrientationProperties properties, Callback callback) {
    }
    public static void F(MraidInteractor interactor, Callback callback) {
    }
    public static void C(Rect rect, Callback callback) {
    }
    public static void e(String value, Callback callback) {
    }
    public static void j(List list, Callback callback) {
    }
    public static void E(MraidAudioVolumeLevel level, Callback callback) {
    }
    public static void i(Rect rect, Callback callback) {
    }
    public static void c(MraidAppOrientation orientation, Callback callback) {
    }
    public static void p(String value, Callback callback) {
    }
    public static void r(Callback callback) {
    }
    public static void H(Callback callback) {
    }
    public static void k(Callback callback) {
    }
}
