package ad.cache;

import android.view.View;

import db.SwitchAdLoader;

/**
 * End callback of an uncached switch ad (CachedSwitchAd with caching off): when nothing could be
 * shown, the cached ad's own listener is told, or else its container is emptied and hidden.
 */
public final class CachedSwitchAdCompleteListener implements SwitchAdLoader.LoadCompleteListener {
    public final CachedSwitchAd host;
    public final int kind;

    public CachedSwitchAdCompleteListener(CachedSwitchAd host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        SwitchAdLoader.LoadCompleteListener listener = host.listener;
        if (listener != null) {
            listener.onComplete();
        } else {
            host.container.removeAllViews();
            host.container.setVisibility(View.INVISIBLE);
        }
    }
}
