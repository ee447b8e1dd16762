package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.veed.io.labigsharimdev.apps.R;

/** Privacy tab: the privacy policy page (R.string.privacyPolicyUrl) in a WebView. */
public class PrivacyFragment extends Fragment {
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Links of the policy page stay in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.privacyPolicyUrl));
        return webView;
    }
}
