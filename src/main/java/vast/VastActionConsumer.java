/*
 * Consumer whose action is picked by kind. Kind 0 tells a VastElementPresenter that its
 * configuration changed; any other kind flips the player's volume. The object passed must match
 * the cast for its kind, or a ClassCastException is thrown.
 */
package vast;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.b_2;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class VastActionConsumer implements Consumer {

    public final int kind;

    public VastActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                ((VastElementPresenter) object).onConfigurationChanged();
                break;
            default:
                // Toggles between muted and full volume
                final b_2 player = ((b_2) object);
                final float volume = player.videoPlayer.getCurrentVolume();
                // Only a volume of exactly 0 counts as muted: 0 becomes 1, while any other level,
                // such as 0.4, becomes 0.
                boolean muted = volume == 0f;
                float targetVolume = muted ? 1f : 0f;
                player.videoPlayer.setVolume(targetVolume);
                break;
        }
    }
}
