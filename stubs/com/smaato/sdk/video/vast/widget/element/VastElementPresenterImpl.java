// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl: onError and its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl implements VastElementPresenter {
    @Override
    public void detachView() {
    }

    @Override
    public void onContentStartedToLoad() {
    }

    @Override
    public void onRenderProcessGone() {
    }

    @Override
    public void onContentLoaded() {
    }

    @Override
    public void onConfigurationChanged() {
    }

    public void onError(VastElementException exception) {
    }
    public static void a(VastElementPresenterImpl presenter, VastElementException exception, Listener listener) {
    }
    public static void c(String url, Listener listener) {
    }
}
