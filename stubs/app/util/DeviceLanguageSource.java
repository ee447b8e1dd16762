// Stand-in for OneSignal's internal LanguageProviderDevice (renamed): the device locale's language.
package app.util;

import app.language.LanguageSource;

import java.util.Locale;

/**
 * Device language, with iw, in and ji given as he, id and yi.
 */
public final class DeviceLanguageSource implements LanguageSource {
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
            case "zh":
                return language + "-" + Locale.getDefault().getCountry();
            default:
                return language;
        }
    }
}
