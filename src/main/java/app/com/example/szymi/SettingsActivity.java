/*
 * Hosts the app's settings screen and turns each notification preference change into a backend
 * request carrying the whole notification state, plus Firebase Cloud Messaging topic subscriptions
 * for each category. The activity puts the nested fragment into its container. When no FCM token
 * is stored, it warns the user. On back, it resets the main screen's menu icon if strike
 * notifications are off. The fragment handles preference changes only between onResume and
 * onPause. Its onSharedPreferenceChanged assigns the shared field topic_suffix before each
 * updateTopicSubscription call, because that method reads the field to build the topic name.
 */
package app.com.example.szymi;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import backend.Request;
import backend.RequestTask;
import app.support.MailUtils;

public class SettingsActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate and read by onBackPressed to decide on the icon reset.
     */
    SharedPreferences prefs;

    /**
     * Static so it can be passed to runOnUiThread as a method reference; it changes the menu item
     * held statically by MainActivity and loads the drawable through MainActivity's static
     * context, not this activity.
     */
    private static void setMainIcon() {
        MainActivity.getOptionsMenuItem().setIcon(ContextCompat.getDrawable(MainActivity.getAppContext(), R.drawable.ic_notifications_white_24dp));
    }

    /**
     * replace, not add, swaps out whatever is already in setting_container, so each call leaves
     * one settings fragment there.
     */
    public void showSettingsFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.setting_container,new SettingsActivity.SettingsFragment())
                .commit();
    }

    @Override
    public void onBackPressed(){
        // A missing entry counts as off, so the bell icon is restored unless strikes_notification
        // is stored as true.
        if (!prefs.getBoolean("strikes_notification", false)){
            runOnUiThread(SettingsActivity::setMainIcon);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        showSettingsFragment();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Read here so the token check below and onBackPressed share one instance of the default
        // preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        //show a back arrow in title
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        //some customization
        Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        getWindow().setStatusBarColor(getResources().getColor(R.color.color1));
        // "no_value" acts as both default and marker, so the snackbar and the FCM log entry appear
        // on every creation of this screen until a token is saved.
        if (prefs.getString("token", "no_value").equals("no_value")){
            Snackbar.make(this.findViewById(android.R.id.content), R.string.fcm_token_fail, Snackbar.LENGTH_LONG).show();
            MailUtils.logMessage("No token on this device!", "FCM");
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow is routed through onBackPressed so the icon reset there also runs for it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registered as a listener on its own preference store; each change leads to backend requests
     * and topic updates.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Shared between the change handler and updateTopicSubscription; it starts empty and holds
         * the last category assigned.
         */
        String topic_suffix = "";

        @Override
        public void onCreatePreferences(Bundle bundle, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }

        @Override
        public void onPause() {
            super.onPause();
            // Paired with the registration in onResume, so changes made while the fragment is
            // paused are not handled.
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }


        /**
         * The URL is built by plain concatenation: flags are 0 or 1, radius is an int, and the app
         * version comes from MainActivity. For example, radius 25 with only knowledge on gives
         * "...&strike_notif=1&forecast_notif=0&radius=25&articles_on=0&knowledge_on=1&version=...".
         * The request runs asynchronously. Only a non-200 reply is logged, with its code and body,
         * and nothing is retried.
         */
        private void sendBackendRequest(String regKey, int onOff, int forecast, int radius, int articles, int knowledge) {
            String url = "https://backend.example/url/and6/save_notif.php?reg_key=" + regKey +
                    "&strike_notif=" + onOff + "&forecast_notif=" + forecast + "&radius=" + radius +
                    "&articles_on=" + articles + "&knowledge_on=" + knowledge + "&version=" + Integer.toString(MainActivity.getAppVersion());

            MailUtils.logMessage("Backend req: " + url , "BACK");
            Request request = new Request(url);
            RequestTask backendRequest = new RequestTask(request, response -> {
                if (response.code != 200) {
                    MailUtils.logMessage("Backend return failed. Code: " + response.code + " body: " + response.body, "BACK");
                }
            }, this.getActivity());
            backendRequest.execute();
        }

        private void updateTopicSubscription(boolean state) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
            // The topic is version-thread_random-suffix. For example, version 42, thread_random 7
            // and suffix "articles" give "42-7-articles". A missing thread_random counts as 0. The
            // name is captured here, so later changes to topic_suffix do not alter the logs of
            // pending tasks.
            String main_topic = MainActivity.getAppVersion() + "-"
                    + prefs.getInt("thread_random", 0) + "-" + topic_suffix;

            if (state) {
                MailUtils.logMessage("Trying to subscribe to topic:" + main_topic, "FCM");
                // Every failure path shows the same snackbar, while the fragment still has its
                // view; a task that ends after the screen is left is only logged.
                FirebaseMessaging.getInstance().subscribeToTopic(main_topic)
                        .addOnCompleteListener(task -> {
                            if (!task.isSuccessful()) {
                                if (getView() != null) Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG).show();
                                MailUtils.logMessage("Failed subscribe to topic:" + main_topic, "FCM");
                            } else {
                                MailUtils.logMessage("OK Subscribed to topic:" + main_topic, "FCM");
                            }
                        })
                        .addOnCanceledListener(() -> {
                            if (getView() != null) Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG).show();
                            MailUtils.logMessage("Failed unSubscribe to topic:" + main_topic, "FCM");
                        })
                        .addOnFailureListener(e -> {
                            if (getView() != null) Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG).show();
                            MailUtils.logMessage("Failed unSubscribe to topic:" + main_topic, "FCM");
                        });
            } else {
                MailUtils.logMessage("Trying to unSubscribe from topic:" + main_topic, "FCM");
                // Mirrors the subscribe branch. A task that fails also completes, so both the
                // completion listener and the failure listener run for it.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(main_topic)
                        .addOnCompleteListener(task -> {
                            if (!task.isSuccessful()) {
                                if (getView() != null) Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG).show();
                                MailUtils.logMessage("Failed unSubscribe to topic:" + main_topic, "FCM");
                            } else {
                                MailUtils.logMessage("OK unSubscribed to topic:" + main_topic, "FCM");
                            }
                        })
                        .addOnCanceledListener(() -> {
                            if (getView() != null) Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG).show();
                            MailUtils.logMessage("Failed unSubscribe to topic:" + main_topic, "FCM");
                        })
                        .addOnFailureListener(e -> {
                            if (getView() != null) Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG).show();
                            MailUtils.logMessage("Failed unSubscribe to topic:" + main_topic, "FCM");
                        });
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Throws if the fragment is no longer attached to an activity. The environment flags
            // below are read from this store, not from the listener's argument.
            SharedPreferences ready_prefs = PreferenceManager.getDefaultSharedPreferences(Objects.requireNonNull(getActivity()));

            // The changed value stays saved, but neither this block nor the next sends a request
            // or changes a topic for it.
            if (ready_prefs.getBoolean("no_internet", false)) {
                Snackbar.make(this.requireView(), R.string.settings_no_internet, Snackbar.LENGTH_LONG).show();
                return;
            }

            if (ready_prefs.getBoolean("no_backend", false)) {
                Snackbar.make(this.requireView(), R.string.settings_no_backend, Snackbar.LENGTH_LONG).show();
                return;
            }
            // A device without a stored token sends the literal "no_value".
            String token_id = ready_prefs.getString("token", "no_value");

            // A radius change sends strike_notif as strikes_notification stands. strike_radius must
            // hold an integer string, or parseInt throws NumberFormatException. "50" is used only
            // when the entry is absent.
            if (key.equals("strike_radius")) {
                // For example, strike_radius "25" sends radius=25 together with the current four
                // flags.
                sendBackendRequest(token_id,(prefs.getBoolean("strikes_notification", false)) ? 1 : 0, (prefs.getBoolean("weather_forecast", false)) ? 1 : 0, Integer.parseInt(Objects.requireNonNull(prefs.getString(key, "50"))),
                        (prefs.getBoolean("articles_notification", false)) ? 1 : 0, (prefs.getBoolean("knowledge_notification", false)) ? 1 : 0);
            }
            // Toggling a category changes only that category's topic, and only while
            // strikes_notification is on. It then resends the whole state.
            if (key.equals("articles_notification") || key.equals("knowledge_notification") || key.equals("weather_forecast")) {
                //choose suffix
                if (key.equals("weather_forecast")) {
                    topic_suffix = "forecast";
                }
                if (key.equals("articles_notification")) {
                    topic_suffix = "articles";
                }
                if (key.equals("knowledge_notification")) {
                    topic_suffix = "knowledge";
                }
                if (prefs.getBoolean("strikes_notification", false)) {
                    // The key was just written, so its value decides between subscribe (true) and
                    // unsubscribe (false). The true default applies only when the entry was
                    // removed.
                    updateTopicSubscription(prefs.getBoolean(key, true));
                }

                // Sent even while strikes_notification is off; strike_notif is then 0.
                sendBackendRequest(token_id,(prefs.getBoolean("strikes_notification", false)) ? 1 : 0, (prefs.getBoolean("weather_forecast", false)) ? 1 : 0, Integer.parseInt(Objects.requireNonNull(prefs.getString("strike_radius", "50"))),
                        (prefs.getBoolean("articles_notification", false)) ? 1 : 0,(prefs.getBoolean("knowledge_notification", false)) ? 1 : 0);
            }

            // This branch and the one below test opposite values of the same key, so only one of
            // them runs for a given change.
            if (key.equals("strikes_notification")) {
                if (prefs.getBoolean(key, false)){
                    // Turning strikes on sends strike_notif=1 and then subscribes each category
                    // stored as on. Each category's suffix is assigned before its call, and up to
                    // three subscriptions may be in flight at once, each with its own topic.
                    sendBackendRequest(token_id,1, (prefs.getBoolean("weather_forecast", false)) ? 1 : 0, Integer.parseInt(Objects.requireNonNull(prefs.getString("strike_radius", "50"))),
                            (prefs.getBoolean("articles_notification", false)) ? 1 : 0, (prefs.getBoolean("knowledge_notification", false)) ? 1 : 0);
                    MailUtils.logMessage("Notif ON", "NOTIF");
                    //go trough every item on notification
                    if (ready_prefs.getBoolean("weather_forecast", false)){
                        topic_suffix = "forecast";
                        updateTopicSubscription(prefs.getBoolean(key, false));
                    }
                    if (ready_prefs.getBoolean("articles_notification", false)){
                        topic_suffix = "articles";
                        updateTopicSubscription(prefs.getBoolean(key, false));
                    }
                    if (ready_prefs.getBoolean("knowledge_notification", false)){
                        topic_suffix = "knowledge";
                        updateTopicSubscription(prefs.getBoolean(key, false));
                    }
                }
            }
            if (key.equals("strikes_notification")) {
                if (!prefs.getBoolean(key, false)){
                    // Turning strikes off sends every flag as 0 but keeps the radius. The category
                    // preferences stay on, so switching strikes back on resubscribes them in the
                    // branch above.
                    sendBackendRequest(token_id,0, 0, Integer.parseInt(Objects.requireNonNull(prefs.getString("strike_radius", "50"))), 0, 0);
                    MailUtils.logMessage("Notif OFF", "NOTIF");
                    //go trough every item on notification
                    if (prefs.getBoolean("weather_forecast", false)){
                        topic_suffix = "forecast";
                        // false is passed explicitly, so each category that is still on is
                        // unsubscribed.
                        updateTopicSubscription(false);
                    }
                    if (prefs.getBoolean("articles_notification", false)){
                        topic_suffix = "articles";
                        updateTopicSubscription(false);
                    }
                    if (prefs.getBoolean("knowledge_notification", false)){
                        topic_suffix = "knowledge";
                        updateTopicSubscription(false);
                    }
                }
            }
        }
    }
}
