/*
 * Tests the background-location path. A last known position close to the saved one sends nothing;
 * a larger move sends the rounded position with the token to the stub backend and saves it. OnBoot
 * schedules the alarm when backgroundEnable is true, and updateAlarm cancels it once the flag is
 * false.
 */
package app.com.example.szymi;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.com.example.szymi.helper2.LocationService;
import stubbackend.StubBackend;

/** Background location. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * Enables the GPS provider and sets its last known position, the provider
     * MainActivity.saveFirstLocation also tries first.
     */
    static void lastKnown(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void aMoveSendsAndSavesTheRoundedPosition() throws Exception {
        StubBackend backend = Backend.get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // Starts with the background option on, a token and a saved position to compare against.
        MainActivityTest.prefs().edit().putBoolean("backgroundEnable", true).putString("token", "tok-1234567890")
                .putString("lat", "52.23").putString("lon", "-21.0").commit();
        // Only requests recorded after this point count.
        int before = backend.saved.size();

        // This position is expected to send nothing against the saved 52.23 and -21.0.
        lastKnown(52.2309, -21.0019);
        new LocationService().onReceive(app, new Intent());
        // A fixed pause stands in for await, since no request is expected and there is nothing to
        // wait for.
        Thread.sleep(300);
        assertEquals(before, backend.saved.size());

        lastKnown(52.2401, -21.0127);
        new LocationService().onReceive(app, new Intent());
        // The expected request carries the token and the rounded coordinates, 52.2401 as 52.24 and
        // -21.0127 as -21.013.
        String sent = "/url/and6/save_back.php?reg_key=tok-1234567890&lat=52.24&lon=-21.013";
        // Waits for both the request and the saved lon, since the test needs both to have
        // happened.
        Backend.await(() -> backend.saved.contains(sent) && MainActivityTest.prefs().getString("lon", "").equals("-21.013"));
        assertEquals("52.24", MainActivityTest.prefs().getString("lat", null));
    }

    @Test
    public void bootSetsTheAlarmAndOffCancelsIt() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        MainActivityTest.prefs().edit().putBoolean("backgroundEnable", true).commit();
        // With backgroundEnable true, the boot broadcast schedules an alarm.
        new OnBoot().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        MainActivityTest.prefs().edit().putBoolean("backgroundEnable", false).commit();
        // With the flag false, updateAlarm leaves no alarm scheduled.
        new LocationService().updateAlarm(app);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
