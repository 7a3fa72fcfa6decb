/*
 * Hosts the app's preference screen and keeps notification settings in step with a backend and
 * with Firebase Cloud Messaging topics. The activity shows the preference fragment in
 * setting_container and warns when no FCM token is stored. Back leads to MainActivity. While
 * resumed, the fragment handles preference changes: each relevant change sends the full set of
 * notification flags and the strike radius to the backend, and subscribes or unsubscribes topics
 * named from the app version, a stored random number and a category. The field topicType carries
 * that category into updateTopicSubscription, so it is set just before each call.
 */
package app.com.example.szymi.myapplication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import app.com.example.szymi.MainActivity;
import app.com.example.szymi.R;
import app.support.MailUtils;
import backend.Request;
import backend.RequestTask;
import backend.Response;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Using replace rather than add keeps one settings fragment in the container when onCreate
     * runs again after a configuration change and the system has restored the previous fragment.
     */
    public void showSettingsFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.setting_container, new SettingsFragment());
        transaction.commit();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started explicitly, so Back lands there
        // whichever screen opened settings.
        Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        showSettingsFragment();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        // "no_value" is the default for an absent token key, so a missing token triggers the
        // snackbar and the FCM log line; the settings screen still opens.
        if (sp.getString("token","no_value").equals("no_value"))
        {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.fcm_token_fail, Snackbar.LENGTH_LONG);
            snackbar.show();
            MailUtils.logMessage("No token on this device!","FCM");
        }
    }
    public static class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Category suffix of the FCM topic, read when updateTopicSubscription runs. It keeps the
         * last value assigned and stays empty until a category or strikes key changes.
         */
        String topicType = "";
        /**
         * Builds the topic from the app version, thread_random (0 when unset) and topicType,
         * joined by dashes. For example, version 42, thread_random 7 and "forecast" give
         * "42-7-forecast". The Firebase task finishes later; its listeners only show a snackbar
         * and log, with no retry and no stored outcome.
         */
        private void updateTopicSubscription(boolean subscribe) {
            // requireNonNull throws NullPointerException if the fragment is no longer attached to
            // an activity.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Objects.requireNonNull(getActivity()));
            // topicString is a local captured by the listeners, so each callback reports its own
            // topic even after topicType is reassigned for a following call, as in the
            // strikes_notification branches.
            String topicString = Integer.toString(MainActivity.getAppVersion()) + "-" + sp.getInt("thread_random", 0) + "-" + topicType;
            Task<Void> topicTask;
            if (subscribe) {
                MailUtils.logMessage("Trying to subscribe to topic:" + topicString,"FCM");
                topicTask = FirebaseMessaging.getInstance().subscribeToTopic(topicString);
                topicTask.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // onComplete runs for every outcome, so this line is logged each time; the
                        // success test below decides whether a failure is reported.
                        MailUtils.logMessage("OK Subscribed to topic:" + topicString,"FCM");

                        if (!task.isSuccessful()) {
                            // The snackbar needs the fragment's view; after the screen is left
                            // the failure is only logged.
                            if (getView() != null) {
                                Snackbar snackbar = Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG);
                                snackbar.show();
                            }
                            MailUtils.logMessage("Failed subscribe to topic:" + topicString,"FCM");
                        }
                    }
                });
                // The cancel and failure listeners repeat the snackbar-and-log reporting. Each
                // checks getView because the task may end after the view is gone.
                topicTask.addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        if (getView() != null) {
                            Snackbar snackbar = Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG);
                            snackbar.show();
                        }
                        MailUtils.logMessage("Failed unSubscribe to topic:" + topicString,"FCM");
                    }
                });
                topicTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (getView() != null) {
                            Snackbar snackbar = Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG);
                            snackbar.show();
                        }
                        MailUtils.logMessage("Failed unSubscribe to topic:" + topicString,"FCM");
                    }
                });

            } else {
                MailUtils.logMessage("Trying to unSubscribe from topic:" + topicString,"FCM");
                // Same as the subscribe branch, using unsubscribeFromTopic with the same
                // reporting.
                topicTask = FirebaseMessaging.getInstance().unsubscribeFromTopic(topicString);
                topicTask.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        MailUtils.logMessage("OK unSubscribed to topic:" + topicString,"FCM");

                        if (!task.isSuccessful()) {
                            if (getView() != null) {
                                Snackbar snackbar = Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG);
                                snackbar.show();
                            }
                            MailUtils.logMessage("Failed unSubscribe to topic:" + topicString,"FCM");
                        }
                    }
                });
                topicTask.addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        if (getView() != null) {
                            Snackbar snackbar = Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG);
                            snackbar.show();
                        }
                        MailUtils.logMessage("Failed unSubscribe to topic:" + topicString,"FCM");
                    }
                });
                topicTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (getView() != null) {
                            Snackbar snackbar = Snackbar.make(getView(), R.string.settings_empty_place, Snackbar.LENGTH_LONG);
                            snackbar.show();
                        }
                        MailUtils.logMessage("Failed unSubscribe to topic:" + topicString,"FCM");
                    }
                });

            }
        }
        /**
         * Flags are sent as 0 or 1 and joined into the query without URL encoding. regKey may be
         * "no_value" when no token is stored. Example: token abc, strikes and articles on, others
         * off, radius 50, version 42 give
         * reg_key=abc&strike_notif=1&forecast_notif=0&radius=50&articles_on=1&knowledge_on=0&version=42.
         */
        private void sendSettingsToBackend(String regKey, int notifStrikes, int notifForecast,
                                           int strikeRadius, int notifArticles, int notifKnowledge) {
            String request_url = "https://storm-app.example/url/and5/save_notif.php?reg_key=" +
                    regKey + "&strike_notif=" + notifStrikes
                    + "&forecast_notif=" + notifForecast +
                    "&radius=" + strikeRadius+
                    "&articles_on=" + notifArticles
                    + "&knowledge_on="+ notifKnowledge
                    +"&version="+ Integer.toString(MainActivity.getAppVersion());


            MailUtils.logMessage("Backend req: " + request_url,"BACK");

            new RequestTask(new Request(request_url), new Request.ResponseListener() {
                @Override
                public void onResponse(Response response) {
                    // Only HTTP 200 counts as success. Either way the result is only logged, so
                    // after a failed save the local preference stays changed.
                    if (response.code == 200) {
                        MailUtils.logMessage("Backend returned: " + response.body,"BACK");
                    } else {
                        MailUtils.logMessage("Backend return failed. Code: "+response.code+" body: " + response.body,"BACK");
                    }
                }
            }, getActivity()).execute();
        }

        @Override
        public void onPause() {
            super.onPause();
            // Pairs with the registration in onResume, so changes are handled only while the
            // screen is in the foreground. Edits made while paused are not sent.
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // The token and the connectivity flags come from the default preferences. Changed
            // values are read from the sharedPreferences passed to the listener.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Objects.requireNonNull(getActivity()));
            String regKey = sp.getString("token", "no_value");

            // When no_internet or no_backend is set, the change stays saved locally but nothing is
            // sent and no topic is touched. The view exists between onResume and onPause, when
            // this listener is registered.
            if (sp.getBoolean("no_internet", false)) {
                Snackbar snackbar = Snackbar.make(Objects.requireNonNull(getView()), R.string.settings_no_internet, Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            }

            if (sp.getBoolean("no_backend", false)) {
                Snackbar snackbar = Snackbar.make(Objects.requireNonNull(getView()), R.string.settings_no_backend, Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            }
            // strike_radius is stored as a string. parseInt throws NumberFormatException on
            // non-numeric text, and "50" is used when the key is absent. strike_notif follows
            // strikes_notification here and for the categories below.
            if (key.equals("strike_radius")) {
                sendSettingsToBackend(regKey,
                        sharedPreferences.getBoolean("strikes_notification", false) ? 1 : 0,
                        sharedPreferences.getBoolean("weather_forecast", false) ? 1 : 0,
                        Integer.parseInt(Objects.requireNonNull(sharedPreferences.getString(key, "50"))),
                        sharedPreferences.getBoolean("articles_notification", false) ? 1 : 0,
                        sharedPreferences.getBoolean("knowledge_notification", false) ? 1 : 0
                );
            }
            // For a category key, topicType is set to that category before updateTopicSubscription
            // reads it.
            if (key.equals("articles_notification") || key.equals("knowledge_notification") || key.equals("weather_forecast")) {
                if (key.equals("weather_forecast"))
                    topicType = "forecast";
                if (key.equals("articles_notification"))
                    topicType = "articles";
                if (key.equals("knowledge_notification"))
                    topicType = "knowledge";
                // Topic state is changed before the backend call, and only while strike alerts
                // are on. Both calls are asynchronous and do not wait for each other.
                if (sharedPreferences.getBoolean("strikes_notification", false))
                    updateTopicSubscription(sharedPreferences.getBoolean(key, true));
                // The backend always receives all flags and the radius, not only the changed one,
                // so each request replaces the stored settings as a whole.
                sendSettingsToBackend(regKey, sharedPreferences.getBoolean("strikes_notification", false) ? 1 : 0,
                        sharedPreferences.getBoolean("weather_forecast", false) ? 1 : 0,
                        Integer.parseInt(Objects.requireNonNull(sharedPreferences.getString("strike_radius", "50"))),
                        sharedPreferences.getBoolean("articles_notification", false) ? 1 : 0,
                        sharedPreferences.getBoolean("knowledge_notification", false) ? 1 : 0
                );
            }

            // Turning strike alerts on sends strike_notif 1, then subscribes each category that is
            // on and leaves the others alone. Here getBoolean(key, false) is true, so each call
            // subscribes.
            if (key.equals("strikes_notification") && sharedPreferences.getBoolean(key, false)) {


                sendSettingsToBackend(regKey,
                        1,
                        sharedPreferences.getBoolean("weather_forecast", false) ? 1 : 0,
                        Integer.parseInt(Objects.requireNonNull(sharedPreferences.getString("strike_radius", "50"))),
                        sharedPreferences.getBoolean("articles_notification", false) ? 1 : 0,
                        sharedPreferences.getBoolean("knowledge_notification", false) ? 1 : 0

                );
                MailUtils.logMessage("Notif ON","NOTIF");
                if (sp.getBoolean("weather_forecast", false)) {
                    topicType = "forecast";
                    updateTopicSubscription(sharedPreferences.getBoolean(key, false));
                }
                if (sp.getBoolean("articles_notification", false)) {
                    topicType = "articles";
                    updateTopicSubscription(sharedPreferences.getBoolean(key, false));
                }
                if (sp.getBoolean("knowledge_notification", false)) {
                    topicType = "knowledge";
                    updateTopicSubscription(sharedPreferences.getBoolean(key, false));
                }

            }
            // Turning strike alerts off sends 0 for strikes and every category but keeps the
            // radius, and unsubscribes only the categories that are on. The category preferences
            // stay on, so turning strikes back on subscribes the same set again.
            if (key.equals("strikes_notification") && !sharedPreferences.getBoolean(key, false)) {
                sendSettingsToBackend(regKey,
                        0,
                        0,
                        Integer.parseInt(Objects.requireNonNull(sharedPreferences.getString("strike_radius", "50"))),
                        0,
                        0

                );
                MailUtils.logMessage("Notif OFF","NOTIF");
                if (sharedPreferences.getBoolean("weather_forecast", false)){
                    topicType = "forecast";
                    updateTopicSubscription(false);
                }
                if (sharedPreferences.getBoolean("articles_notification", false)) {
                    topicType = "articles";
                    updateTopicSubscription(false);
                }
                if (sharedPreferences.getBoolean("knowledge_notification", false)) {
                    topicType = "knowledge";
                    updateTopicSubscription(false);
                }


            }
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Builds the screen from R.xml.preferences; a non-null rootKey selects a nested screen
            // by its key.
            setPreferencesFromResource(R.xml.preferences, rootKey);

        }
    }
}
