// Stand-in for Facebook Audience Network's AdSize: the banner and rectangle formats, by name.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize("banner");
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize("MREC");

    private final String label;

    private AdSize(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
