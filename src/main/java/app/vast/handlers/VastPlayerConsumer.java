/*
 * Adapts several VAST player and widget operations to the Consumer interface. The constructor
 * stores a target object, and accept() casts both the target and the value it receives according
 * to the final selector before combining them. The expected target type differs per selector (tree
 * builder, video player, motion event, surface holder, presenter or element view), so selector and
 * target must match or the first cast throws ClassCastException.
 */
package app.vast.handlers;

import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.b_2;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import player.PositionConsumer;

public final class VastPlayerConsumer implements Consumer {
    // Chooses which action accept() performs.
    public final int selector;
    /**
     * Held as Object; its real type depends on selector and is checked only when accept() casts
     * it.
     */
    public final Object target;

    public VastPlayerConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * In cases 0 and 4, value is passed to a method of target; in cases 1 to 3 value is the
     * receiver, fed with data read from target; the default passes both to a static method.
     */
    @Override
    public final void accept(Object value) {
        Object target = this.target;
        switch (this.selector) {
            case 0:
                ((VastTree.Builder) target).setVersion((String) value);
                return;
            case 1:
                final VideoPlayer videoPlayer = (VideoPlayer) target;
                ((b_2.a_2) value).b(videoPlayer.getDuration(), videoPlayer.getCurrentVolume());
                return;
            case 2:
                final MotionEvent motionEvent = (MotionEvent) target;
                final b_2 player = (b_2) value;
                // The coordinates are copied into local floats now, so the PositionConsumer holds
                // these values rather than a reference to the event.
                final float x = motionEvent.getX();
                final float y = motionEvent.getY();
                Objects.onNotNull(player.listener, new PositionConsumer(x, y));
                return;
            case 3:
                final SurfaceHolder surfaceHolder = (SurfaceHolder) target;
                VastSurfaceHolder.OnSurfaceDestroyedListener onSurfaceDestroyedListener = (VastSurfaceHolder.OnSurfaceDestroyedListener) value;
                Surface surface = surfaceHolder.getSurface();
                // When the holder has no surface, the listener is not called at all.
                if (surface != null) {
                    onSurfaceDestroyedListener.onSurfaceDestroyed(surface);
                    return;
                }
                return;
            case 4:
                ((VastElementPresenterImpl) target).onError((VastElementException) value);
                return;
            default:
                // Any selector other than 0 to 4 reaches this static call, which requires target
                // to be a VastElementView.
                VastElementView.e((VastElementView) target, (VastElementPresenter) value);
                return;
        }
    }
}
