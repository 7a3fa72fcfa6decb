package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Cloud Messaging's topic calls (FCM needs Google Play services and Google's
 * servers): keeps this device's topic set as the server would, fails the task for a topic name
 * that FCM refuses, and logs each change under the tag FirebaseMessaging.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private final Set<String> topics = new TreeSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return change(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return change(topic, false);
    }

    private synchronized Task<Void> change(String topic, boolean subscribe) {
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        if (subscribe) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
        Log.i("FirebaseMessaging", (subscribe ? "subscribed to " : "unsubscribed from ") + topic + ", topics: " + topics);
        return Tasks.forResult(null);
    }
}
