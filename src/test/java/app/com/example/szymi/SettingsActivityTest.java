/*
 * Checks that a change to the notification settings sends save_notif.php requests holding the
 * whole settings state to the stub backend. It also checks that FCM topics are subscribed or
 * unsubscribed, as seen in FirebaseMessaging log lines. A missing token or being offline shows a
 * snackbar instead, and offline sends nothing. Leaving settings resets the notification icon in
 * the main menu. Both SettingsActivity classes are covered, posting to the and6 and and5 paths,
 * and each switch change goes through toggle.
 */
package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

import stubbackend.StubBackend;

/** The notification settings reach the backend and the FCM topics. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    static boolean shows(Activity activity, int text) {
        return IntroTest.shows(activity, activity.getString(text));
    }

    /**
     * Material's SnackbarManager outlives a test, and a snackbar that waits behind the current one
     * is held only weakly, so the garbage collector may drop it before it shows. A fresh manager
     * shows the next snackbar at once.
     */
    static void freshSnackbars() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /**
     * Finds the preference in the setting_container fragment; a missing key gives
     * NullPointerException, and a key that is not a two-state preference gives ClassCastException.
     */
    static void toggle(AppCompatActivity activity, String key, boolean on) throws Exception {
        freshSnackbars();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.setting_container);
        ((TwoStatePreference) fragment.findPreference(key)).setChecked(on);
        Backend.await(() -> true);
    }

    /**
     * Prefix match over everything logged under the FirebaseMessaging tag.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(log -> log.msg.startsWith(message));
    }

    @Test
    public void changesSendTheWholeStateAndFollowTheTopics() throws Exception {
        StubBackend backend = Backend.get();
        MainActivityTest.launch();
        // The token is stored before SettingsActivity opens, so no token-failure snackbar shows.
        MainActivityTest.prefs().edit().putString("token", "tok-1234567890").commit();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(false, shows(activity, R.string.fcm_token_fail));

        toggle(activity, "strikes_notification", true);
        toggle(activity, "articles_notification", true);
        // Each request carries the full state, not just the change: after both toggles, strikes
        // and articles are 1, forecast and knowledge 0, and the unset radius goes out as 50.
        String sent = "/url/and6/save_notif.php?reg_key=tok-1234567890&strike_notif=1&forecast_notif=0&radius=50&articles_on=1&knowledge_on=0&version=1";
        Backend.await(() -> backend.saved.contains(sent));
        assertTrue(logged("subscribed to 1-0-articles"));

        toggle(activity, "strikes_notification", false);
        // With strikes off, articles_on goes out as 0 although the articles switch stays on, and
        // the articles topic is dropped.
        String off = "/url/and6/save_notif.php?reg_key=tok-1234567890&strike_notif=0&forecast_notif=0&radius=50&articles_on=0&knowledge_on=0&version=1";
        Backend.await(() -> backend.saved.contains(off));
        assertTrue(logged("unsubscribed from 1-0-articles"));

        // Sets the active icon first, so the back press must be what restores the plain one.
        MainActivity.getOptionsMenuItem().setIcon(R.drawable.ic_notifications_active_white_24dp);
        activity.onBackPressed();
        assertEquals(R.drawable.ic_notifications_white_24dp, shadowOf(MainActivity.getOptionsMenuItem().getIcon()).getCreatedFromResId());
    }

    @Test
    public void withStrikesOffAChangeIsSentAsOffAndSubscribesNoTopic() throws Exception {
        StubBackend backend = Backend.get();
        MainActivityTest.launch();
        MainActivityTest.prefs().edit().putString("token", "tok-0987654321").commit();
        for (Class<? extends AppCompatActivity> screen : List.of(SettingsActivity.class, app.com.example.szymi.myapplication.SettingsActivity.class)) {
            // Resetting knowledge and radius for each screen makes the toggle and the radius
            // change real changes.
            MainActivityTest.prefs().edit().putBoolean("knowledge_notification", false).putString("strike_radius", "50").commit();
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screen).setup();
            AppCompatActivity activity = controller.get();
            String path = screen == SettingsActivity.class ? "/url/and6/save_notif.php" : "/url/and5/save_notif.php";
            toggle(activity, "knowledge_notification", true);
            // With strikes off, the knowledge switch is still sent as knowledge_on=1 while
            // strike_notif stays 0.
            Backend.await(() -> backend.saved.contains(path + "?reg_key=tok-0987654321&strike_notif=0&forecast_notif=0&radius=50&articles_on=0&knowledge_on=1&version=1"));
            ((ListPreference) ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.setting_container)).findPreference("strike_radius")).setValue("100");
            Backend.await(() -> backend.saved.contains(path + "?reg_key=tok-0987654321&strike_notif=0&forecast_notif=0&radius=100&articles_on=0&knowledge_on=1&version=1"));
            // No knowledge topic is subscribed while strikes are off.
            assertFalse(logged("subscribed to 1-0-knowledge"));
            controller.pause();
        }
    }

    @Test
    public void offlineOnlyShowsTheSnackbarAndNoTokenWarns() throws Exception {
        StubBackend backend = Backend.get();
        MainActivityTest.launch();
        int before = backend.saved.size();
        freshSnackbars();
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        Backend.await(() -> true);
        // No token was stored in this test, so opening settings shows the token-failure snackbar.
        assertTrue(shows(activity, R.string.fcm_token_fail));

        // no_internet set to true makes the settings act as offline.
        MainActivityTest.prefs().edit().putBoolean("no_internet", true).commit();
        toggle(activity, "weather_forecast", true);
        assertTrue(shows(activity, R.string.settings_no_internet));
        // Gives any request time to reach the backend, so an unchanged count means none was sent.
        Thread.sleep(300);
        assertEquals(before, backend.saved.size());
        assertEquals(false, logged("subscribed to 1-0-forecast"));
    }
}
