package screens;

import com.synoto.faiqguidehope.tampilanintro.KenalanAc;

import config.AppConfig;

import java.util.ArrayList;

import org.junit.After;

/**
 * Base of the screen tests: puts the static content and settings the splash fills (AppConfig) and
 * the intro page back to their defaults after each test, so that other test classes that share
 * the Robolectric sandbox do not see a test's changed settings.
 */
public abstract class ScreenBase {

    @After
    public void resetStatics() {
        AppConfig.guides = new ArrayList<>();
        AppConfig.categories = new ArrayList<>();
        AppConfig.moreApps = new ArrayList<>();
        AppConfig.listViewMode = "classic";
        AppConfig.enableNativeListAd = false;
        AppConfig.enableBannerAd = false;
        AppConfig.itemIntervalNativeAd = 5;
        AppConfig.enableIntroGuide = false;
        AppConfig.randomMode = "0";
        AppConfig.moreAppsMode = "0";
        AppConfig.categoryMode = "0";
        AppConfig.privacyPolicyEnabled = false;
        KenalanAc.currentPage = 0;
    }
}
