package listener;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/** Back in a WebView goes back in its history while it has one; other keys go on as usual. */
public final class WebViewKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public WebViewKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                webView.goBack();
            }
            return true;
        }
        return false;
    }
}
