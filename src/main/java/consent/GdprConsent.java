package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The GDPR consent state of the app: the stored choice (key {@link #KEY_CHOICE}, "kosong" when
 * none is stored, "no_need" outside the GDPR countries) and the dialog that asks for it.
 */
public final class GdprConsent {
    /** Preferences file holding the choice. */
    public static final String PREFS_NAME = "gdpr_consent";
    /** Key of the stored choice. */
    public static final String KEY_CHOICE = "nilaiGdpr";
    /** The user agreed in the dialog. */
    public static final String AGREED = "agree";

    public final Activity activity;
    public final String appName;
    public final String privacyUrl;
    public final SharedPreferences prefs;
    /** The dialog while it is shown (set by the splash). */
    public ConsentDialog dialog;

    public GdprConsent(Activity activity, String appName, String privacyUrl) {
        this.activity = activity;
        this.appName = appName;
        this.privacyUrl = privacyUrl;
        this.prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the user's choice. */
    public void saveChoice(String choice) {
        prefs.edit().putString(KEY_CHOICE, choice).apply();
    }
}
