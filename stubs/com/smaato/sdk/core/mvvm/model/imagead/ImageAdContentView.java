// Stand-in for the Smaato SDK's com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView: its static lambda body; only the members the carried Smaato code calls.
package com.smaato.sdk.core.mvvm.model.imagead;

import android.view.View;

public class ImageAdContentView {
    public static void a(View view, View.OnClickListener listener) {
    }
}
