// Stand-in for Unity Ads' SCAR adapter IScarAd (renamed): a loaded ad that can be shown.
package app.scarads;

import android.app.Activity;

public interface AdInfo {
    void show(Activity activity);
}
