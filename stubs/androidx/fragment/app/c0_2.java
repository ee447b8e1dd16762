// Stand-in for androidx.fragment's FragmentPagerAdapter under its obfuscated name c0_2 (with the
// PagerAdapter part folded in): c() is getCount(). Each page's fragment comes from getItem(position)
// once, is kept, and is hosted through the activity's FragmentManager in the ViewPager that shows
// it. getItem is not abstract here because the first commit's UtamiAc adapter did not override it
// (slip S1); the default gives no fragment, so such a page stays empty.
package androidx.fragment.app;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class c0_2 {
    private final FragmentManager fragmentManager;
    private final DataSetObservable observable = new DataSetObservable();
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public c0_2(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /** getCount(): the number of pages. */
    public abstract int c();

    /** The fragment of a page; asked once per position. */
    public Fragment getItem(int position) {
        return null;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** The page's fragment, created and given its view in the container (the pager) if needed. */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            if (fragment == null) {
                Log.w(FragmentManager.TAG, "FragmentPagerAdapter: no fragment for page " + position);
                return null;
            }
            fragments.put(position, fragment);
        }
        fragmentManager.attachToContainer(fragment, container);
        return fragment;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
