// Stand-in for appcompat's Toolbar: the framework android.widget.Toolbar, inflatable from XML,
// which AppCompatActivity.setSupportActionBar makes the activity's action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
