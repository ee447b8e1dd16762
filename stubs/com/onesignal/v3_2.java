// Stand-in for OneSignal's obfuscated v3_2 (its preferences reader): no stored preferences, so reads give the default.
package com.onesignal;

public final class v3_2 {
    public static String a = "OneSignal";

    private v3_2() {
    }

    public static String f(String prefsName, String key, String defValue) {
        return defValue;
    }
}
