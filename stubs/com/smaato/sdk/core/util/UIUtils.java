// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.UIUtils: size helpers; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util;

public final class UIUtils {
    // A missing size counts as 0.
    public static float getNormalizedSize(Float size) {
        return size == null ? 0f : size;
    }

    public static float dpToPx(float dp, float density) {
        return dp * density;
    }
}
