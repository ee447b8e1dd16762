package adloader;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Loads one MREC (300x250 banner) of one network into a container through BannerNetworkLoader's
 * steps, run for the MREC: the disable check (format 3), the loading view (kind 4), a timeout
 * gate, the network's init, then the SDK view, which replaces the loading view. A failure, or the
 * gate's timeout, reaches the callback once. MrecLoader walks the MREC order over these steps; in
 * the big switch ads "banner" means this MREC.
 */
public class MrecNetworkLoader extends BannerNetworkLoader {

    /** Told once when this network gave no MREC, so the caller can try the next one. */
    public interface Callback extends BannerNetworkLoader.Callback {
    }

    public MrecNetworkLoader(Activity activity, LinearLayout container) {
        super(activity, container, true);
    }
}
