/*
 * Hosts one screen at a time in main_container and swaps it with the bottom bar; every tap builds
 * a new fragment. On a fresh start (not a re-creation) it shows the map screen, may open one of
 * two intros, checks connectivity, counts the start, saves a first position and opens any "url"
 * extra. onCreate and onCreateOptionsMenu fill two static fields that other classes read through
 * the static getters, so those getters give null until these callbacks have run. onResume
 * refreshes the LocationService alarm on every return to the screen.
 */
package app.com.example.szymi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.com.example.szymi.helper2.LocationService;
import app.support.ConnectivityCheckTask;
import ui.fragment.KnowledgeFragment;
import ui.fragment.NewsFragment;
import ui.fragment.VideoFragment;
import ui.fragment.WebFragment;
import ui.fragment.WebPageFragment;

/**
 * The main screen: the storm map and the other four screens, switched with the bottom bar.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set on each onCreate; getAppVersion dereferences it, so it throws a NullPointerException if
     * it is called before any MainActivity has been created.
     */
    private static Context appContext;
    /**
     * Holds the item from the latest menu inflation and is null until onCreateOptionsMenu has run
     * once.
     */
    private static MenuItem optionsMenuItem;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The app's version code, sent to the backend and used in the FCM topic names.
     */
    public static int getAppVersion() {
        try {
            // A failed package lookup gives 0 rather than an exception.
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The notifications item of the options menu; SettingsActivity resets its icon.
     */
    public static MenuItem getOptionsMenuItem() {
        return optionsMenuItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any later step of onCreate so getAppContext and getAppVersion work from here
        // on.
        appContext = getApplicationContext();
        setContentView(R.layout.activity_main);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        BottomNavigationView navigation = findViewById(R.id.bottom_nav);
        // Returning true lets the bar mark the tapped item as selected.
        navigation.setOnItemSelectedListener(item -> {
            showScreen(item.getItemId());
            return true;
        });
        // A re-created screen (after a rotation) is no new start: it keeps its screen and does
        // none of this again.
        if (savedInstanceState != null) {
            return;
        }
        // nav_map has no branch of its own in showScreen and falls to the final else, which builds
        // WebFragment.
        showScreen(R.id.nav_map);
        // first_open defaults to true, so a new install gets DefaultIntro. Only once that flag is
        // false does DefaultIntro_background open, and only while back_intro_background is still
        // unset or false.
        if (prefs.getBoolean("first_open", true)) {
            startActivity(new Intent(this, DefaultIntro.class));
        } else if (!prefs.getBoolean("back_intro_background", false)) {
            startActivity(new Intent(this, DefaultIntro_background.class));
        }
        new ConnectivityCheckTask(this, findViewById(android.R.id.content)).execute();
        // Counts fresh starts only, because re-creations return above; the video screen's choice
        // of feed depends on this counter.
        prefs.edit().putInt("open_counter", prefs.getInt("open_counter", 0) + 1).apply();
        saveFirstLocation(prefs);
        // Handles the extra of the launching intent; later intents reach openUrl through
        // onNewIntent.
        openUrl(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openUrl(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a change to the background setting takes effect when the user
        // comes back here.
        new LocationService().updateAlarm(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The active icon is set only when strikes_notification is true; otherwise the menu
        // resource's own icon stays.
        optionsMenuItem = menu.findItem(R.id.notifications);
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("strikes_notification", false)) {
            optionsMenuItem.setIcon(R.drawable.ic_notifications_active_white_24dp);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.notifications) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any id other than the four listed, nav_map included, gives WebFragment. A new instance is
     * built each time, so a screen keeps no state across switches.
     */
    private void showScreen(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_page) {
            fragment = new WebPageFragment();
        } else if (itemId == R.id.nav_news) {
            fragment = new NewsFragment();
        } else if (itemId == R.id.nav_knowledge) {
            fragment = new KnowledgeFragment();
        } else if (itemId == R.id.nav_video) {
            fragment = new VideoFragment();
        } else {
            fragment = new WebFragment();
        }
        // commit runs the replacement later on the main thread, not before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    /**
     * A notification passes its address as the "url" extra; it opens in WebActivity.
     */
    private void openUrl(Intent intent) {
        String url = intent.getStringExtra("url");
        if (url != null) {
            Intent web = new Intent(this, WebActivity.class);
            web.putExtra("url_param", url);
            startActivity(web);
        }
    }

    /**
     * LocationService and the map compare against a saved position; the first one is the last
     * known location, rounded as LocationService rounds it.
     */
    private void saveFirstLocation(SharedPreferences prefs) {
        // && binds tighter than ||, so this returns when "lat" is already saved or when neither
        // fine nor coarse location is granted. An existing position is never overwritten here.
        if (prefs.contains("lat") || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first and network is the fallback. If both are null, nothing is saved, and
        // the next fresh start tries again because "lat" is still absent.
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            // Saved as strings. LocationServiceTest expects 52.2401 and -21.0127 to end up as
            // "52.24" and "-21.013" under this rounding.
            prefs.edit().putString("lat", Double.toString(LocationService.roundCoordinate(location.getLatitude())))
                    .putString("lon", Double.toString(LocationService.roundCoordinate(location.getLongitude()))).apply();
        }
    }
}
