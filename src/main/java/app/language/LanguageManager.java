/*
 * Picks the language source when constructed and registers itself as the static instance. A
 * language saved under PREFS_OS_LANGUAGE selects a PreferenceReader over the given preferences;
 * otherwise the device language is used.
 */
package app.language;

import app.prefs.PreferenceReader;
import app.util.DeviceLanguageSource;

import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalPrefs;

public final class LanguageManager {
    public static LanguageManager instance;
    public LanguageSource provider;

    public LanguageManager(OSSharedPreferences preferences) {
        instance = this;
        if (OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", null) != null) {
            this.provider = new PreferenceReader(preferences, 8);
        } else {
            this.provider = new DeviceLanguageSource();
        }
    }
}
