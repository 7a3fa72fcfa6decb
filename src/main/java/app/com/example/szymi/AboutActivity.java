/*
 * Shows the about screen from a view-bound layout and wires its buttons: three open a URL taken
 * from a string resource in a styled Custom Tab through openTab, one starts the DefaultIntro
 * slides, and one hands the base context to MailUtils to send the log by e-mail. openTab relies on
 * loadBitmap, which turns the back icon resource into a Bitmap and rasterises it with
 * vectorToBitmap when it is a vector. Pressing the toolbar home item finishes the activity.
 */
package app.com.example.szymi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.support.MailUtils;
import databinding.AboutBinding;

public class AboutActivity extends AppCompatActivity {
    /**
     * Returns a Bitmap for a drawable resource, because the Custom Tab close button takes a Bitmap
     * rather than a Drawable. A vector has no backing bitmap, so it is drawn into a new one; any
     * other drawable is read as a BitmapDrawable.
     */
    private static Bitmap loadBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);

        if (drawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) drawable);
        } else {
            return ((BitmapDrawable) drawable).getBitmap();
        }
    }

    private static Bitmap vectorToBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, which start empty, so without this call the
        // bitmap would stay transparent.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Logs the URL, then builds and launches a Custom Tab for it. The tab uses the back icon as
     * its close button, adds a share item, slides in, colours the toolbar with the primary colour,
     * shows the page title and hides the URL bar on scroll.
     */
    public void openTab (String text){
        MailUtils.logMessage("Open tab: "+text, "INFO");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Bitmap backButton = loadBitmap(this, R.drawable.back_icon);
        builder.setCloseButtonIcon(backButton);
        builder.addDefaultShareMenuItem();
        builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.enableUrlBarHiding();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(text));
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Captured as a final local so that the log button's anonymous listener can pass it to
        // MailUtils.
        final Context context = getBaseContext();

        AboutBinding binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int dpi = this.getResources().getDisplayMetrics().densityDpi;
        // hide the screenshot and version on low-density screens
        if(dpi<320){
            ImageView img = findViewById(R.id.screenAbout);
            img.setVisibility(View.GONE);

            TextView version = findViewById(R.id.version);
            version.setVisibility(View.GONE);
        }

        Button tab = findViewById(R.id.github);
        tab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                openTab(getResources().getString(R.string.github));
                MailUtils.logMessage("About us click","INFO");
            }
        });

        Button intro = findViewById(R.id.intro);
        intro.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Reopens the onboarding slides; DefaultIntro writes its preference flags only
                // when Done is pressed.
                Intent i = new Intent(MainActivity.getAppContext(), DefaultIntro.class);
                startActivity(i);
            }
        });

        Button log = findViewById(R.id.logBtn);
        log.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                MailUtils.logMessage("Send Log click", "INFO");
                MailUtils.sendFeedbackEmail(context);
            }
        });

        Button rodo = findViewById(R.id.rodo);
        rodo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                openTab(getResources().getString(R.string.rodo));
                MailUtils.logMessage("Rodo click", "INFO");
            }
        });

        Button support = findViewById(R.id.support);
        support.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                openTab(getResources().getString(R.string.support));
                MailUtils.logMessage("Support click", "INFO");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow closes this screen; every other item goes to the default
        // handling.
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
