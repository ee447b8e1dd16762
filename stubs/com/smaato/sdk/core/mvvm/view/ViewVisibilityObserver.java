// Stand-in for the Smaato SDK's com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver; only the members the carried Smaato code calls.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class ViewVisibilityObserver {
    public static void b(ViewVisibilityObserver observer, View view) {
    }

    public void finishObserving() {
    }
}
