// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView; only the members the carried Smaato code calls.
package com.smaato.sdk.video.vast.widget;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public class VastVideoAdPlayerView {
    public void showProgressIndicator(boolean show) {
    }

    public static void a(VideoPlayerView view) {
    }
}
