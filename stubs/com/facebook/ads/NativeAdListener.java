// Stand-in for Facebook Audience Network's NativeAdListener: adds the media-downloaded event.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
