// Stand-in for androidx.fragment's FragmentPagerAdapter: each page's fragment comes from
// getItem(position) once, is kept, and is hosted through the activity's FragmentManager in the
// ViewPager that shows it.
package androidx.fragment.app;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /** The fragment of a page; asked once per position. */
    public abstract Fragment getItem(int position);

    /** The page's fragment, created and given its view in the container (the pager) if needed. */
    @Override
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
}
