// Stand-in for androidx.fragment's FragmentActivity: an android.app.Activity that is a
// LifecycleOwner (its Lifecycle follows the activity: CREATED after onCreate, STARTED after
// onStart, RESUMED after onResume, and down again before onPause, onStop and onDestroy) and that
// has a support FragmentManager whose fragments follow the same steps.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private final HostLifecycle lifecycle = new HostLifecycle(this);
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentActivity() {
        // Activity.registerActivityLifecycleCallbacks and these pre and post callbacks exist only
        // from API 29, so in this stub the lifecycle and fragments follow the activity only there,
        // while androidx's FragmentActivity also works on older API levels.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycle.moveTo(Lifecycle.State.CREATED);
                fragmentManager.dispatchHostState(Fragment.ACTIVITY_CREATED);
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycle.moveTo(Lifecycle.State.STARTED);
                fragmentManager.dispatchHostState(Fragment.STARTED);
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycle.moveTo(Lifecycle.State.RESUMED);
                fragmentManager.dispatchHostState(Fragment.RESUMED);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                fragmentManager.dispatchHostState(Fragment.STARTED);
                lifecycle.moveTo(Lifecycle.State.STARTED);
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                fragmentManager.dispatchHostState(Fragment.ACTIVITY_CREATED);
                lifecycle.moveTo(Lifecycle.State.CREATED);
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                fragmentManager.dispatchHostState(Fragment.INITIALIZING);
                lifecycle.moveTo(Lifecycle.State.DESTROYED);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            // Nothing is saved here, so fragment state is lost when the activity is re-created,
            // unlike androidx, which saves its fragments' state.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
