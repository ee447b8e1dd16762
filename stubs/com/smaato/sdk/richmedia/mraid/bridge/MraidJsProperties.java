// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties: static lambda body, getExpandProperties; only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public class MraidJsProperties {
    public static void d(MraidException exception, ErrorListener listener) {
    }

    // The expand properties; their type is not named in the code.
    public Object getExpandProperties() {
        return null;
    }
}
