// Stand-in for androidx.viewpager's PagerAdapter: the page count, the page titles, the item of a
// page, and the observers that the ViewPager and the TabLayout register.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    /** The number of pages. */
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** The item (for a fragment adapter, the fragment) of a page, put in the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
