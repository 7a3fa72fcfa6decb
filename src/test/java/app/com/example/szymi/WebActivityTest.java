/*
 * Opens WebActivity with a url_param and checks that it loads that URL and takes the URL's host as
 * its title. It must also share the URL through a wrapped ACTION_SEND intent, switch to the asset
 * error page on a load error and finish on Up.
 */
package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The article viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTitlesSharesAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url_param", "https://app.example/url/art.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://app.example/url/art.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("app.example", activity.getTitle().toString());

        shadowOf(activity).clickMenuItem(R.id.share);
        // As with the report e-mail, the share intent sits under EXTRA_INTENT of the started one.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://app.example/url/art.html", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", "https://app.example/url/art.html");
        assertEquals("file:///android_asset/err.html", shadowOf(webView).getLastLoadedUrl());

        // android.R.id.home is the Up arrow in the action bar.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
