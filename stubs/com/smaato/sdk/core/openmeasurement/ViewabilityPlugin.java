// Stand-in for the Smaato SDK's com.smaato.sdk.core.openmeasurement.ViewabilityPlugin: the ViewabilityPlugin interface (a type only here); only the members the carried Smaato code calls.
package com.smaato.sdk.core.openmeasurement;

public interface ViewabilityPlugin {
}
