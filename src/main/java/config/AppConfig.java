package config;

import java.util.ArrayList;

import model.Category;
import model.Guide;
import model.MoreLink;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app settings and content the splash builds from the settings JSON ("app_settings",
 * "Categories", "Data", "more_apps"), read by the screens. The defaults hold until the splash
 * has loaded them: a plain list, no ads in lists, tabs Recent and Favorite only.
 */
public final class AppConfig {
    public static ArrayList<Guide> guides = new ArrayList<>();
    public static ArrayList<Category> categories = new ArrayList<>();
    /** The links of the More tab ("more_apps": [{"title", "image", "url"}]). */
    public static ArrayList<MoreLink> moreApps = new ArrayList<>();

    /** "classic": guide rows and the banner; "jane_doe": big cards (banner if enableBannerAd); else featured cards. */
    public static String listViewMode = "classic";
    public static boolean enableNativeListAd = false;
    public static boolean enableBannerAd = false;
    public static int itemIntervalNativeAd = 5;
    public static boolean enableIntroGuide = false;
    /** "2": Recent shows the guides in random order; "0": in their order. */
    public static String randomMode = "0";
    /** "1": the More tab shows. */
    public static String moreAppsMode = "0";
    /** "1": the Category tab shows. */
    public static String categoryMode = "0";
    public static boolean privacyPolicyEnabled = false;

    private AppConfig() {
    }

    /** Replaces moreApps with the settings' "more_apps" entries (none when the key is absent). */
    public static void readMoreApps(JSONObject settings) {
        ArrayList<MoreLink> list = new ArrayList<>();
        JSONArray links = settings.optJSONArray("more_apps");
        for (int i = 0; links != null && i < links.length(); i++) {
            JSONObject o = links.optJSONObject(i);
            if (o != null && !o.optString("url").isEmpty()) {
                list.add(new MoreLink(o.optString("title"), o.optString("image"), o.optString("url")));
            }
        }
        moreApps = list;
    }
}
