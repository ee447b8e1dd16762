// Stand-in for OneSignal's OSSharedPreferences (its shared-preferences holder): passed along only.
package com.onesignal;

public interface OSSharedPreferences {
}
