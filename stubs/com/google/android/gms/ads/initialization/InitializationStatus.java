// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the (empty) init result.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
