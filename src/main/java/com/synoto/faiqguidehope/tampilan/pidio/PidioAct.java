/*
 * Shows one guide as a video screen: onCreate loads a banner ad, reads the Guide passed as the
 * "guide" intent extra, starts the YouTube player with that guide's video id, shows its title and
 * renders its link in a WebView. Two inner clients serve that WebView. One replaces failed loads
 * with a blank page and keeps link clicks inside the WebView. The other lays page video over the
 * whole window and restores the window afterwards. onDestroy releases the player that onCreate
 * initialised.
 */
package com.synoto.faiqguidehope.tampilan.pidio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.veed.io.labigsharimdev.apps.R;

import db.SwitchAdLoader;

import model.Guide;

public class PidioAct extends AppCompatActivity {
    /**
     * Assigned in onCreate before the player is initialised, because the player's onReady callback
     * reads guide.videoId from this field.
     */
    public Guide guide;
    /**
     * Kept as a field so onDestroy can release the same view that onCreate initialised.
     */
    public YouTubePlayerView playerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        LinearLayout iklan = findViewById(R.id.wadahIklanVideoActivity);

        SwitchAdLoader ads = new SwitchAdLoader(this, iklan, "PidioAct", -876123);
        ads.loadByType();

        // If the extra is absent the cast yields null, and guide.title below throws a
        // NullPointerException.
        guide = (Guide) getIntent().getSerializableExtra("guide");
        playerView = findViewById(R.id.youtube_player_view);
        YouTubePlayerListener listener = new YouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Starting at second 0, the video plays at once if the activity is resumed when
                // the player becomes ready; otherwise it is only cued, so a player that becomes
                // ready in the background does not start playing.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle().getCurrentState() == Lifecycle.State.RESUMED, guide.videoId, 0);
            }

            // Only onReady does anything; this and every later callback of the listener is empty.
            @Override
            public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {

            }

            @Override
            public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {

            }

            @Override
            public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {

            }

            @Override
            public void onApiChange(YouTubePlayer youTubePlayer) {

            }

            @Override
            public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {

            }

            @Override
            public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {

            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {

            }

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {

            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
            }
        };
        // manual initialization is refused while automatic initialization is enabled
        if (playerView.enableAutomaticInitialization) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        }
        // The listener is handed to the inner player view only after the check above has passed.
        LegacyYouTubePlayerView innerView = playerView.legacyTubePlayerView;
        // Uses the default IFrame options; onReady above is called once this initialisation has
        // finished.
        innerView.initialize(listener, true, IFramePlayerOptions.Companion.getDefault());

        TextView judul = findViewById(R.id.txtJudulVideo);
        judul.setText(guide.title);

        // Declared final so it cannot be reassigned after the clients and settings below are
        // attached to it.
        final WebView wv = findViewById(R.id.webViewVideoActivity);
        wv.setWebViewClient(new ToastErrorWebClient());
        wv.setWebChromeClient(new FullscreenChromeClient());
        // Settings are applied in order inside one try; if any call throws, the remaining settings
        // are skipped and the page still loads below.
        try {
            WebSettings webSettings = wv.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setSaveFormData(false);
            webSettings.setSavePassword(false);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            // With mixed content never allowed, http resources requested by an https page are
            // blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            wv.getSettings().setBuiltInZoomControls(true);
            wv.getSettings().setDisplayZoomControls(false);
            webSettings.setAllowFileAccess(true);
            // Asks the WebView's parents not to take over its touch events, so zoom and scroll
            // gestures stay with the page.
            wv.requestDisallowInterceptTouchEvent(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath("/data/data/selendroid");
        } catch (Exception e) {
        }

        String html = guide.link;
        if (html.startsWith("https://")) {
            wv.loadUrl(html);
        } else if (html.startsWith("http://")) {
            wv.loadUrl(html);
        } else if (html.startsWith("file:///android_asset")) {
            wv.loadUrl(html);
        } else {
            // Both the base URL and the history URL are null, so relative references inside the
            // HTML have no page address to resolve against.
            wv.loadDataWithBaseURL(
                    null,
                    "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + html,
                    "text/html",
                    "UTF-8",
                    null
            );
        }
    }

    /**
     * Keeps navigation inside the WebView and swaps load errors for a blank page plus a short
     * toast.
     */
    public final class ToastErrorWebClient extends WebViewClient {

        @Override
        public final void onReceivedError(WebView wv, int errorCode, String description,
                                    String failingUrl) {

            Toast.makeText(PidioAct.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            // Loading about:blank hides the WebView's own error page behind an empty one.
            wv.loadUrl("about:blank");

        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String request) {

            view.loadUrl(request);
            return true;
        }
    }


    /**
     * Lets page video go fullscreen by laying the view that the page supplies over the whole
     * window, and restores the saved window state when the view is hidden.
     */
    public final class FullscreenChromeClient extends WebChromeClient {

        /**
         * Non-null only while a fullscreen view is on screen; onShowCustomView and
         * getDefaultVideoPoster both test it.
         */
        public View customView;
        /**
         * Saved by onShowCustomView so onHideCustomView can put it back.
         */
        public int originalOrientation;
        public int originalUiVisibility;
        public WebChromeClient.CustomViewCallback customViewCallback;

        @Override
        public final Bitmap getDefaultVideoPoster() {
            // A poster is supplied only while a fullscreen view is showing; otherwise null is
            // returned.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        @Override
        public final void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            // Needs a preceding onShowCustomView, because customViewCallback is only set there and
            // would otherwise be null here.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second show request while one view is already up hides the current view and
            // returns without showing the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current flags and orientation are saved before anything changes, so
            // onHideCustomView can restore them exactly.
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // immersive fullscreen while the custom view is shown
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player set up in onCreate, after the base class has run its own onDestroy.
        playerView.release();
    }
}
