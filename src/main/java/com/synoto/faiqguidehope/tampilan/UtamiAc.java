/*
 * Main screen that picks a layout from the list view mode and banner setting, then fills a
 * ViewPager with tab fragments chosen by AppConfig flags set during the splash. Recent and
 * Favorite always appear, and Category, More and Privacy appear only when their flags allow. Each
 * fragment is added in the same order as its tab, so pager positions match tab positions. The
 * toolbar menu offers share, rate, search and exit.
 */
package com.synoto.faiqguidehope.tampilan;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veed.io.labigsharimdev.apps.R;

import db.SwitchAdLoader;

import base.BaseActivity;

import config.AppConfig;
import config.TabConfigurator;

import java.util.ArrayList;

import fragment.CategoryFragment;
import fragment.FavoriteFragment;
import fragment.MoreAppsFragment;
import fragment.PrivacyFragment;
import fragment.RecentFragment;

public class UtamiAc extends BaseActivity {
    /**
     * Index of the tab selected at start; 0 is Recent, which is always the first tab.
     */
    public final static int startTab = 0;
    /**
     * Fragments in tab order; the pager adapter reads its count and its items from this list.
     */
    public final ArrayList fragments = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "classic" always gets the classic layout with a banner loaded into its ad container,
        // "jane_doe" does so only when banner ads are enabled, and any other mode uses the plain
        // layout.
        if (AppConfig.listViewMode.equals("classic") || AppConfig.listViewMode.equals("jane_doe")) {
            if (AppConfig.listViewMode.equals("jane_doe")) {
                if (AppConfig.enableBannerAd) {
                    setContentView(R.layout.activity_main_classic);
                    SwitchAdLoader switchAdLoader = new SwitchAdLoader(this,  findViewById(R.id.wadahIklanMain), "UtamiAc", -876123);
                    switchAdLoader.loadByType();
                } else {
                    setContentView(R.layout.activity_main);
                }
            } else {
                setContentView(R.layout.activity_main_classic);
                SwitchAdLoader switchAdLoader = new SwitchAdLoader(this,  findViewById(R.id.wadahIklanMain), "UtamiAc", -876123);
                switchAdLoader.loadByType();
            }
        } else {
            setContentView(R.layout.activity_main);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.app_name));

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // Each addTab call below is paired with a fragments.add, so tab i and fragment i stay
        // aligned even when optional tabs are skipped.
        TabConfigurator tabConfigurator = new TabConfigurator(tabLayout);

        fragments.add(new RecentFragment());
        tabConfigurator.addTab(R.drawable.ic_baseline_list_24, "Recent");

        if (AppConfig.categoryMode.equals("1")) {
            fragments.add(new CategoryFragment());
            tabConfigurator.addTab(R.drawable.ic_baseline_category_24, "Category");
        }

        fragments.add(new FavoriteFragment());
        tabConfigurator.addTab(R.drawable.ic_baseline_favorite_24, "Favorite");

        if (AppConfig.moreAppsMode.equals("1")) {
            fragments.add(new MoreAppsFragment());
            tabConfigurator.addTab(R.drawable.ic_baseline_apps_24, "More");
        }

        if (AppConfig.privacyPolicyEnabled) {
            fragments.add(new PrivacyFragment());
            tabConfigurator.addTab(R.drawable.ic_baseline_privacy_tip_24, "Privacy");
        }

        // The adapter is set only after the list is complete, so getCount returns the final number
        // of tabs.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                return fragments.size();
            }

            @Override
            public final Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }
        });

        tabConfigurator.textColor = Color.BLACK;
        tabConfigurator.selectTab(startTab);
        // The configurator is registered as the page change listener, so it receives every page
        // change made by swiping.
        viewPager.addOnPageChangeListener(tabConfigurator);

        // The interstitial engine is made when the main screen opens, so a precaching type ("lap",
        // "lap_no_timer") has its ad loaded before the first guide tap.
        app.ads.AdHelper.getInterstitialWrapper(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Share sends plain text made of the shareit string and this package's store page.
        if (item.getItemId() == R.id.menu_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
            return true;
        } else if (item.getItemId() == R.id.menu_rate) {
            // Rate opens this package's store page and also finishes this screen.
            Intent urlIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(urlIntent);
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_search) {
            Intent intent = new Intent(getBaseContext(), GolekAc.class);
            startActivity(intent);
            return true;
        } else if (item.getItemId() == R.id.menu_exit) {
            // Exit goes through the normal Back handling instead of calling finish directly.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
