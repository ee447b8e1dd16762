// Stand-in for the Smaato SDK's com.smaato.sdk.core.configcheck.AppConfigChecker: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public static boolean b(AppConfigChecker checker, String name) {
        return false;
    }
}
