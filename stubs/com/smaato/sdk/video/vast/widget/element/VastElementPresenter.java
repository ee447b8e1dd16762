// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.element.VastElementPresenter: the VastElementPresenter interface and its Listener; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    interface Listener {
        void onVastElementRendered();
    }

    void detachView();
    void onContentStartedToLoad();
    void onRenderProcessGone();
    void onContentLoaded();
    void onConfigurationChanged();
}
