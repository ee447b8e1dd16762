// Stand-in for androidx.viewpager's ViewPager: a frame that shows the fragment of the current page
// of its adapter (a PagerAdapter), switches page on setCurrentItem (TabLayout calls it when a tab
// is tapped) and tells the page listeners. No swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    public interface OnPageChangeListener {
        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        void onPageSelected(int position);

        default void onPageScrollStateChanged(int state) {
        }
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    private final ArrayList<OnPageChangeListener> pageListeners = new ArrayList<>();
    private final ArrayList<OnAdapterChangeListener> adapterListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private PagerAdapter adapter;
    private int currentItem;
    private View shownView;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        PagerAdapter old = adapter;
        if (old != null) {
            old.unregisterDataSetObserver(observer);
        }
        showView(null);
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            currentItem = clamp(currentItem);
            populate();
        }
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterListeners)) {
            listener.onAdapterChanged(this, old, newAdapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here and the page switches at once. Listeners get a single
     * onPageScrolled with offset 0, not the series a real scroll sends.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            currentItem = Math.max(item, 0);
            return;
        }
        item = clamp(item);
        if (item == currentItem && shownView != null) {
            return;
        }
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                listener.onPageSelected(item);
            }
            for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                listener.onPageScrolled(item, 0f, 0);
                listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.remove(listener);
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterListeners.remove(listener);
    }

    private int clamp(int item) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(item, count - 1));
    }

    private void dataSetChanged() {
        int before = currentItem;
        currentItem = clamp(currentItem);
        showView(null);
        populate();
        if (before != currentItem) {
            for (OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                listener.onPageSelected(currentItem);
            }
        }
    }

    private void populate() {
        if (adapter == null || adapter.getCount() <= 0) {
            showView(null);
            return;
        }
        Object item = adapter.instantiateItem(this, currentItem);
        // An item that is not a Fragment shows nothing here. The real pager matches page views
        // through isViewFromObject and keeps neighbouring pages alive, while this stub shows only
        // the current page.
        showView(item instanceof Fragment ? ((Fragment) item).getView() : null);
    }

    private void showView(View view) {
        if (view == shownView && (view == null || view.getParent() == this)) {
            return;
        }
        if (shownView != null && shownView.getParent() == this) {
            removeView(shownView);
        }
        shownView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
