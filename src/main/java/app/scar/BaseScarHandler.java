/*
 * Abstract ScarAdLoader base holding the current ad info, an error handler, a concurrent map of
 * loaded ads and the SCAR config.
 */
package app.scar;

import app.scarads.AdInfo;
import app.scarconfig.ScarConfig;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseScarHandler implements ScarAdLoader {

    public AdInfo adInfo;

    public ScarErrorHandler errorHandler;

    public ConcurrentHashMap loadedAds = new ConcurrentHashMap<>();

    public ScarConfig scarConfig;

    public BaseScarHandler(ScarErrorHandler scarErrorHandler) {
        this.errorHandler = scarErrorHandler;
    }
}
