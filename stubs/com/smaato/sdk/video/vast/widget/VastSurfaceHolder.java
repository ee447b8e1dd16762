// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.VastSurfaceHolder: VastSurfaceHolder's surface listener interfaces; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

public class VastSurfaceHolder {
    public interface OnSurfaceDestroyedListener {
        void onSurfaceDestroyed(Surface surface);
    }

    public interface OnSurfaceChangedListener {
        void onSurfaceChanged(Surface surface, int width, int height);
    }
}
