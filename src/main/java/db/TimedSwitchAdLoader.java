package db;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import adloader.BannerNetworkLoader;
import ads.AdTimingChecker;
import ads.LoadingViewBuilder;
import ads.nativead.NativeAdLoader;
import app.ads.AdHelper;
import config.AdConfig;

/**
 * The small "mix" walker of the switch ads, the counterpart of TimedSwitchAdBigLoader with the
 * small native ad and the banner: walks the remote adOrder one network per call. For max, admob
 * and startapp it tries both formats of the same network, in the order the mode gives ("native"
 * first or banner first), each only when its per-network switch ("_native" / "_banner") allows;
 * the other networks load a banner. A failure moves on to the next network; past the end the
 * listener is told, or the container is emptied and hidden.
 */
public final class TimedSwitchAdLoader extends LoadingViewBuilder {
    public final LinearLayout container;
    public final SharedPreferences prefs;
    public int slot;
    /** Position of the next entry in adOrder; it only increases. */
    public int index = 0;
    /** "native" tries native before banner for max, admob and startapp; anything else banner first. */
    public final String mode;
    public TimedSwitchAdLoader.TimedLoadCompleteListener listener;

    public TimedSwitchAdLoader(int slot, Activity activity, LinearLayout container, String placement, String mode) {
        super(activity);
        this.prefs = activity.getSharedPreferences("timing_switch_ads_" + placement, Context.MODE_PRIVATE);
        this.container = container;
        this.mode = mode;
        this.slot = slot;
    }

    /** Told when every network of the order has been tried without an ad. */
    public interface TimedLoadCompleteListener {
        void onFailed();
    }

    private boolean enabled(String key, String suffix) {
        return AdTimingChecker.isSwitchEnabled(activity, prefs, key, suffix);
    }

    private BannerNetworkLoader bannerLoader() {
        return new BannerNetworkLoader(activity, container);
    }

    private NativeAdLoader nativeLoader() {
        return new NativeAdLoader(activity, container, slot);
    }

    public final void loadNext() {
        String[] order = splitAdOrder(AdHelper.getConfigHolder(activity).remoteConfig.adOrder);
        String adKey;
        if (order.length > index) {
            adKey = order[index];
            index++;
        } else {
            adKey = "no_load";
        }

        final AdConfig model = AdHelper.findAdConfig(activity, adKey);
        if (model == null) {
            // A network named in the order but without an entry counts as a failed load.
            if (!adKey.isEmpty() && !adKey.equals("no_load")) {
                Log.e(AdHelper.getLogTag(this), "Network model null, dianggap gagal load");
                loadNext();
                return;
            }
            end();
            return;
        }

        final String key = adKey;
        boolean nativeFirst = mode.equals("native");
        if (key.startsWith("max")) {
            if (nativeFirst) {
                if (enabled(key, "_native")) {
                    // A failed max native tries the max banner (SwitchBannerFallback kind 0).
                    nativeLoader().loadMax(model, new SwitchBannerFallback(this, key, model, 0));
                } else if (enabled(key, "_banner")) {
                    bannerLoader().loadMax(model, new SwitchNextCallback(this, 1));
                } else {
                    loadNext();
                }
            } else if (enabled(key, "_banner")) {
                bannerLoader().loadMax(model, () -> {
                    // The max banner failed: try the max native if it is switched on.
                    if (enabled(key, "_native")) {
                        nativeLoader().loadMax(model, new SwitchNextCallback(this, 1));
                    } else {
                        loadNext();
                    }
                });
            } else if (enabled(key, "_native")) {
                nativeLoader().loadMax(model, new SwitchNextCallback(this, 1));
            } else {
                loadNext();
            }
        } else if (key.startsWith("admob")) {
            if (nativeFirst) {
                if (enabled(key, "_native")) {
                    // A failed admob native tries the admob banner (SwitchFormatFallback kind 1).
                    nativeLoader().loadAdmob(model, new SwitchFormatFallback(this, key, model, 1));
                } else if (enabled(key, "_banner")) {
                    bannerLoader().loadAdmob(model, new SwitchNextCallback(this, 2));
                } else {
                    loadNext();
                }
            } else if (enabled(key, "_banner")) {
                bannerLoader().loadAdmob(model, () -> {
                    // The admob banner failed: try the admob native if it is switched on.
                    if (enabled(key, "_native")) {
                        nativeLoader().loadAdmob(model, new SwitchNextCallback(this, 2));
                    } else {
                        loadNext();
                    }
                });
            } else if (enabled(key, "_native")) {
                nativeLoader().loadAdmob(model, new SwitchNextCallback(this, 2));
            } else {
                loadNext();
            }
        } else if (key.startsWith("startapp")) {
            if (nativeFirst) {
                if (enabled(key, "_native")) {
                    // A failed startapp native tries the startapp banner (SwitchBannerFallback kind 1).
                    nativeLoader().loadStartApp(model, new SwitchBannerFallback(this, key, model, 1));
                } else if (enabled(key, "_banner")) {
                    bannerLoader().loadStartApp(model, new SwitchNextCallback(this, 1));
                } else {
                    loadNext();
                }
            } else if (enabled(key, "_banner")) {
                // A failed startapp banner tries the startapp native (SwitchFormatFallback kind 0).
                bannerLoader().loadStartApp(model, new SwitchFormatFallback(this, key, model, 0));
            } else if (enabled(key, "_native")) {
                nativeLoader().loadStartApp(model, new SwitchNextCallback(this, 0));
            } else {
                loadNext();
            }
        } else if (key.startsWith("smaato")) {
            // These networks have a banner only here, with no format switch.
            bannerLoader().loadSmaato(model, new SwitchNextCallback(this, 0));
        } else if (key.startsWith("vungle")) {
            bannerLoader().loadVungle(model, new SwitchNextCallback(this, 0));
        } else if (key.startsWith("unity")) {
            bannerLoader().loadUnity(model, new SwitchNextCallback(this, 0));
        } else if (key.startsWith("fan")) {
            bannerLoader().loadFan(model, new SwitchNextCallback(this, 0));
        } else if (key.startsWith("iron")) {
            bannerLoader().loadIron(model, new SwitchNextCallback(this, 1));
        } else {
            // An entry this walker has no loader for (e.g. applovin) is skipped.
            loadNext();
        }
    }

    /** Every network has been tried: the listener takes over, or the container is emptied and hidden. */
    private void end() {
        if (listener != null) {
            listener.onFailed();
        } else {
            container.removeAllViews();
            container.setVisibility(View.INVISIBLE);
        }
    }
}
