package com.applovin.exoplayer2.a;

import com.ironsource.mediationsdk.IronSource;

import adloader.MrecNetworkLoader;
import ads.ActivityGate;
import ads.AdNetworkInit;
import ads.AdTimingChecker;
import ads.nativead.BigNativeAdBase;
import ads.openad.BaseAdLoader;
import ads.openad.LoadCallback;
import app.ads.InterstitialEventListener;
import app.ads.InterstitialShower;
import config.AdConfig;
import db.BigSwitchNextCallback;
import db.TimedSwitchAdBigLoader;
import openad.IronSourceLoadListener;

/* Merged callback class; kind selects which captured call runs. */
public final class w_2
        implements AdNetworkInit.InitResultCallback,
        MrecNetworkLoader.Callback
{
    /**
     * The captured values; what each one is depends on kind, and a kind paired with the wrong
     * values fails with ClassCastException.
     */
    public final Object target;
    public final Object second;
    public final Object third;
    public final int kind;

    /** Arguments come as target, two captured values, then kind. */
    public w_2(Object target, Object second, Object third, int kind) {
        this.target = target;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success) {
        switch (kind) {
            case 2: {
                // Splash IronSource step: once init has answered, the load result goes to the
                // chain through InterstitialEventListener (which also forwards the later close).
                InterstitialShower shower = (InterstitialShower) target;
                ActivityGate gate = (ActivityGate) second;
                InterstitialShower.LoadCallback cb = (InterstitialShower.LoadCallback) third;
                if (success) {
                    IronSource.setInterstitialListener(new InterstitialEventListener(shower, gate, cb));
                    IronSource.loadInterstitial();
                } else if (gate.isActive()) {
                    cb.onFailed();
                }
            }
            break;

            case 4:
            default: {
                // Open-ad IronSource step, the same with the open-ad loader's listener.
                BaseAdLoader loader = (BaseAdLoader) target;
                ActivityGate gate = (ActivityGate) second;
                LoadCallback cb = (LoadCallback) third;
                if (success) {
                    IronSource.setInterstitialListener(new IronSourceLoadListener(loader, gate, cb));
                    IronSource.loadInterstitial();
                } else if (gate.isActive()) {
                    cb.onFailed();
                }
            }
            break;
        }
    }

    /**
     * Kind 3: the MAX banner of a switch-big step failed; the same network's big native is tried
     * when its "_native" switch allows it, otherwise the loader moves on.
     */
    @Override
    public final void onFailed() {
        TimedSwitchAdBigLoader owner = (TimedSwitchAdBigLoader) target;
        String key = (String) second;
        AdConfig model = (AdConfig) third;
        if (AdTimingChecker.isSwitchEnabled(owner.activity, owner.prefs, key, "_native")) {
            BigNativeAdBase nativeAdLoader = new BigNativeAdBase(owner.activity, owner.container, owner.slot);
            nativeAdLoader.loadMax(model, new BigSwitchNextCallback(owner, 1));
        } else {
            owner.loadNext();
        }
    }
}
