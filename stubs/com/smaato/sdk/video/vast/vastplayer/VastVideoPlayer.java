// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer: VastVideoPlayer's EventListener interface; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public interface EventListener {
        void onClose();
        void onAdClick();
        void onUnmute();
        void onVideoImpression();
        void onCompanionShown();
        void onResumed();
        void onSkipped();
    }
}
