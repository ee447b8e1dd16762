/*
 * Splash screen that builds the main and backup server URLs from string resources, decrypting them
 * when a bundled asset config asks for it, and publishes them to static fields used by the ad
 * helpers. It then either shows a consent dialog, for devices whose locale country is in
 * GdprCountry, or passes straight to the ad load task. When loadConfig runs, it parses
 * AdHelper.configJson into AppConfig values and appends online and offline guides to the lists
 * that onCreate reset. It seeds favorites with random guides on first launch and routes to
 * maintenance, the intro splash or the next screen.
 */
package com.synoto.faiqguidehope.tampilan;

import app.ads.AdHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.applovin.exoplayer2.a.c0_2;
import com.synoto.faiqguidehope.tampilanintro.CustomIntroMenuu;
import com.synoto.faiqguidehope.tampilanintro.KenalanAc;
import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;
import config.FavoriteStore;

import consent.ConsentDialog;
import consent.ConsentListener;
import consent.ConsentVendor;
import consent.GdprConsent;

import gdpr.GdprCountry;

import ads.AdsLoadTask;
import ads.AdsSettingsLoader;

import base.AdContext;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import html.parse.HtmlStreamParser;

import id.heavenads.khanza.core.activity.MaintenanceActivity;

import model.Category;
import model.Guide;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoodingAc extends AdContext {

    /**
     * Cap on how many random guides enqueueItem accepts; loadConfig lowers it to the guide count
     * when fewer than five guides exist.
     */
    public int maxItems = 5;
    /**
     * Guides already picked as first-launch favorites; enqueueItem scans it to reject duplicates
     * and enforce maxItems.
     */
    public final ArrayList queuedItems = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Fresh lists on each splash start, so loadConfig appends to empty collections instead of
        // adding to entries from an earlier run in the same process.
        AppConfig.categories = new ArrayList();
        AppConfig.guides = new ArrayList();
        serverType = 1;
        serverUrl = getString(R.string.serverUrls);
        // Appends the package file name unless it is already present; the later steps strip and
        // re-add it. E.g. "base/dir" becomes "base/dir<pkg>.json" here and "base/dir/<pkg>.json"
        // after the later steps.
        if (!serverUrl.endsWith(getPackageName() + ".json")) {
            serverUrl = getString(R.string.serverUrls) + getPackageName() + ".json";
        }
        this.backupServerUrl = getString(R.string.backUpServer);
        this.privacyPolicyUrl = getString(R.string.privacyPolicyUrl);
        getString(R.string.maxSdkKeys);
        disableAds = getString(R.string.disableAds).equals("true");
        this.appName = getString(R.string.app_name);
        this.developerName = getString(R.string.developerName);
        appIcon = R.drawable.icon;


        // The encrypt flags are read only if the named config file is among the root .json assets;
        // otherwise they keep whatever values they already hold.
        ArrayList<String> jsonFiles = AdHelper.listAssetFiles(this, "", ".json");
        for (String file : jsonFiles) {
            if (file.equals("heaven_encrypt_config.json")) {
                try {
                    // read file
                    InputStream is = getAssets().open("heaven_encrypt_config.json");
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    is.close();
                    String json = new String(buffer, StandardCharsets.UTF_8);
                    JSONObject encryptJson = new JSONObject(json);
                    JSONObject encryptConfig = encryptJson.getJSONObject("encrypt_config");

                    // Each flag is optional and a missing key leaves its value unchanged; a read
                    // or parse error is only printed, so startup continues with the flags as they
                    // were.
                    if (encryptConfig.has("set_server_url_encrypted")) {
                        encryptServerUrl = encryptConfig.getBoolean("set_server_url_encrypted");
                    }
                    if (encryptConfig.has("set_json_from_server_encrypted")) {
                        encryptJsonFromServer = encryptConfig.getBoolean("set_json_from_server_encrypted");
                    }
                    if (encryptConfig.has("set_json_from_assets_encrypted")) {
                        encryptJsonFromAssets = encryptConfig.getBoolean("set_json_from_assets_encrypted");
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        // Keeps a notification payload passed in the launch intent, if one is present.
        if (getIntent().getStringExtra("onesignal_data") != null) {
            oneSignalData = getIntent().getStringExtra("onesignal_data");
        }

        AdsSettingsLoader adsLoader = new AdsSettingsLoader(this, false);
        // A null developer name is stored as an empty string in the loader's static field.
        if (developerName != null) {
            AdsSettingsLoader.developerName = developerName;
        } else {
            AdsSettingsLoader.developerName = "";
        }

        // An encrypted url may carry the encrypted app id after ":_epjson_:"
        if (encryptServerUrl) {
            // The package file name is stripped first because the earlier check may have appended
            // it to the encrypted text.
            serverUrl = serverUrl.replace(getPackageName() + ".json", "");
            if (!serverUrl.contains(":_epjson_:")) {
                serverUrl = AdHelper.decrypt(serverUrl);
            } else {
                // E.g. "X:_epjson_:Y" splits into the encrypted URL X and the encrypted id Y; Y
                // must decrypt to this package name or startup throws.
                String encryptedServerUrl = serverUrl.split(":_epjson_:")[0];
                String appId = serverUrl.split(":_epjson_:")[1];
                serverUrl = AdHelper.decrypt(encryptedServerUrl);
                String decryptedAppId = AdHelper.decrypt(appId);
                if (!decryptedAppId.equals(getPackageName())) {
                    throw new RuntimeException("The AppId from serverUrl is not match with the key used for encryption!");
                }
            }
            // Ensures exactly one slash before re-adding the package file name, so the final URL
            // always ends in "/<package>.json".
            if (!serverUrl.endsWith("/")) {
                serverUrl = serverUrl + "/";
            }
            serverUrl = serverUrl + getPackageName() + ".json";
        } else {
            serverUrl = serverUrl.replace(getPackageName() + ".json", "");
            if (!serverUrl.endsWith("/")) {
                serverUrl = serverUrl + "/";
            }
            serverUrl = serverUrl + getPackageName() + ".json";
        }

        // The backup URL goes through the same steps with a ".php" file name; nothing appended it
        // earlier, so the strip only matters if the resource already contains it.
        if (encryptServerUrl) {
            this.backupServerUrl = this.backupServerUrl.replace(getPackageName() + ".php", "");
            if (!this.backupServerUrl.contains(":_epjson_:")) {
                this.backupServerUrl = AdHelper.decrypt(this.backupServerUrl);
            } else {
                String encryptedBackupServerUrl = this.backupServerUrl.split(":_epjson_:")[0];
                String appIdBackupServer = this.backupServerUrl.split(":_epjson_:")[1];
                this.backupServerUrl = AdHelper.decrypt(encryptedBackupServerUrl);
                String decryptedAppIdBackupServer = AdHelper.decrypt(appIdBackupServer);
                if (!decryptedAppIdBackupServer.equals(getPackageName())) {
                    throw new RuntimeException("The AppId from backupServerUrl is not match with the key used for encryption!");
                }
            }
            if (!this.backupServerUrl.endsWith("/")) {
                this.backupServerUrl = this.backupServerUrl + "/";
            }
            this.backupServerUrl = this.backupServerUrl + getPackageName() + ".php";
        } else {
            this.backupServerUrl = this.backupServerUrl.replace(getPackageName() + ".php", "");
            if (!this.backupServerUrl.endsWith("/")) {
                this.backupServerUrl = this.backupServerUrl + "/";
            }
            this.backupServerUrl = this.backupServerUrl + getPackageName() + ".php";
        }

        // Publishes the resolved values to static fields, so the loader and the ad helpers read
        // the same URLs and flags.
        AdHelper.serverType = serverType;
        AdsSettingsLoader.serverUrl = adsLoader.settingsUrl = serverUrl;
        AdHelper.backupServerUrl = backupServerUrl;
        AdHelper.adsDisabled = disableAds;
        c0_2 liveStateCallback = new c0_2(this, 15);

        GdprConsent gdprConsent = new GdprConsent(adsLoader.activity, appName, privacyPolicyUrl);
        // Each branch below either calls onReady on this task at once or hands the task to the
        // consent dialog's listener.
        AdsLoadTask adsLoadTask = new AdsLoadTask(adsLoader, liveStateCallback);

        boolean needGdpr = false;
        // The locale's country setting decides this, not the device location; it is compared
        // case-insensitively with every GdprCountry code.
        String country = Locale.getDefault().getCountry();
        for (int code : GdprCountry.allValues()) {
            if (GdprCountry.codeOf(code).equalsIgnoreCase(country)) {
                needGdpr = true;
                break;
            }
        }
        if (needGdpr) {
            // "kosong" is the default when nothing is stored, so the dialog appears only until
            // some value is saved; any stored value goes straight to onReady.
            if (gdprConsent.prefs.getString("nilaiGdpr", "kosong").equals("kosong")) {
                // Seven ad vendors and their privacy pages, shown in the dialog.
                ArrayList<ConsentVendor> vendorList = new ArrayList<>();
                vendorList.add(new ConsentVendor("Admob", "https://policies.google.com/privacy"));
                vendorList.add(new ConsentVendor("Applovin", "https://www.applovin.com/privacy"));
                vendorList.add(new ConsentVendor("Unity", "https://unity3d.com/legal/privacy-policy"));
                vendorList.add(new ConsentVendor("Iron Source", "https://developers.ironsrc.com/ironsource-mobile/air/ironsource-mobile-privacy-policy/"));
                vendorList.add(new ConsentVendor("Start.io", "https://www.start.io/policy/privacy-policy/"));
                vendorList.add(new ConsentVendor("Facebook", "https://www.facebook.com/privacy/explanation"));
                vendorList.add(new ConsentVendor("Vungle", "https://vungle.com/privacy/"));

                ConsentDialog.Builder builder = new ConsentDialog.Builder(gdprConsent.activity, vendorList);
                builder.listener = new ConsentListener(gdprConsent, adsLoadTask);

                builder.appName = gdprConsent.appName;
                builder.privacyUrl = gdprConsent.privacyUrl;

                builder.showAgreeButton = true;
                builder.showBackButton = true;
                builder.agreeLabel = "Agree";
                builder.backLabel = "Back";
                builder.description = "Please note that data we collect is not your sensitive data, this data is general data we use for serve targeted ads only. This data include but not limited to : Advertising ID & Location";
                builder.learnMoreLabel = "LearnHow";

                gdprConsent.dialog = new ConsentDialog(builder.context, builder);
                // The dialog is not cancelable, so it is left only through its buttons, whose
                // events go to the ConsentListener set above.
                gdprConsent.dialog.setCancelable(false);
                gdprConsent.dialog.show();

            } else {
                adsLoadTask.onReady();
            }
        } else {
            // Outside the listed countries "no_need" is stored, so a later launch with a listed
            // country finds a non-default value and skips the dialog.
            SharedPreferences.Editor editor = gdprConsent.prefs.edit();
            editor.putString("nilaiGdpr", "no_need");
            editor.apply();
            adsLoadTask.onReady();
        }
    }

    /**
     * Turns the settings JSON into AppConfig values and guide lists, then starts the next screen;
     * a JSONException stops parsing where it happens, but navigation still runs with whatever was
     * filled.
     */
    @Override
    public final void loadConfig() {
        try {
            JSONObject settings = new JSONObject(AdHelper.configJson);

            JSONObject appSettings = settings.getJSONObject("app_settings");

            // These keys are required: each getter throws if its key is missing, which aborts the
            // rest of the parsing.
            AppConfig.listViewMode = appSettings.getString("list_view_mode");
            AppConfig.enableNativeListAd = appSettings.getBoolean("enable_native_list_jane_doe");
            AppConfig.enableBannerAd = appSettings.getBoolean("enable_banner_jane_doe");
            AppConfig.itemIntervalNativeAd = appSettings.getInt("item_interval_native_ad_list");

            // This key is optional; when it is absent, the existing AppConfig value decides
            // whether the intro screen opens.
            if (appSettings.has("enable_intro_guide")) {
                AppConfig.enableIntroGuide = appSettings.getBoolean("enable_intro_guide");
            }

            boolean enableOnlineContent = appSettings.getBoolean("enable_online_content");
            // ids continue from online to offline guides
            int id = -1;
            if (enableOnlineContent) {
                JSONArray categoryArray = settings.getJSONArray("Categories");
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryJson = categoryArray.getJSONObject(i);
                    // Online categories are added before offline ones, so the category list
                    // follows JSON order and then asset folder order.
                    Category c = new Category(categoryJson.getString("name_category"), categoryJson.getString("image"));
                    AppConfig.categories.add(c);
                }

                JSONArray guideArray = settings.getJSONArray("Data");
                for (int i = 0; i < guideArray.length(); i++) {
                    // The pre-increment from -1 gives the first online guide id 0. E.g. with three
                    // online guides the ids are 0, 1 and 2, and the first offline guide gets 3.
                    id = id + 1;
                    JSONObject guideJson = guideArray.getJSONObject(i);
                    Guide g = new Guide(id, guideJson.getString("name_category"), guideJson.getString("title"), guideJson.getString("image"), guideJson.getString("link"), guideJson.getString("video_id"));
                    AppConfig.guides.add(g);
                }
            }

            boolean enableOfflineContent = appSettings.getBoolean("enable_offline_content");
            if (enableOfflineContent) {
                // Each offline asset folder becomes a category whose thumbnail is the image of one
                // randomly chosen HTML page in it.
                ArrayList<String> categories = AdHelper.listOfflineFolders(this);
                for (String category : categories) {
                    String path = "offline_content/" + category;
                    ArrayList<String> guides = AdHelper.listAssetFiles(this, path, ".html");
                    int randomIndex = new Random().nextInt(guides.size());
                    String randomGuide = guides.get(randomIndex);
                    Guide thumbnailGuide = buildContentItem("file:///android_asset/" + path, randomGuide);
                    Category c = new Category(category, thumbnailGuide.image);
                    AppConfig.categories.add(c);
                    for (String guide : guides) {
                        id = id + 1;
                        // Each page is parsed again for its own image; id, category and title are
                        // set here because buildContentItem leaves them empty. E.g. "Intro.html"
                        // gets the title "Intro".
                        Guide offlineGuide = buildContentItem("file:///android_asset/" + path, guide);
                        offlineGuide.id = id;
                        offlineGuide.category = category;
                        offlineGuide.title = guide.replace(".html", "");
                        AppConfig.guides.add(offlineGuide);
                    }
                }
            }

            // The modes are stored as strings; UtamiAc compares categoryMode and moreAppsMode with
            // "1".
            boolean enableAcakContent = appSettings.getBoolean("enable_acak_content");
            if (enableAcakContent) {
                AppConfig.randomMode = "2";
            } else {
                AppConfig.randomMode = "0";
            }

            boolean enableMoreApps = appSettings.getBoolean("enable_more_app");
            if (enableMoreApps) {
                AppConfig.moreAppsMode = "1";
            } else {
                AppConfig.moreAppsMode = "0";
            }

            boolean enableCategories = appSettings.getBoolean("enable_category");
            if (enableCategories) {
                AppConfig.categoryMode = "1";
            } else {
                AppConfig.categoryMode = "0";
            }

            // memunculkan content random default disimpan di bookmarks

            SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
            // On first launch, up to 100 random draws are made, and each distinct guide is added
            // to favorites until maxItems is reached. E.g. with 3 guides, maxItems becomes 3, so
            // at most 3 bookmarks are added and repeat draws are rejected.
            boolean firstTime = sharedPreferences.getBoolean("first", true);
            if (firstTime && !AppConfig.guides.isEmpty()) {
                maxItems = Math.min(AppConfig.guides.size(), 5);
                for (int i = 0; i < 100; i++) {
                    int randomIndex = new Random().nextInt(AppConfig.guides.size());
                    Guide pickedGuide = AppConfig.guides.get(randomIndex);
                    boolean success = enqueueItem(pickedGuide);
                    if (success) {
                        // Favorites are loaded and saved again for each accepted pick, so every
                        // addition is written on its own.
                        ArrayList<Guide> bookmarks = FavoriteStore.getFavorites(this);
                        if (bookmarks == null) {
                            bookmarks = new ArrayList();
                        }
                        bookmarks.add(pickedGuide);
                        FavoriteStore.saveFavorites(this, bookmarks);
                    }
                }
            }

            // The flag is cleared whenever parsing gets this far, even when there were no guides,
            // so a later launch skips seeding.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("first", false);
            editor.apply();

            AppConfig.privacyPolicyEnabled = appSettings.getBoolean("enable_privacy_policy");


        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent nextIntent;
        // The intro guide screen or the main tabs; the choice is stored in the static
        // AdContext.nextIntent before the intro splash is shown.
        if (AppConfig.enableIntroGuide) {
            nextIntent = new Intent(getBaseContext(), KenalanAc.class);
        } else {
            nextIntent = new Intent(getBaseContext(), UtamiAc.class);
        }

        Intent customIntroIntent = new Intent(this, CustomIntroMenuu.class);

        // Maintenance mode from the remote config overrides both targets; every branch finishes
        // this activity, so Back does not return to the splash.
        if (AdHelper.getConfigHolder(this).remoteConfig.maintenanceMode) {
            Intent maintenanceIntent = new Intent(this, MaintenanceActivity.class);
            startActivity(maintenanceIntent);
            finish();
        } else {
            AdContext.nextIntent = nextIntent;
            if (AdHelper.getConfigHolder(this).remoteConfig.showIntroSplash) {
                // The intro splash receives the app name and the icon resource id as extras.
                customIntroIntent.putExtra("app_name", appName);
                customIntroIntent.putExtra("drawable_icon", appIcon);
                startActivity(customIntroIntent);
                finish();
            } else {
                startActivity(nextIntent);
                finish();
            }
        }
    }

    /**
     * Reads one HTML asset page and returns a Guide with only link and image set, id -1 and null
     * category and title; returns null if opening or parsing throws IOException.
     */
    public final Guide buildContentItem(String offlineCategoryPath, String guideName) {
        try {

            Guide guide = new Guide();
            guide.id = -1;
            guide.category = null;
            guide.title = null;
            guide.link = offlineCategoryPath + "/" + guideName;

            // The asset manager needs a path relative to the assets root, so the URL prefix is
            // removed. E.g. prefix plus "offline_content/Tips" and "a.html" opens
            // "offline_content/Tips/a.html".
            String path = offlineCategoryPath.replace("file:///android_asset/", "") + "/" + guideName;
            InputStream is = getAssets().open(path);

            Document doc = HtmlStreamParser.parse(is);

            String text = doc.text();
            int length = Math.min(100, text.length());
            text = text.substring(0, length).replace("\n", "");
            // Image lookup prefers a src ending in .jpg, then .png, .webp and .jpeg, then any img
            // with a src; with no img at all, a bundled placeholder asset is used.
            Element imgElement = doc.select("img[src$=.jpg]").first();
            if (imgElement == null) {
                imgElement = doc.select("img[src$=.png]").first();
            }
            if (imgElement == null) {
                imgElement = doc.select("img[src$=.webp]").first();
            }
            if (imgElement == null) {
                imgElement = doc.select("img[src$=.jpeg]").first();
            }
            if (imgElement == null) {
                imgElement = doc.select("img[src]").first();
            }
            if (imgElement == null) {
                guide.image = "file:///android_asset/noimegegan.jpg";
            } else {
                // The src attribute is stored as written, so a relative path stays relative.
                guide.image = imgElement.attr("src");
            }
            return guide;
        } catch (IOException e) {
            Log.e(AdHelper.getLogTag(this), e.getMessage());
        }
        return null;
    }

    /**
     * Adds a guide only while the queue is below maxItems and no queued guide has both the same id
     * and the same title; returns whether it was added.
     */
    public final boolean enqueueItem(Guide item) {
        if (queuedItems.size() >= maxItems) {
            return false;
        }

        for (Object q : queuedItems) {
            Guide query = (Guide)q;
            if (item.id == query.id && item.title.equals(query.title)) {
                return false;
            }
        }

        queuedItems.add(item);
        return true;
    }

}
