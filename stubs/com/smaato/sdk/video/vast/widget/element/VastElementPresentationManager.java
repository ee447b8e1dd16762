// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager: the VastElementPresentationManager interface; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.util.fi.Consumer;

public interface VastElementPresentationManager {
    void prepare(VastElementView view, Consumer<VastElementException> onError);
}
