/*
 * Shows the address passed in the launching intent's "url_param" extra in a WebView with
 * JavaScript enabled, titled with the address's host, and with a progress bar until a page
 * finishes. A load error swaps in a bundled error page. An exception during view setup shows a
 * toast and closes the activity. The menu shares the address as plain text, and the up arrow
 * closes the screen.
 */
package app.com.example.szymi;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

public class WebActivity extends AppCompatActivity {


    /**
     * Holds the starting address, which the share action sends; it is not updated when the user
     * follows links.
     */
    String url;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Bundle bundle = getIntent().getExtras();
        //make back arrow
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        //some customization
        Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        getWindow().setStatusBarColor(getResources().getColor(R.color.color1));

        final ProgressBar progressBar = findViewById(R.id.pb);
        progressBar.setVisibility(View.VISIBLE);

        // Expects extras with a String stored under url_param.
        url = (String) bundle.getSerializable("url_param");
        try {
            URI new_url = new URI(url);
            setTitle(new_url.getHost());
        } catch (URISyntaxException e) {
            //no site title
            e.printStackTrace();
        }
        //settings for view
        try {
            webView = findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Fires for every finished page, including the error page, so the bar is
                    // hidden after the first load and never shown again.
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Loading the bundled asset replaces the failed page in the same view.
                    webView.loadUrl("file:///android_asset/err.html");
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

            });
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(this, "Adres niepoprawny ;(", Toast.LENGTH_SHORT);
            toast.show();
            // Closes the screen instead of leaving an empty web view.
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_web_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // The chooser lets the user pick the target app; the subject and the chooser title
                // are fixed Polish strings.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String urlToShare = url;
                String subject = "Zanalazłem ciekawy artykuł: ";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, urlToShare);
                startActivity(Intent.createChooser(shareIntent, "Udostępnij link:"));
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
