// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.Size: width and height in pixels; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
