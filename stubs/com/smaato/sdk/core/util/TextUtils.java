// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.TextUtils; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util;

public final class TextUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
