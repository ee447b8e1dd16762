package app.language;

import app.prefs.PreferenceReader;
import app.util.DeviceLanguageSource;

import com.onesignal.f3_2;
import com.onesignal.v3_2;

public final class LanguageManager {
    public static LanguageManager instance;
    public LanguageSource provider;

    /**
     * The constructor also publishes itself as the static instance.
     */
    public LanguageManager(f3_2 osRouter) {
        instance = this;
        // When PREFS_OS_LANGUAGE holds a value, it wins over the device language.
        if (v3_2.f(v3_2.a, "PREFS_OS_LANGUAGE", null) != null) {
            this.provider = new PreferenceReader(osRouter, 8);
        } else {
            this.provider = new DeviceLanguageSource();
        }
    }
}
