// Stand-in for the Smaato SDK's com.smaato.sdk.iahb.e_2: the obfuscated in-app-bid JSON adapter; only the members the carried Smaato code calls.
package com.smaato.sdk.iahb;

import android.util.JsonReader;
import java.io.IOException;

public class e_2 {
    public c_2 c(JsonReader reader) throws IOException {
        return null;
    }
}
