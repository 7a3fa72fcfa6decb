package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

import app.support.ConnectivityCheckTask;

/** The connectivity check. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityCheckTaskTest {

    /**
     * Clears earlier snackbars, waits on what execute returns, then idles the main looper once so
     * work posted back to it runs.
     */
    static void check(MainActivity activity) throws Exception {
        SettingsActivityTest.freshSnackbars();
        new ConnectivityCheckTask(activity, activity.findViewById(android.R.id.content)).execute().get();
        Backend.await(() -> true);
    }

    @Test
    public void flagsFollowTheProbes() throws Exception {
        MainActivity activity = MainActivityTest.launch();
        SharedPreferences prefs = MainActivityTest.prefs();
        // Both flags start as true so the first check must clear them.
        prefs.edit().putBoolean("no_internet", true).putBoolean("no_backend", true).commit();
        check(activity);
        assertEquals(false, prefs.getBoolean("no_internet", true));
        assertEquals(false, prefs.getBoolean("no_backend", true));

        Backend.stop();
        // With the backend stopped and this listener open, the expected result is internet present
        // and backend missing.
        try (ServerSocket probe = new ServerSocket(53, 50, InetAddress.getByName("127.0.0.1"))) {
            check(activity);
            assertEquals(false, prefs.getBoolean("no_internet", true));
            assertEquals(true, prefs.getBoolean("no_backend", false));
            assertTrue(SettingsActivityTest.shows(activity, R.string.no_backend));
        }
        // Once the socket is closed, only no_internet is expected to be set.
        check(activity);
        assertEquals(true, prefs.getBoolean("no_internet", false));
        assertEquals(false, prefs.getBoolean("no_backend", true));
        assertTrue(SettingsActivityTest.shows(activity, R.string.no_internet));
        // Restarts the shared backend for the tests that follow.
        Backend.get();
    }
}
