// Stand-in for the Google Mobile Ads SDK's AdSize: the banner and MREC formats, by name.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize("banner");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize("MREC");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
