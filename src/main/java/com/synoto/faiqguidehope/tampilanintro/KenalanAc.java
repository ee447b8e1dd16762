/*
 * Shows one page of an intro sequence chosen by the shared static currentPage. At the top is a
 * carousel of up to five guide images, below it the current guide's link in a WebView, then
 * previous and next buttons whose listeners get this activity. On the last guide the next button
 * gets a different listener. Back on page 0 behaves as usual; on later pages it steps currentPage
 * back and finishes. The inner WebView clients work as the video screen's do.
 */
package com.synoto.faiqguidehope.tampilanintro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import base.BaseActivity;

import com.synoto.faiqguidehope.tampilanintro.karosel.CarouselView;
import com.veed.io.labigsharimdev.apps.R;

import config.AppConfig;

import listener.GuideDownloadListener;
import listener.LastPageClickListener;
import listener.NextPageClickListener;
import listener.PrevPageClickListener;
import listener.WebViewKeyListener;

import model.Guide;

public class KenalanAc extends BaseActivity {

    /**
     * Static, so every instance of this activity reads and changes the same page index.
     */
    public static int currentPage = 0;
    /**
     * Extra key read in onCreate; when the intent does not set it, the default of true resets
     * currentPage to 0.
     */
    public String resetExtraKey = "dont_reset";
    public ImageView nextButton ;

    @Override
    public final void onBackPressed() {

        if(currentPage==0) // on the first page, use the default back behaviour
            super.onBackPressed();
        else {

            // The shared index is stepped back before finishing, so on page 3 it becomes 2.
            currentPage--;

            finish();

        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        if(getIntent().getBooleanExtra(resetExtraKey,true))
            currentPage = 0;

        CarouselView carouselView = findViewById(R.id.carouselView);
        carouselView.setImageListener(new CarouselImageListener());
        // The page count never exceeds the guide list, so every position passed to
        // CarouselImageListener is a valid index: 8 guides give 5 slides and 3 guides give 3.
        carouselView.setPageCount(Math.min(5, AppConfig.guides.size()));

        // Posts NextButtonPulse(this, 4) to run 1200 ms later on this thread's looper.
        new Handler().postDelayed(new NextButtonPulse(this,4),1200);

        nextButton = findViewById(R.id.btnNext);

        WebView wv = findViewById(R.id.webViewListGuide);

        // Throws if currentPage is outside AppConfig.guides, for example when the list is empty.
        Guide guide = AppConfig.guides.get(currentPage);
        final String html = guide.link;

        wv.setWebViewClient(new ToastErrorWebClient());
        wv.setWebChromeClient(new FullscreenChromeClient());

        // If any setting call throws, the remaining settings are skipped and the page still loads
        // below.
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

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            wv.getSettings().setBuiltInZoomControls(true);
            wv.getSettings().setDisplayZoomControls(false);
            webSettings.setAllowFileAccess(true);
            wv.requestDisallowInterceptTouchEvent(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath("/data/data/selendroid");

        } catch (Exception e) {
        }

        // The three prefixes load the link as a page; any other text is treated as HTML, such as
        // "<p>Intro</p>".
        if (html.startsWith("https://")) {
            wv.loadUrl(html);
        } else if (html.startsWith("http://")) {
            wv.loadUrl(html);
        } else if (html.startsWith("file:///android_asset")) {
            wv.loadUrl(html);
        } else {

            // Fix for "big" images

            wv.loadDataWithBaseURL(
                    null,
                    "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + html,
                    "text/html",
                    "UTF-8",
                    null);

        }

        wv.setDownloadListener(new GuideDownloadListener(this));

        wv.setOnKeyListener(new WebViewKeyListener(wv));

        // Page 0 has no previous page, so the button is removed from the layout.
        if(currentPage==0)
            findViewById(R.id.btnPrev).setVisibility(View.GONE);

        // With 5 guides only page 4 gets LastPageClickListener; pages 0 to 3 get
        // NextPageClickListener.
        if(currentPage == AppConfig.guides.size()-1)
            nextButton.setOnClickListener(new LastPageClickListener(this, 0));
        else
            nextButton.setOnClickListener(new NextPageClickListener(this, 0));

        // The spacer between the buttons shows only when both are visible; on page 0 the previous
        // button is gone, so the spacer is gone too.
        if(findViewById(R.id.btnPrev).getVisibility() == View.VISIBLE && nextButton.getVisibility() == View.VISIBLE)
            findViewById(R.id.viewJarak).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.viewJarak).setVisibility(View.GONE);

        findViewById(R.id.btnPrev).setOnClickListener(new PrevPageClickListener(this));

    }

    /**
     * Keeps navigation inside the WebView and swaps load errors for a blank page plus a short
     * toast.
     */
    public final class ToastErrorWebClient extends WebViewClient {

        @Override
        public final void onReceivedError(WebView wv, int errorCode, String description,
                                    String failingUrl) {

            Toast.makeText(KenalanAc.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            wv.loadUrl("about:blank");

        }

        /**
         * Returning true after loading keeps each clicked link inside this WebView.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String request) {

            view.loadUrl(request);
            return true;
        }
    }


    /**
     * Shows page video over the whole window and restores the saved flags and orientation when it
     * is hidden.
     */
    public final class FullscreenChromeClient extends WebChromeClient {

        public View customView;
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
            // Needs a preceding onShowCustomView, because customViewCallback is only set there.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second show request while one view is up hides the current view and returns
            // without showing the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The state is saved before being changed, so onHideCustomView can restore it exactly.
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // immersive fullscreen while the custom view is shown
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }


}
