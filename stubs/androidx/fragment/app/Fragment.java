// Stand-in for androidx.fragment's Fragment: the usual callbacks (onAttach, onCreate,
// onCreateView, onViewCreated, onActivityCreated, onStart, onResume, onPause, onStop,
// onDestroyView, onDestroy, onDetach) driven by FragmentManager as its host activity moves, and the
// usual accessors (getContext, getView, getResources, getString, ...).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private final int contentLayoutId;
    private int state = INITIALIZING;
    private FragmentActivity host;
    private ViewGroup container;
    private View view;
    private boolean attached;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    // ---- callbacks -------------------------------------------------------------------------

    public void onAttach(Context context) {
    }

    /**
     * Unlike androidx's Fragment, which throws SuperNotCalledException when an override of this or
     * the other lifecycle callbacks skips its super call, this stub makes no such check.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // ---- accessors -------------------------------------------------------------------------

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public View getView() {
        return view;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public final boolean isAdded() {
        return attached;
    }

    // ---- driven by FragmentManager ----------------------------------------------------------

    final void performAttach(FragmentActivity host, FragmentManager fragmentManager) {
        this.host = host;
        this.attached = true;
        onAttach(host);
    }

    final void moveToState(int target, ViewGroup newContainer) {
        if (newContainer != null) {
            container = newContainer;
        }
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    // Saved state is always null in this stub, here and for onViewCreated and
                    // onActivityCreated, so a fragment never gets back a bundle it saved, while
                    // androidx passes the saved bundle when a fragment is re-created.
                    onCreate(null);
                    state = CREATED;
                    break;
                case CREATED:
                    view = onCreateView(getLayoutInflater(), container, null);
                    if (view != null) {
                        onViewCreated(view, null);
                    }
                    onActivityCreated(null);
                    state = ACTIVITY_CREATED;
                    break;
                case ACTIVITY_CREATED:
                    onStart();
                    state = STARTED;
                    break;
                default:
                    onResume();
                    state = RESUMED;
                    break;
            }
        }
        while (state > target) {
            switch (state) {
                case RESUMED:
                    onPause();
                    state = STARTED;
                    break;
                case STARTED:
                    onStop();
                    state = ACTIVITY_CREATED;
                    break;
                case ACTIVITY_CREATED:
                    onDestroyView();
                    if (view != null && view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    view = null;
                    state = CREATED;
                    break;
                default:
                    onDestroy();
                    onDetach();
                    attached = false;
                    host = null;
                    state = INITIALIZING;
                    break;
            }
        }
    }
}
