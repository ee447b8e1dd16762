package app.status;

import android.app.Activity;
import android.content.Context;

/** Context holder of the affiliate-link step of the exit dialog (ads.ClickHandler). */
public final class AffiliateHelper {
    public final Context context;

    public AffiliateHelper(Activity activity) {
        this.context = activity;
    }
}
