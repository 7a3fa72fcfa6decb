/*
 * On any broadcast it receives, creates a LocationService and calls updateAlarm with the receiving
 * context; the field keeps only the latest instance.
 */
package app.com.example.szymi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.com.example.szymi.helper2.LocationService;

public class OnBoot extends BroadcastReceiver {

    private LocationService locationService;

    @Override
    public void onReceive(Context context, Intent intent) {
        locationService = new LocationService();
        locationService.updateAlarm(context);
    }
}
