package config;

/**
 * The global ad settings of the settings JSON ("ads_settings"), plus the two app switches that
 * the start screen reads from "app_settings". Orders are comma-separated entry keys of
 * {@link AdConfig}; "no_load" ends an order early.
 */
public class RemoteConfig {
    /** "las" (load and show), "lap" or "lap_no_timer" (precache) ("interstitial_type"). */
    public String interstitialType = "las";
    /** Interstitial waterfall; also the order in which the splash shows a held ad ("interstitial_order"). */
    public String interstitialOrder = "";
    /** Show an interstitial on every n-th request; never 0 ("interstitial_interval"). */
    public int interstitialInterval = 1;
    /** Requests skipped before the first interstitial, counted from 1 ("initial_interval"). */
    public int initialInterval = 1;
    /** Native, big native, switch, splash and open-ad waterfall ("ad_order"). */
    public String adOrder = "";
    /** Banner waterfall ("banner_order"). */
    public String bannerOrder = "";
    /** MREC waterfall ("mrec_order"). */
    public String mrecOrder = "";
    /**
     * banner_native_mix, only_native, native_banner_linear, banner_native_linear,
     * native_banner_mix or only_banner ("switch_ads_type").
     */
    public String switchAdsType = "native_banner_linear";
    /** "las" shows no app-open ad on resume; any other value loads one ("open_ad_mode"). */
    public String openAdMode = "las";
    /** Seconds the splash ad may take in all ("splash_timeout"). */
    public int splashTimeout = 8;
    /** Seconds the open ad may take in all ("open_ad_timeout"). */
    public int openAdTimeout = 8;
    /** Reuse loaded native/switch ads between screens ("caching_enabled"). */
    public boolean cachingEnabled = false;
    /** Link opened at most weekly by the exit dialog ("affiliate_url"). */
    public String affiliateUrl = "";
    /** app_settings "maintenance_mode": route to the maintenance screen. */
    public boolean maintenanceMode = false;
    /** app_settings "show_intro_splash": show the intro menu screen first. */
    public boolean showIntroSplash = false;

    /** Requests to skip before the first interstitial. */
    public int initialInterval() {
        return initialInterval;
    }
}
