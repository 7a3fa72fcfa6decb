/*
 * Robolectric tests of MainActivity. Each bottom-navigation item must put its fragment class in
 * main_container, and the menu items start SettingsActivity and AboutActivity. The two intro
 * screens come first depending on the first_open and back_intro_background preferences, and a url
 * extra is passed on to WebActivity. The map and web-page WebViews must load the expected URLs and
 * fall back to the asset error page. prefs and launch are also used by the other tests here.
 */
package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.fragment.KnowledgeFragment;
import ui.fragment.NewsFragment;
import ui.fragment.VideoFragment;
import ui.fragment.WebFragment;
import ui.fragment.WebPageFragment;

/** The main screen, the storm map and the web page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The app's default preferences; tests write keys here before starting an activity and read
     * what it saved afterwards.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Class name of the next started activity; it throws NullPointerException when nothing was
     * started, so it only fits where a start is expected.
     */
    static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static MainActivity launch() throws Exception {
        Backend.get();
        // These two flags skip both intros (see introsComeFirstOnce), and commit writes them
        // before the activity reads them.
        prefs().edit().putBoolean("first_open", false).putBoolean("back_intro_background", true).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Backend.await(() -> true);
        return activity;
    }

    /**
     * The WebView of whatever fragment main_container shows now; requireView throws if that
     * fragment has no view yet.
     */
    static WebView shownWebView(MainActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return shown.requireView().findViewById(R.id.webView);
    }

    @Test
    public void screensSwitchAndMenuOpensSettingsAndAbout() throws Exception {
        MainActivity activity = launch();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_nav);
        // Parallel arrays: selecting items[i] must show screens[i].
        int[] items = {R.id.nav_page, R.id.nav_news, R.id.nav_knowledge, R.id.nav_video, R.id.nav_map};
        Class<?>[] screens = {WebPageFragment.class, NewsFragment.class, KnowledgeFragment.class, VideoFragment.class, WebFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            Backend.await(() -> true);
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
        }
        shadowOf(activity).clickMenuItem(R.id.notifications);
        assertEquals(SettingsActivity.class.getName(), started(activity));
        shadowOf(activity).clickMenuItem(R.id.about);
        assertEquals(AboutActivity.class.getName(), started(activity));
    }

    @Test
    public void introsComeFirstOnce() throws Exception {
        Backend.get();
        // With fresh preferences the first launch starts DefaultIntro; with first_open false the
        // next one starts DefaultIntro_background; with both flags set nothing starts.
        assertEquals(DefaultIntro.class.getName(), started(Robolectric.setupActivity(MainActivity.class)));
        prefs().edit().putBoolean("first_open", false).commit();
        assertEquals(DefaultIntro_background.class.getName(), started(Robolectric.setupActivity(MainActivity.class)));
        prefs().edit().putBoolean("back_intro_background", true).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Each of the three creations above counts as an open, giving 3.
        assertEquals(3, prefs().getInt("open_counter", 0));
    }

    @Test
    public void notificationUrlOpensWebActivity() throws Exception {
        prefs().edit().putBoolean("first_open", false).putBoolean("back_intro_background", true).commit();
        // A url extra, as a notification tap delivers it, is forwarded to WebActivity as
        // url_param.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", "https://app.example/a.html");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/a.html", web.getStringExtra("url_param"));
    }

    @Test
    public void mapCarriesPositionOnlyWithStrikesOn() throws Exception {
        prefs().edit().putString("lat", "52.23").putString("lon", "21.013").commit();
        WebView map = shownWebView(launch());
        // Without strikes_notification the stored position is left out and the query is only a
        // number.
        assertTrue(shadowOf(map).getLastLoadedUrl().matches("https://app.example/url/and6/index11.html\\?\\d+"));

        prefs().edit().putBoolean("strikes_notification", true).commit();
        map = shownWebView(launch());
        // With strikes on, lat and lon go in as stored, ahead of the number:
        // ?lat=52.23&lon=21.013&...
        assertTrue(shadowOf(map).getLastLoadedUrl().matches("https://app.example/url/and6/index11.html\\?lat=52.23&lon=21.013&\\d+"));
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the reported error makes the client load the
        // bundled err.html.
        shadowOf(map).getWebViewClient().onReceivedError(map, -2, "failed", "https://app.example/");
        assertEquals("file:///android_asset/err.html", shadowOf(map).getLastLoadedUrl());
    }

    @Test
    public void firstPositionIsSavedRounded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The last known fix 52.22977, -21.0127 is saved as strings rounded to three decimals with
        // the trailing zero dropped: 52.230 becomes "52.23" and -21.0127 becomes "-21.013".
        LocationServiceTest.lastKnown(52.22977, -21.0127);
        launch();
        assertEquals("52.23", prefs().getString("lat", null));
        assertEquals("-21.013", prefs().getString("lon", null));
    }

    @Test
    public void webPageLoadsAndShowsErrorPage() throws Exception {
        MainActivity activity = launch();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.nav_page);
        Backend.await(() -> true);
        WebView page = shownWebView(activity);
        // The web-page tab loads index16, where the map loads index11.
        assertTrue(shadowOf(page).getLastLoadedUrl().matches("https://app.example/url/and6/index16.html\\?\\d+"));
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "failed", "https://app.example/");
        assertEquals("file:///android_asset/err.html", shadowOf(page).getLastLoadedUrl());
    }
}
