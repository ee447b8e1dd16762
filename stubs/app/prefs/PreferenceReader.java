// Stand-in for OneSignal's internal LanguageProviderAppDefined (renamed; R8 merged it into a class with an int kind): the language the app stored.
package app.prefs;

import app.language.LanguageSource;

import com.onesignal.f3_2;
import com.onesignal.v3_2;

public final class PreferenceReader implements LanguageSource {
    public final f3_2 preferences;
    public final int kind;

    public PreferenceReader(f3_2 preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public String getLanguage() {
        return v3_2.f(v3_2.a, "PREFS_OS_LANGUAGE", "en");
    }
}
