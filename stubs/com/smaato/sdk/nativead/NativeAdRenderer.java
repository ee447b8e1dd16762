// Stand-in for the Smaato SDK's com.smaato.sdk.nativead.NativeAdRenderer: the NativeAdRenderer interface; only the members the carried Smaato code calls.
package com.smaato.sdk.nativead;

public interface NativeAdRenderer {
    void onDestroyView();
}
