/*
 * Shows a web page in a WebView whose address depends on saved location settings. On view creation
 * it enables zoom without on-screen controls, JavaScript and automatic image loading, and installs
 * a client that swaps any reported load error for a bundled error page. It then builds the URL
 * from default shared preferences and loads it with the current time appended.
 */
package ui.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.com.example.szymi.R;

import java.util.Objects;

public class WebFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web, container, false);

        WebView webView = v.findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Compatibility mode lets the WebView decide per resource type whether HTTP content may
        // load inside an HTTPS page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setVerticalScrollBarEnabled(false);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Force links and redirects to open in the WebView instead of in a browser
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

        // requireNonNull throws a NullPointerException if the fragment has no activity at this
        // point.
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Objects.requireNonNull(getActivity()));

        String lats;
        String lons;

        String locs;
        // Both coordinates default to the string "0" when missing, and the strikes setting
        // defaults to false.
        lats = settings.getString("lat", "0");
        lons = settings.getString("lon", "0");
        boolean strikesNotification = settings.getBoolean("strikes_notification", false);

        // Location joins the query only when both stored coordinates differ from "0" and the
        // strikes setting is on. For example, lat 52.2 and lon 21.0 with the setting on give
        // index11.html?lat=52.2&lon=21.0&, while a missing lon gives index11.html? alone. Each
        // form ends in ? or & so the timestamp appended next forms the last query item.
        if ((!lats.equals("0")) && (!lons.equals("0")) && strikesNotification) {
            locs = "https://app.example/url/and6/index11.html?lat=" + lats + "&lon=" + lons + "&";
        } else {
            locs = "https://app.example/url/and6/index11.html?";
        }

        // The millisecond timestamp makes each view creation request a distinct URL, so a cache
        // keyed by URL cannot match it to an earlier load.
        webView.loadUrl(locs + System.currentTimeMillis());
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(p);

        return v;
    }

}
