/*
 * Wraps the platform NotificationChannel constructor in one static call that passes id, name and
 * importance through unchanged.
 */
package app.notify;

import android.app.NotificationChannel;

public abstract class ChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
