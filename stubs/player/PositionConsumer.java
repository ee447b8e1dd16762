// Stand-in for an R8 lambda class of the Smaato SDK's video-player presenter (tap position); only the members the carried Smaato code calls.
package player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PositionConsumer implements Consumer {
    public final float x;
    public final float y;

    public PositionConsumer(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // Stand-in: does nothing with the accepted listener.
    @Override
    public void accept(Object listener) {
    }
}
