// Stand-in for appcompat's AppCompatActivity: a FragmentActivity (so a LifecycleOwner with a
// support FragmentManager) whose support action bar is the framework one, set from a Toolbar with
// Activity.setActionBar (the theme must have no window action bar, as with real appcompat).
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public AppCompatActivity() {
        super();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
