// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.element.VastElementView: load, setSize and its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public void load(String url) {
    }

    public void setSize(int width, int height) {
    }

    public static void e(VastElementView view, VastElementPresenter presenter) {
    }

    public static void f(String url, VastElementPresenter presenter) {
    }
}
