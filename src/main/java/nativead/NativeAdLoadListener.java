package nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.veed.io.labigsharimdev.apps.R;

import ads.ActivityGate;
import ads.nativead.BigNativeAdBase;
import app.ads.AdHelper;

/**
 * Receives a loaded AdMob native ad: inflates the loader's native layout, fills its texts from the
 * ad and puts it in the container in place of the loading view. An ad that arrives after the gate
 * timed out is dropped. Used for the big native (BigNativeAdBase) and the small one.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout container;
    public final int layoutRes;
    public final ActivityGate gate;

    public NativeAdLoadListener(BigNativeAdBase owner, ActivityGate gate) {
        this(owner.activity, owner.container, owner.layoutRes, gate);
    }

    public NativeAdLoadListener(Activity activity, LinearLayout container, int layoutRes, ActivityGate gate) {
        this.activity = activity;
        this.container = container;
        this.layoutRes = layoutRes;
        this.gate = gate;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (!gate.isActive()) {
            return;
        }
        Log.d(AdHelper.getLogTag("NativeAds"), "Load admob -> sukses");
        View adView = activity.getLayoutInflater().inflate(layoutRes, null);
        setText(adView, R.id.ad_headline_big, ad.getHeadline());
        setText(adView, R.id.ad_body_big, ad.getBody());
        setText(adView, R.id.ad_advertiser_big, ad.getAdvertiser());
        setText(adView, R.id.ad_call_to_action_big, ad.getCallToAction());
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    /** Sets the text of the view with this id when the layout has it. */
    static void setText(View root, int id, CharSequence text) {
        View v = root.findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }
}
