// Stand-in for the Smaato SDK's com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource: its static lambda bodies; only the members the carried Smaato code calls.
package com.smaato.sdk.core.mvvm.model.om;

import android.view.View;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;

public class OMTrackingRemoteSource {
    public static void a(View view, ViewabilityTracker tracker) {
    }

    public static void b(View view, ViewabilityTracker tracker) {
    }
}
