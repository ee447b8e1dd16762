// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.widget.OrientationChangeWatcher: OrientationChangeWatcher's Listener interface; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.widget;

public class OrientationChangeWatcher {
    public interface Listener {
        void onOrientationChange();
    }
}
