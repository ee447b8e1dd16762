// Stand-in for androidx.fragment's FragmentManager: isLoggingEnabled (used by
// ai.api.ViewStringUtils), plus what FragmentPagerAdapter needs to host its fragments in the
// activity: a fragment added to a container is attached, created and given its view at once, then
// follows the activity's state (started, resumed, paused, stopped, destroyed).
package androidx.fragment.app;

import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    static final String TAG = "FragmentManager";

    private final FragmentActivity host;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private int hostState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable(TAG, level);
    }

    /** Adds the fragment (once), makes sure it has its view for the container, then catches it up. */
    void attachToContainer(Fragment fragment, ViewGroup container) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
            fragment.performAttach(host, this);
        }
        fragment.moveToState(Math.max(Fragment.ACTIVITY_CREATED, hostState), container);
    }

    void dispatchHostState(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveToState(state, null);
        }
        if (state == Fragment.INITIALIZING) {
            fragments.clear();
        }
    }
}
