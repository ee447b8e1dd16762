// Stand-in for OneSignal's OneSignalPrefs (its preferences reader): no stored preferences, so reads give the default.
package com.onesignal;

public final class OneSignalPrefs {
    public static String PREFS_ONESIGNAL = "OneSignal";

    private OneSignalPrefs() {
    }

    public static String getString(String prefsName, String key, String defValue) {
        return defValue;
    }
}
