// Stand-in for material's TabLayout: a horizontal strip of tabs (icon above text), the selected
// one drawn in the selected text color with an indicator line under it; tapping a tab selects it
// and tells the OnTabSelectedListeners. setupWithViewPager links it both ways to a ViewPager
// (tab selection moves the page, page changes select the tab). When the pager gets its adapter,
// the tabs are matched to the adapter's count: the tabs already added keep their icon and text
// (a page title, when the adapter gives one, replaces the text), missing ones are added, extra
// ones removed. (Real material drops and recreates them all.)
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.StandInAttrs;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final SlidingTabStrip strip;
    private Tab selectedTab;
    private ColorStateList tabTextColors;
    private ColorStateList tabIconTint;
    private int tabMode = MODE_FIXED;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabSelectedListener currentVpSelectedListener;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;
    private DataSetObserver pagerAdapterObserver;

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new SlidingTabStrip(context);
        super.addView(strip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        int primary = StandInAttrs.themeColor(context, android.R.attr.colorPrimary, Color.BLACK);
        int secondary = StandInAttrs.themeColor(context, android.R.attr.textColorSecondary, 0x99000000);
        ColorStateList colors = StandInAttrs.getColorStateList(context, attrs, "tabTextColor");
        int normal = colors != null ? colors.getDefaultColor() : secondary;
        ColorStateList selected = StandInAttrs.getColorStateList(context, attrs, "tabSelectedTextColor");
        int selectedColor = selected != null ? selected.getDefaultColor()
                : colors != null ? colors.getColorForState(SELECTED_STATE_SET, primary) : primary;
        tabTextColors = createColorStateList(normal, selectedColor);
        tabIconTint = StandInAttrs.getColorStateList(context, attrs, "tabIconTint");
        ColorStateList indicator = StandInAttrs.getColorStateList(context, attrs, "tabIndicatorColor");
        strip.indicatorPaint.setColor(indicator != null ? indicator.getDefaultColor() : primary);
        tabMode = StandInAttrs.getInt(context, attrs, "tabMode", MODE_FIXED);
    }

    private static ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        return new ColorStateList(new int[][]{SELECTED_STATE_SET, EMPTY_STATE_SET},
                new int[]{selectedColor, defaultColor});
    }

    // ---- tabs ------------------------------------------------------------------------------

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tabs.add(position, tab);
        updatePositions();
        strip.addView(tab.view, position, tabLayoutParams());
        if (setSelected) {
            tab.select();
        }
    }

    public void removeTabAt(int position) {
        int selectedPosition = selectedTab != null ? selectedTab.getPosition() : 0;
        Tab removed = tabs.remove(position);
        strip.removeView(removed.view);
        removed.parent = null;
        removed.position = Tab.INVALID_POSITION;
        updatePositions();
        if (removed == selectedTab) {
            selectedTab = null;
            if (!tabs.isEmpty()) {
                selectTab(tabs.get(Math.max(0, selectedPosition - 1)));
            }
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.view.update();
        }
        strip.invalidate();
        if (tab != null) {
            View view = tab.view;
            post(() -> {
                if (view.getWidth() > 0) {
                    smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0);
                }
            });
        }
        if (current != null && current.parent == this) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    // ---- look ------------------------------------------------------------------------------

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(createColorStateList(normalColor, selectedColor));
    }

    public void setTabTextColors(ColorStateList textColor) {
        tabTextColors = textColor;
        for (Tab tab : tabs) {
            tab.view.update();
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (tabMode == MODE_SCROLLABLE) {
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    }

    private void updatePositions() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
    }

    // ---- ViewPager -------------------------------------------------------------------------

    public void setupWithViewPager(ViewPager pager) {
        setupWithViewPager(pager, true);
    }

    public void setupWithViewPager(ViewPager pager, boolean autoRefresh) {
        if (viewPager != null) {
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (adapterChangeListener != null) {
                viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
        }
        if (currentVpSelectedListener != null) {
            removeOnTabSelectedListener(currentVpSelectedListener);
            currentVpSelectedListener = null;
        }
        if (pager != null) {
            viewPager = pager;
            // Only onPageSelected is handled, so the indicator never follows a page drag here,
            // whereas material tracks the scroll offset and slides the indicator with the swipe.
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (getSelectedTabPosition() != position && position < getTabCount()) {
                        selectTab(getTabAt(position));
                    }
                }
            };
            pager.addOnPageChangeListener(pageChangeListener);
            currentVpSelectedListener = new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(Tab tab) {
                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            };
            addOnTabSelectedListener(currentVpSelectedListener);
            // Only with autoRefresh does this stub follow later adapter swaps; material always
            // listens for them and uses autoRefresh only to decide whether to observe the
            // adapter's data.
            if (autoRefresh) {
                adapterChangeListener = (vp, oldAdapter, newAdapter) -> {
                    if (viewPager == vp) {
                        setPagerAdapter(newAdapter, true);
                    }
                };
                pager.addOnAdapterChangeListener(adapterChangeListener);
            }
            if (pager.getAdapter() != null) {
                setPagerAdapter(pager.getAdapter(), autoRefresh);
            }
        } else {
            viewPager = null;
            setPagerAdapter(null, false);
        }
    }

    private void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        while (tabs.size() > count) {
            removeTabAt(tabs.size() - 1);
        }
        for (int i = 0; i < count; i++) {
            Tab tab = i < tabs.size() ? tabs.get(i) : null;
            if (tab == null) {
                tab = newTab();
                addTab(tab, false);
            }
            CharSequence title = pagerAdapter.getPageTitle(i);
            if (title != null) {
                tab.setText(title);
            }
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current != getSelectedTabPosition() && current < getTabCount()) {
                selectTab(getTabAt(current));
            }
        }
    }

    // ---- Tab and its view ------------------------------------------------------------------

    public static class Tab {
        public static final int INVALID_POSITION = -1;

        public TabLayout parent;
        public TabView view;
        private Drawable icon;
        private CharSequence text;
        private int position = INVALID_POSITION;

        public Tab setIcon(int resId) {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setIcon(parent.getContext().getDrawable(resId));
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return parent.selectedTab == this;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }
    }

    public final class TabView extends LinearLayout {
        private final Tab tab;
        private final ImageView iconView;
        private final TextView textView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (12 * density);
            setPadding(padding, (int) (8 * density), padding, (int) (8 * density));
            setMinimumHeight((int) (48 * density));
            setClickable(true);
            setFocusable(true);
            TypedValue ripple = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true) && ripple.resourceId != 0) {
                setBackgroundResource(ripple.resourceId);
            }
            iconView = new ImageView(context);
            int iconSize = (int) (24 * density);
            addView(iconView, new LayoutParams(iconSize, iconSize));
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setAllCaps(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> tab.select());
            update();
        }

        void update() {
            boolean selected = tab.parent != null && tab.parent.selectedTab == tab;
            setSelected(selected);
            ColorStateList colors = tab.parent != null ? tab.parent.tabTextColors : null;
            ColorStateList tint = tab.parent != null && tab.parent.tabIconTint != null ? tab.parent.tabIconTint : colors;
            Drawable drawable = tab.icon;
            if (drawable != null) {
                drawable = drawable.mutate();
                if (tint != null) {
                    drawable.setTint(tint.getColorForState(selected ? SELECTED_STATE_SET : EMPTY_STATE_SET, tint.getDefaultColor()));
                }
            }
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(drawable != null ? VISIBLE : GONE);
            textView.setText(tab.text);
            if (colors != null) {
                textView.setTextColor(colors.getColorForState(selected ? SELECTED_STATE_SET : EMPTY_STATE_SET, colors.getDefaultColor()));
            }
            textView.setVisibility(TextUtils.isEmpty(tab.text) ? GONE : VISIBLE);
            setContentDescription(tab.text);
        }
    }

    private final class SlidingTabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint();
        int indicatorHeight;

        SlidingTabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            Tab tab = selectedTab;
            if (tab != null && tab.view.getParent() == this && indicatorHeight > 0) {
                View v = tab.view;
                // The indicator is drawn under the selected tab at once here; material animates it
                // from the old tab to the new one.
                canvas.drawRect(v.getLeft(), getHeight() - indicatorHeight, v.getRight(), getHeight(), indicatorPaint);
            }
        }
    }
}
