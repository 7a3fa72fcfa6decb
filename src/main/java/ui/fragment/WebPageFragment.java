/*
 * Shows one fixed web page in a WebView with zoom, wide viewport, JavaScript and automatic image
 * loading, plus algorithmic darkening where the platform offers it. A client replaces any reported
 * load error with a bundled error page. Each view creation loads the page with the current time in
 * milliseconds as its query string.
 */
package ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.com.example.szymi.R;

import java.util.Objects;

public class WebPageFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web, container, false);
        ProgressBar progressBar = v.findViewById(R.id.pb);

        WebView webView = v.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // With wide viewport on, the page's viewport meta tag can set the layout width instead of
        // the view's own width.
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // setAlgorithmicDarkeningAllowed exists only from API 33 (TIRAMISU), so older devices skip
        // it and get no WebView darkening.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Any error reported through this callback replaces the page with the local
                // err.html asset before the superclass handler runs.
                webView.loadUrl("file:///android_asset/err.html");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // The timestamp query makes every load a distinct URL, so an earlier cached copy is not
        // matched.
        webView.loadUrl("https://app.example/url/and6/index16.html?" + System.currentTimeMillis());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(params);

        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity here.
        Activity thisActivity = Objects.requireNonNull(getActivity());
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(thisActivity);
        return v;
    }

}
