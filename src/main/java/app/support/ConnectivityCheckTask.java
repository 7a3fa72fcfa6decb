/*
 * Probes network reachability off the main thread and records the outcome in default shared
 * preferences. onPreExecute clears both flags. doInBackground makes three rounds of TCP connects,
 * to DNS port 53 and to the backend on port 80, and counts the failures. onPostExecute then logs,
 * shows a snackbar and sets one flag when every attempt of a kind failed. A lost internet
 * connection is reported instead of a backend failure, never alongside it.
 */
package app.support;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.com.example.szymi.R;

public class ConnectivityCheckTask extends AsyncTask<Void, Void, Void>{
    /**
     * These failure counters are filled in the background and read in onPostExecute; with three
     * rounds they stay between 0 and 3, so a byte is enough.
     */
    private byte noInternetCount = 0;
    private byte noBackendCount = 0;
    private final Activity activity;
    private final View view;

    public ConnectivityCheckTask(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * With a null view no snackbar appears, but the preference flags are still written.
     */
    private void showSnackbar(String message){
        if(view != null)
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Each connect may wait up to 500 ms, so the loop can take about 3 s. The backend hostname
        // is resolved when the address is built, outside that timeout.
        // The public DNS address is a setting (connectivity.probe.host), so runs here probe this
        // machine instead.
        for (int i = 0; i < 3; i++) { //probe public DNS and the backend 3 times each
            try {
                Socket check = new Socket();
                check.connect(new InetSocketAddress(System.getProperty("connectivity.probe.host", "8.8.8.8"), 53), 500);
                check.close();
            } catch (IOException e) {
                noInternetCount++;
            }
            try {
                Socket check = new Socket();
                check.connect(new InetSocketAddress("backend.example", 80), 500);
                check.close();
            } catch (IOException e) {
                noBackendCount++;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();

        // Greater than 2 means all three attempts failed; for example, two failures out of three
        // leave both flags false.
        if(noInternetCount > 2) {
            MailUtils.logMessage("No Internet connection", "ERR");
            showSnackbar(activity.getResources().getString(R.string.no_internet));
            editor.putBoolean("no_internet", true);
        } else if(noBackendCount > 2) {
            MailUtils.logMessage("No Backend connection", "ERR");
            showSnackbar(activity.getResources().getString(R.string.no_backend));
            editor.putBoolean("no_backend", true);
        }

        editor.apply();
    }

    @Override
    protected void onPreExecute() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();

        // Clears results from an earlier run before probing starts, so both flags read false until
        // onPostExecute decides otherwise.
        editor.putBoolean("no_internet", false);
        editor.putBoolean("no_backend", false);

        editor.apply();
    }
}
