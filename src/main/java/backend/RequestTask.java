package backend;

import android.app.Activity;

/**
 * Sends a request off the main thread and hands the response to the listener on the main thread.
 */
public class RequestTask {

    private final Request request;
    private final Request.ResponseListener listener;
    private final Activity activity;

    public RequestTask(Request request, Request.ResponseListener listener, Activity activity) {
        this.request = request;
        this.listener = listener;
        this.activity = activity;
    }

    public void execute() {
        new Thread(() -> {
            Response response = request.send();
            activity.runOnUiThread(() -> listener.onResponse(response));
        }).start();
    }
}
