// Stand-in for android-youtube-player's YouTubePlayerView (core): an XML-inflatable frame holding
// the inner player view d (r7.f_2, LegacyYouTubePlayerView) with e = enableAutomaticInitialization
// (app:enableAutomaticInitialization, true unless the layout says false) and c() = release().
// With automatic initialisation on, it initialises itself with a no-op listener, as the real one
// does (PidioAct refuses that case and sets the attribute to false).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.StandInAttrs;

import r7.f_2;

public class YouTubePlayerView extends FrameLayout {
    public final f_2 d;
    public boolean e;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d = new f_2(context);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        e = StandInAttrs.getBoolean(context, attrs, "enableAutomaticInitialization", true);
        if (e) {
            d.c(new NoOpListener(), true, p7.a_2.b);
        }
    }

    /** release(). */
    public void c() {
        d.release();
    }

    private static final class NoOpListener implements o7.d_2 {
        @Override
        public void h(n7.e_2 youTubePlayer) {
        }

        @Override
        public void d(n7.e_2 youTubePlayer) {
        }

        @Override
        public void g(n7.e_2 youTubePlayer, n7.b_2 playbackRate) {
        }

        @Override
        public void c(n7.e_2 youTubePlayer, n7.c_2 playbackQuality) {
        }

        @Override
        public void a(n7.e_2 youTubePlayer) {
        }

        @Override
        public void e(n7.e_2 youTubePlayer) {
        }

        @Override
        public void f(n7.e_2 youTubePlayer, String videoId) {
        }

        @Override
        public void b(n7.e_2 youTubePlayer, n7.a_2 state) {
        }

        @Override
        public void i(n7.e_2 youTubePlayer, n7.d_2 error) {
        }

        @Override
        public void j(n7.e_2 youTubePlayer, float second) {
        }
    }
}
