package config;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad-network entry of the settings JSON ("ad_networks"[i]). The entry's key ({@link #type})
 * is the name used in the orders of {@link RemoteConfig}, e.g. "admob" or "max2"; loaders match
 * it by prefix.
 *
 * <p>Each ad format has its own id, because one entry serves several formats (the switch loaders
 * hand the same entry to a native and a banner loader).
 */
public class AdConfig {
    /** Format codes used by {@code ads.DisableAdsHelper}. */
    public static final int FORMAT_INTERSTITIAL = 1;
    public static final int FORMAT_BANNER = 2;
    public static final int FORMAT_MREC = 3;
    public static final int FORMAT_NATIVE = 4;
    public static final int FORMAT_OPEN_AD = 5;
    public static final int FORMAT_SPLASH = 6;

    /** The entry's key and label, e.g. "admob", "max2" (JSON "type"). */
    public String type = "";
    /** The network's app id / app key / game id / publisher id, passed to the SDK init ("app_id"). */
    public String appId = "";
    /** Full-screen (interstitial) id; also the id of the interstitial-type splash and open ads ("interstitial_id"). */
    public String interstitialId = "";
    /** Banner id; "-" means no zone for AppLovin ("banner_id"). */
    public String bannerId = "";
    /** Native id, used for the small and the big native ad ("native_id"). */
    public String nativeId = "";
    /** MREC (300x250) id ("mrec_id"). */
    public String mrecId = "";
    /** App-open ad id (AdMob / MAX open ad) ("open_ad_id"). */
    public String appOpenId = "";
    /** "interstitial" loads an interstitial for the splash/open ad; anything else an app-open ad ("ad_type"). */
    public String adType = "interstitial";
    /** Seconds a load attempt (and a waited init) may take ("timeout"). */
    public int timeout = 10;
    /** Wait for the SDK init to finish before loading ("wait_init"). */
    public boolean waitInit = true;
    /** Initialise the SDK only when the app is live ("only_live"). */
    public boolean requiresLive = false;
    /** Minimum seconds between two loads of this network in one placement ("load_interval"); 0 = no limit. */
    public int loadInterval = 0;
    /** The whole network is switched off ("disabled"). */
    public boolean disabled = false;
    /** Format codes switched off for this network ("disable_formats": names or codes). */
    public final List<Integer> disabledFormats = new ArrayList<>();

    public AdConfig(String type) {
        this.type = type;
    }

    /** Whether the given format code (1..6) is switched off for this entry. */
    public boolean isFormatDisabled(int format) {
        return disabled || disabledFormats.contains(format);
    }

    /** Format code of a format name as used in "disable_formats" ("interstitial", "banner", ...), or -1. */
    public static int formatCode(String name) {
        switch (name.trim().toLowerCase()) {
            case "interstitial": return FORMAT_INTERSTITIAL;
            case "banner": return FORMAT_BANNER;
            case "mrec": return FORMAT_MREC;
            case "native": return FORMAT_NATIVE;
            case "open_ad": return FORMAT_OPEN_AD;
            case "splash": return FORMAT_SPLASH;
            default:
                try {
                    return Integer.parseInt(name.trim());
                } catch (NumberFormatException e) {
                    return -1;
                }
        }
    }

    @Override
    public String toString() {
        return "AdConfig{" + type + "}";
    }
}
