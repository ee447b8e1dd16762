// Stand-in for the Smaato SDK's com.smaato.sdk.richmedia.widget.d_2: an obfuscated rich-media dialog holder (its dialog); only the members the carried Smaato code calls.
package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

public class d_2 {
    public Dialog dialog;
}
