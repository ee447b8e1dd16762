/*
 * Delivers a surface size change to one listener: accept() takes an OnSurfaceChangedListener and
 * calls it with the holder's current surface and the stored width and height.
 */
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;

public final class SurfaceChangeConsumer implements Consumer {
    public final SurfaceHolder holder;
    public final int width;
    public final int height;

    @Override
    public final void accept(Object consumer) {

        SurfaceHolder surfaceHolder = holder;
        int width = this.width;
        int height = this.height;
        VastSurfaceHolder.OnSurfaceChangedListener onSurfaceChangedListener = (VastSurfaceHolder.OnSurfaceChangedListener) consumer;
        Surface surface = surfaceHolder.getSurface();
        // Nothing is sent while the holder has no surface, so the listener never gets a null
        // surface.
        if (surface != null) {
            onSurfaceChangedListener.onSurfaceChanged(surface, width, height);
        }
    }

    public SurfaceChangeConsumer(SurfaceHolder surfaceHolder, int width, int height) {
        holder = surfaceHolder;
        this.width = width;
        this.height = height;
    }
}
