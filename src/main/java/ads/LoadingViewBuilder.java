package ads;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import config.AdConfig;

/**
 * Base of the ad loaders: holds the activity and puts a loading placeholder into an ad container
 * while an ad loads.
 */
public class LoadingViewBuilder {
    /** The activity the ads load for. Loaders may retarget it. */
    public Activity activity;
    /** The same activity, under the name some loaders use (passed where an Activity is needed). */
    public Activity context;

    public LoadingViewBuilder(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** Splits a comma-separated order into its entries, trimmed; "" and null give {""}. */
    public static String[] splitAdOrder(String order) {
        if (order == null) return new String[]{""};
        String[] parts = order.split(",");
        for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
        return parts;
    }

    /**
     * Empties the container, shows it, and puts a centred progress placeholder in it, sized for
     * the format: 1/2 banner or small native (kind 2), 3/4 MREC, 5/6 big native.
     */
    public void addLoadingView(AdConfig config, int kind, LinearLayout container) {
        if (container == null) return;
        Context ctx = container.getContext();
        int heightDp;
        switch (kind) {
            case 1: heightDp = 50; break;
            case 2: heightDp = 120; break;
            case 3: case 4: heightDp = 250; break;
            default: heightDp = 300; break;
        }
        FrameLayout holder = new FrameLayout(ctx);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                ctx.getResources().getDisplayMetrics());
        holder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        ProgressBar progress = new ProgressBar(ctx);
        holder.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.removeAllViews();
        container.addView(holder);
        container.setVisibility(View.VISIBLE);
    }
}
