// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SmaatoSdkBrowserActivity extends Activity {
    public static void a(int progress, ProgressBar progressBar) {
    }

    public static void b(SmaatoSdkBrowserActivity activity, a_2 presenter) {
    }

    public static void c(String url, a_2 presenter) {
    }

    public static void d(View view, boolean enabled) {
    }

    public static void e(int color, TextView textView) {
    }

    public static void f(View view, boolean enabled) {
    }

    public static void i(ProgressBar progressBar) {
    }

    public static void j(TextView textView, String text) {
    }
}
