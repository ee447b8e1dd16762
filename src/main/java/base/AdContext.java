package base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash activity (LoodingAc): the activity the splash ad loads and shows on. The
 * splash flow (c0_2's live-state callback, splash.SplashAdsCallback) reads {@link #oneSignalData}
 * and goes on through {@link #goNext()}.
 */
public class AdContext extends AppCompatActivity {
    /** The screen to open after the splash (and after the intro menu). */
    public static Intent nextIntent;

    /** The "onesignal_data" extra; "kosong" (empty) means no notification, so the splash ad runs. */
    public String oneSignalData = "kosong";

    // ---- what the splash resolves in onCreate (LoodingAc writes them) -------------------------
    /** Kind of settings server (1: the JSON file server). */
    public int serverType;
    /** The primary settings URL (".../<package>.json"). */
    public String serverUrl;
    /** The backup settings URL (".../<package>.php"). */
    public String backupServerUrl;
    /** R.string.privacyPolicyUrl. */
    public String privacyPolicyUrl;
    /** R.string.disableAds equals "true". */
    public boolean disableAds;
    /** R.string.app_name. */
    public String appName;
    /** R.string.developerName. */
    public String developerName;
    /** The app icon's drawable id (handed to the intro menu). */
    public int appIcon;
    /** The flags of assets/heaven_encrypt_config.json; all off when the asset is absent. */
    public boolean encryptServerUrl = false;
    public boolean encryptJsonFromServer = false;
    public boolean encryptJsonFromAssets = false;

    /** Leaves the splash: builds the content and opens the next screen. */
    public void goNext() {
        loadConfig();
    }

    /** Builds the app content from the loaded settings and routes on; the splash activity overrides it. */
    public void loadConfig() {
    }
}
