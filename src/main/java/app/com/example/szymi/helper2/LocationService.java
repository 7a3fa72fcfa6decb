/*
 * Periodically reports the device's coarse position to a server when it has moved. updateAlarm
 * reads the "backgroundEnable" preference and either schedules a repeating RTC_WAKEUP alarm whose
 * broadcast targets this same receiver or cancels it. Each onReceive checks location permission
 * and the preference under a partial wake lock, takes the last known fix from GPS or else from the
 * network provider, and compares it with the "lat"/"lon" pair in default shared preferences. When
 * the move passes the thresholds and a "token" is stored, a background thread calls the server
 * with the token and rounded coordinates, then saves those coordinates.
 */
package app.com.example.szymi.helper2;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/*
Broadcast receiver run by a repeating alarm.
After determining the most recent location, it checks if the new location is significantly different from the saved one
and sends the new coordinates together with the Firebase registration key to the server.
*/

public class LocationService extends BroadcastReceiver{

    /**
     * Last fix read in onReceive; null when the chosen provider had none.
     */
    public Location lastLocation;
    public SharedPreferences prefs;
    /**
     * Static, so every instance shares it. It is set only when a provider returns a fix or when
     * the run is skipped, and is otherwise left as before.
     */
    public static String locationSource = ""; // Source of the last location: gps, network_nogps, network or skipped_no_valid_location
    /**
     * Set from the app's FLAG_DEBUGGABLE at the start of onReceive; it gates all debug logging,
     * including the logging inside the upload thread.
     */
    public boolean debugBuild;
    /**
     * Both coordinates start at 0.0, and onReceive treats a pair still at 0,0 after the provider
     * lookup as no location.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;

    /**
     * Applies the same rounding as the request URL to the values saved after a successful upload,
     * so the stored pair matches the pair that was sent.
     */
    public static double roundCoordinate(double value) {
        return roundToThreeDecimals(value); // Round to 3 decimals
    }


    /**
     * Rounds the value to three decimal places.
     */
    private static double roundToThreeDecimals(double value) {
        // The loop runs for i = 1 and 2, so temp goes 10, 100, 1000 and the value is scaled by
        // 1000.
        int temp = 10;
        for( int i = 1; i < 3; i++ ) {
            temp = temp * 10;
        }
        double number = value * temp;
        // The cast cuts toward zero, so the remainder rounds away from zero. 52.22977 gives
        // 52229.77, which becomes 52230 and so 52.23. -21.0127 gives -21012.7, so -21.013.
        int first = (int) number;
        double second = number - first;
        if (second >= 0.5d) first++;
        else if (second <= -0.5d) first--;
        // Dividing by a double keeps the three decimals. The int cast is wide enough, since any
        // latitude or longitude times 1000 stays within 180000.
        return first / (double) temp;
    }

