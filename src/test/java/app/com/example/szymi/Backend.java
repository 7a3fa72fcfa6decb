/*
 * Shares one StubBackend among all tests through a static field and lets tests place files in the
 * folder it serves. serve writes a file at a relative path, rss builds a minimal RSS 2.0 body, and
 * await drives Robolectric's main looper while background threads finish.
 */
package app.com.example.szymi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** The stub backend, started once for all tests, serving a folder that the tests fill. */
final class Backend {
    static final Path folder = Path.of("target", "stub-www");
    private static StubBackend server;

    /**
     * Creates the server on first use; after stop, the next call starts a new one.
     */
    static synchronized StubBackend get() throws Exception {
        if (server == null) {
            Files.createDirectories(folder);
            server = new StubBackend(folder);
        }
        return server;
    }

    static synchronized void stop() throws Exception {
        get().stop();
        server = null;
    }

    /**
     * For example, "url/and7/news.xml" is written to target/stub-www/url/and7/news.xml, with
     * missing folders created.
     */
    static void serve(String path, String content) throws Exception {
        get();
        Path file = folder.resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, content);
    }

    /**
     * Arguments come in pairs: even indexes are titles, odd ones links. An odd count throws on the
     * last title. Titles and links are inserted as given, and every item gets the same enclosure.
     */
    static String rss(String... titlesAndLinks) {
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>t</title>");
        for (int i = 0; i < titlesAndLinks.length; i += 2) {
            rss.append("<item><title>").append(titlesAndLinks[i]).append("</title><link>").append(titlesAndLinks[i + 1])
                    .append("</link><enclosure url=\"https://app.example/none.jpg\" type=\"image/jpeg\"/></item>");
        }
        return rss.append("</channel></rss>").toString();
    }

    /** Runs the main looper, then until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // `() -> true` idles the looper once and returns. Otherwise it sleeps 20 ms between idles
        // so worker threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
