// Stand-in for the Smaato SDK's com.smaato.sdk.video.fi.CheckedFunctionUtils: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object b(CheckedFunction first, CheckedFunction second, Object value) {
        return null;
    }
}