    public void cancelAlarm(Context context)
    {
        // The intent and request code 0 match those in startAlarm, so getBroadcast yields an equal
        // PendingIntent and cancel removes that alarm.
        Intent intent = new Intent(context, LocationService.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

    public void updateAlarm(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("backgroundEnable", false)) {
            // Calling this again replaces the existing alarm, because setRepeating gets an equal
            // PendingIntent.
            startAlarm(context,  900);  // Repeat every 15 min: 15*60 = interval
            if (debugBuild) Log.d(TAG, "++++++++++++++  SetAlarm(context, interval);  ++++++++++++++");
        }
        else cancelAlarm(context);
    }

    public void startAlarm(Context context, int interval) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocationService.class);
        // The interval is given in seconds and turned into milliseconds, so 900 becomes 900000 ms.
        // The first broadcast is due at once, then one follows per interval.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), interval * 1000, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE));
    }

    @Override
    public void onReceive(final Context context, Intent intent) {                               // executed every 15 mins to update location

        debugBuild = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));  // Check if debug version
        if (debugBuild) Log.d(TAG, "++++++++++++++ Received Broadcast LocationService action= ++++++++++++++");

        // The run needs fine or coarse location permission. With neither, it returns before any
        // wake lock is taken.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(context);                                                                 // Load permanent memory


        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);       // Wakelock - keep the CPU awake while getting location, for at most 60 seconds
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
        // Every early return below releases the lock, and the timeout releases it after 60 seconds
        // in any case.
        wl.acquire(60 * 1000L);


        if (!prefs.getBoolean("backgroundEnable",false)) {                                      // Exit if Background disabled
            wl.release();
            return;
        }

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);


        boolean gps_enabled=false;
        boolean network_enabled=false;                                                  // Default=false

        // A provider check that throws counts as disabled.
        try{gps_enabled=lm.isProviderEnabled(LocationManager.GPS_PROVIDER);}catch(Exception ex){}
        try{network_enabled=lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);}catch(Exception ex){}

        // GPS is tried first. The network provider is used when GPS is disabled or has no last
        // known fix, and locationSource records which path gave the fix.
        if (gps_enabled) {

            lastLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);                       // Use GPS_Provider
            if (lastLocation!=null) {
                this.latitude=lastLocation.getLatitude();
                this.longitude=lastLocation.getLongitude();
                locationSource = "gps";
            } else {                                                                                    // If gps_provider returns null use network
                if (network_enabled) {                                                                  // check if network provider enabled
                    lastLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);           // Backup
                    if (lastLocation!=null) {
                        this.latitude=lastLocation.getLatitude();
                        this.longitude=lastLocation.getLongitude();
                        locationSource = "network_nogps";
                    }
                }
            }
        } else if (network_enabled) {                                                                   // if gps disabled but network enabled
            lastLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastLocation!=null) {
                this.latitude=lastLocation.getLatitude();
                this.longitude=lastLocation.getLongitude();
                locationSource = "network";
            }
        }

        // An exact 0,0 is taken to mean no provider gave a fix, because the fields start at 0.0.
        if (latitude==0 && longitude==0) {
            locationSource = "skipped_no_valid_location";
            if (debugBuild) Log.d(TAG, "++++++++++++++ " + locationSource + " +++++++++++++");
            wl.release();
            return;
        }

        String lat = prefs.getString("lat", "no_value");                                                 // Check, if previous location exists. In this case compare.
        String lon = prefs.getString("lon", "no_value");

        // A move is reported only when a previous pair is stored. Without one this run only logs,
        // and this receiver writes a pair only after an upload.
        if (!lat.equals("no_value") && !lon.equals("no_value")) {
            // Current values are compared as floats against the stored rounded ones. For example,
            // stored 52.23 and current 52.2315 give 0.0015, which is under the 0.002 limit.
            float distanceLat = Math.abs(Float.parseFloat(String.valueOf(latitude))-Float.parseFloat(lat));
            float distanceLon = Math.abs(Float.parseFloat(String.valueOf(longitude))-Float.parseFloat(lon));

            // Sending happens when either difference reaches its limit: 0.002 degrees of latitude
            // or 0.003 degrees of longitude.
            if (!(distanceLat < 0.002 && distanceLon < 0.003)) {
                String reg_key = prefs.getString("token", "no_value");            // Get Firebase reg. key
                // Without a stored registration token the server call is skipped and nothing is
                // saved.
                if (reg_key.equals("no_value")) {
                    wl.release();
                    return;
                }
                final SharedPreferences.Editor editor = prefs.edit();                                    // Send new location to the server and save it

                // Coordinates go out rounded to three decimals, so 52.22977 is sent as 52.23.
                final String urlAddr = "https://alerts.example/url/and6/save_back.php?reg_key="+reg_key+"&lat="+roundToThreeDecimals(latitude)+"&lon="+roundToThreeDecimals(longitude);
                // The request runs on its own thread because network access is not allowed on the
                // main thread. onReceive goes on and releases the wake lock without waiting for
                // it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (debugBuild) Log.d(TAG, "++++++++++++++ HttpsURLConnection connection try ++++++++++");

                            URL url = new URL(urlAddr);
                            HttpsURLConnection connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            connection.setConnectTimeout(15000);
                            connection.setReadTimeout(15000);

                            // getInputStream throws an IOException when the connection fails or
                            // the server returns an error status, so the new pair is saved only
                            // after a response body is read.
                            BufferedReader r = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                            StringBuilder total = new StringBuilder();
                            for (String line; (line = r.readLine()) != null; ) {
                                total.append(line).append('\n');
                            }
                            String returned = total.toString();
                            if (debugBuild) Log.d(TAG, "++++++++++++++ 200 return: " + returned);
                            // Saving here makes the next run compare against the position the
                            // server last received.
                            editor.putString("lat", Double.toString(roundCoordinate(latitude)));
                            editor.putString("lon", Double.toString(roundCoordinate(longitude)));
                            editor.apply();

                            connection.disconnect();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

                if (debugBuild) Log.d(TAG, "++++++++++++++save lat:"+latitude+" lon: +"+longitude+" type:: "+locationSource);
            } else {
                if (debugBuild) Log.d(TAG, "++++++++++++++ No location change +++++++++++++");
            }

        } else {
            if (debugBuild) Log.d(TAG, "++++++++++++++ No location no_value service+++++++++++++");
        }
        wl.release();
    }
}
