// Stand-in for OneSignal's internal LanguageProviderAppDefined (renamed; R8 merged it into a class with an int kind): the language the app stored.
package app.prefs;

import app.language.LanguageSource;

import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalPrefs;

public final class PreferenceReader implements LanguageSource {
    public final OSSharedPreferences preferences;
    public final int kind;

    public PreferenceReader(OSSharedPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public String getLanguage() {
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }
}
