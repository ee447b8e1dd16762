package config;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The main screen's tabs: each tab's icon and title as added, the selected one in textColor.
 * Setting the pager's adapter after setupWithViewPager rebuilds the tabs from the adapter (no
 * titles), so selectTab applies the icons and titles again before it selects; as the pager's
 * page listener it keeps the selected tab on the shown page.
 */
public final class TabConfigurator implements ViewPager.OnPageChangeListener {
    public final TabLayout tabLayout;
    public final ArrayList<Integer> icons = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    /** The selected tab's text and icon color; the others are grey. */
    public int textColor = Color.BLACK;

    public TabConfigurator(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void addTab(int iconRes, String title) {
        icons.add(iconRes);
        titles.add(title);
        tabLayout.addTab(tabLayout.newTab().setIcon(iconRes).setText(title));
    }

    /** Puts the icons and titles on the tabs (adding tabs that are missing), then selects tab {@code position}. */
    public void selectTab(int position) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                tab = tabLayout.newTab();
                tabLayout.addTab(tab, false);
            }
            tab.setIcon(icons.get(i)).setText(titles.get(i));
        }
        tabLayout.setTabTextColors(Color.GRAY, textColor);
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
