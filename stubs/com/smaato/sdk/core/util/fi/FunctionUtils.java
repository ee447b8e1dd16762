// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.fi.FunctionUtils: a(Object) is an R8 lambda body; no-op here; only the members the carried Smaato code calls.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    public static void a(Object object) {
    }
}
