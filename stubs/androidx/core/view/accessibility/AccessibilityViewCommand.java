// Stand-in for androidx.core's AccessibilityViewCommand, as the carried material code uses it.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    abstract class CommandArguments {
    }
}
