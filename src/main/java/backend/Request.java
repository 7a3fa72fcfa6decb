/*
 * Fetches one URL with HttpURLConnection and turns the outcome into a Response, so an I/O failure
 * reaches the caller as a value and not as an exception.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A GET request to the backend.
 */
public class Request {

    public interface ResponseListener {
        void onResponse(Response response);
    }

    private final String url;

    public Request(String url) {
        this.url = url;
    }

    /**
     * Makes the request; a connection that fails gives the code -1 and the error as the body.
     */
    Response send() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // getResponseCode performs the connect and the wait for the status line, each bounded
            // by the 15-second timeouts set above.
            int code = connection.getResponseCode();
            // Status 400 and above reads the error stream so an error page's body is kept. That
            // stream can be null when there is no body, hence the null check below.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(body);
                in.close();
            }
            connection.disconnect();
            // The body is decoded as UTF-8 whatever charset the server declares.
            return new Response(code, body.toString("UTF-8"));
        } catch (IOException e) {
            // -1 can't be an HTTP status, so callers can tell a network failure from a server
            // answer.
            return new Response(-1, e.toString());
        }
    }
}
