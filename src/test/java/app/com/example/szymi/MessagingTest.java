/*
 * Calls MyFirebaseMessagingService directly and checks its effects. A data message with a
 * non-empty message and a real url posts a notification whose tap opens MainActivity with that
 * url. A bad url or an empty message posts nothing, and a new token is saved in the default
 * preferences under "token".
 */
package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.com.example.szymi.fcm2.MyFirebaseMessagingService;

/** Push notifications and a new token. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /**
     * Map.of throws on a null value, so every call must give all three fields.
     */
    static Map<String, String> data(String title, String message, String url) {
        return Map.of("title", title, "message", message, "url", url);
    }

    @Test
    public void aDataMessagePostsANotificationThatOpensTheMainScreen() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage("sender", data("Burza", "Wyładowania 10 km od Ciebie", "not a url"), null));
        service.onMessageReceived(new RemoteMessage("sender", data("Burza", "", "https://app.example/a.html"), null));
        // Neither message above posts anything: one has "not a url" as its url, the other an empty
        // message.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        service.onMessageReceived(new RemoteMessage("sender", data("Burza", "Wyładowania 10 km od Ciebie", "https://app.example/a.html"), null));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Burza", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://app.example/a.html", tap.getStringExtra("url"));

        service.onMessageReceived(new RemoteMessage("sender", data("Grad", "Grad 5 km od Ciebie", "https://app.example/b.html"), null));
        // After a second message, the first notification listed has a tap intent that carries the
        // new b.html url.
        tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("https://app.example/b.html", tap.getStringExtra("url"));
    }

    @Test
    public void aNewTokenIsStored() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("tok-1234567890");
        assertEquals("tok-1234567890", MainActivityTest.prefs().getString("token", null));
    }
}
