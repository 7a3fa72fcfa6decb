/*
 * Receives Firebase Cloud Messaging messages, turns a data payload into a tappable notification,
 * and stores each refreshed registration token. onMessageReceived takes the title, message, url
 * and imgUrl keys from the data map and passes them to showNotification. showNotification loads a
 * large icon, builds a notification that opens MainActivity with the url as an extra, and posts
 * it. onNewToken hands the token to saveToken, which writes it to default shared preferences under
 * "token", the key LocationService reads before it reports a location.
 */
package app.com.example.szymi.fcm2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import app.com.example.szymi.MainActivity;
import app.com.example.szymi.R;
import app.support.MailUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag for this service; saveToken also passes it to MailUtils.logMessage.
     */
    private static final String TAG = "FCM";
    /**
     * User-visible channel name used when the channel is created on Android 8.0 and later; the
     * channel id comes from a string resource.
     */
    private static final String channelName = "Weather Alerts";

    public MyFirebaseMessagingService() {
    }

    /**
     * Returns true only when the text parses as a URL and that URL also converts to a URI. Any
     * exception, including one from a null or malformed string, yields false, so callers can pass
     * raw payload values.
     */
    public static boolean isValidUrl(String urlString) {                            // Check if valid url
        try {
            URL url = new URL(urlString);
            url.toURI();
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    private boolean showNotification(String title, String txt, String urlAddr, String imgUrl) throws IOException {

        // Large icon for the notification: the downloaded image when imgUrl is a valid URL,
        // otherwise the bundled logo.
        Bitmap bigPicture = null;

        if (imgUrl != "") {
            if (isValidUrl(imgUrl)) {
                URL url = new URL(imgUrl);                                              // Open stream and decode to bmp
                // The download runs on the thread that called onMessageReceived. An IOException
                // here leaves the method before any notification is built and reaches the catch in
                // onMessageReceived.
                try (InputStream in = FirebasePerfUrlConnection.openStream(url)) {
                    bigPicture = BitmapFactory.decodeStream(in);
                }
            } else bigPicture = BitmapFactory.decodeResource(getResources(), R.drawable.logo_bz3);
        } else bigPicture = BitmapFactory.decodeResource(getResources(), R.drawable.logo_bz3);

        // Nothing is posted unless the url is valid and the title and text are non-empty, yet the
        // method still returns true.
        if (isValidUrl(urlAddr) && !"".equals(title) && !"".equals(txt))                 // Check valid urls and show
        {
            Intent intent = new Intent(this, MainActivity.class);       // Call this activity
            // If MainActivity is already in the task, the activities above it are finished so it
            // comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("url", urlAddr);                            // Pass the given URL to the activity
            // A mutability flag is required from Android 12 on. ONE_SHOT lets the tap fire this
            // intent only once. UPDATE_CURRENT puts this message's url into a pending intent that
            // an earlier, untapped notification left.
            PendingIntent mIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.ic_stat_splogo)
                            .setLargeIcon(bigPicture)
                            .setColor(getResources().getColor(R.color.logo_color))
                            .setContentTitle(title)
                            .setContentText(txt)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(txt))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(mIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { 				// Create channel to show notifications.
                // Creating a channel whose id already exists does not add a second channel, so
                // this can run for every notification.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
            }
            // The fixed id 0 means each new notification replaces the one still shown from an
            // earlier message.
            notificationManager.notify(0, notificationBuilder.build());
        }
        return true;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Only data messages reach showNotification; a notification-only payload is just logged
        // below.
        if ((remoteMessage.getData().size() > 0) ) {
            // If message is received, unpack
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            try {
                showNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"), remoteMessage.getData().get("url"), remoteMessage.getData().get("imgUrl")); // Call to display
            } catch (IOException e) {
                // A failed image download is only printed, so that message shows no notification.
                e.printStackTrace();
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }



    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d("ContentValues", "Refreshed token: " + token);

        saveToken(token);
    }

    public void saveToken(String token) {
        // The token must have at least 11 characters or substring throws; only this prefix reaches
        // the log, while the full token is stored.
        String representation = token.substring( 0, 11 );
        String shortened = representation + "...";
        MailUtils.logMessage("Token obtained: " + shortened, TAG);       // Log token
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(this).edit();
        pref.putString("token", token);
        pref.apply();
    }


}
