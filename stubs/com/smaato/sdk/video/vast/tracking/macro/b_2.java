// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.tracking.macro.b_2: an obfuscated tracking-macro class (its supplier interface a_2); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.tracking.macro;

public class b_2 {
    public interface a_2 {
        Object get();
    }
}
