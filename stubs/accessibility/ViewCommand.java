// Stand-in for androidx.core's AccessibilityViewCommand, under the name the carried material code uses.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
