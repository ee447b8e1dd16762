// Stand-in for the Smaato SDK's com.smaato.sdk.core.openmeasurement.ViewabilityTracker: the ViewabilityTracker interface; only the members the carried Smaato code calls.
package com.smaato.sdk.core.openmeasurement;

public interface ViewabilityTracker {
    void trackLoaded();
    void stopTracking();
}
