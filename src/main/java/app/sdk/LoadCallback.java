/*
 * Callback pair reporting whether a load succeeded or failed.
 */
package app.sdk;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface LoadCallback {

    @KeepForSdk
    void onLoaded();

    @KeepForSdk
    void onFailed();

}
