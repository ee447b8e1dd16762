// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.tracking.macro.a_2: an obfuscated tracking-macro class (its function interface a_3); only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.tracking.macro;

public class a_2 {
    public interface a_3 {
        Object apply(Object value);
    }
}
