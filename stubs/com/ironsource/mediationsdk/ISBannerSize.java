// Stand-in for the IronSource SDK's ISBannerSize: the banner and rectangle formats, by name.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("banner");
    public static final ISBannerSize RECTANGLE = new ISBannerSize("MREC");

    private final String label;

    private ISBannerSize(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
