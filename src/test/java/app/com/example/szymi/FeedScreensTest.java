/*
 * Drives MainActivity's news, knowledge and video screens against RSS files served under
 * url/and7/. open selects a bottom-bar item and returns a view of the fragment now shown. recreate
 * detaches and reattaches that fragment so its view, and its load, happen again. Each test expects
 * lists to fill from the feed, a tap to open WebActivity, a missing feed to give one placeholder
 * entry, and a changed feed to show after a new view.
 */
package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

/** The news, knowledge and video screens fed by the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedScreensTest {

    /**
     * Selecting the item fires MainActivity's listener; the idle lets the committed replacement
     * run before the container is looked up.
     */
    static <T extends android.view.View> T open(MainActivity activity, int item, int view) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(item);
        Backend.await(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView().findViewById(view);
    }

    /** Gives the shown screen a new view, as a return to it does, and lets it load again. */
    static <T extends android.view.View> T recreate(MainActivity activity, int view) throws Exception {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // commitNow applies each step at once. Detaching destroys the view but keeps the fragment
        // instance, and attaching builds a new view.
        activity.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
        Backend.await(() -> true);
        return shown.requireView().findViewById(view);
    }

    @Test
    public void newsFillTheListAndATapOpensTheLink() throws Exception {
        // Served before launch, so the feed is in place when the screen first loads.
        Backend.serve("url/and7/news.xml", Backend.rss("Burze nad Mazowszem", "https://app.example/n1.html", "Grad", "https://app.example/n2.html"));
        MainActivity activity = MainActivityTest.launch();
        RecyclerView list = open(activity, R.id.nav_news, R.id.recycler);
        // Both counts are awaited because rows are laid out after the adapter has its data.
        Backend.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Grad", ((TextView) list.getChildAt(1).findViewById(R.id.feed_title)).getText().toString());
        // The tap goes through FeedAdapter.openLink, so the second row's link is the expected
        // url_param.
        list.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/n2.html", web.getStringExtra("url_param"));

        // A third item is added; the list already shown keeps two until its view is rebuilt.
        Backend.serve("url/and7/news.xml", Backend.rss("Burze nad Mazowszem", "https://app.example/n1.html", "Grad", "https://app.example/n2.html", "Szkwał", "https://app.example/n3.html"));
        RecyclerView again = recreate(activity, R.id.recycler);
        Backend.await(() -> again.getAdapter().getItemCount() == 3 && again.getChildCount() == 3);
        // Order follows the feed, so the first item stays first.
        assertEquals("Burze nad Mazowszem", ((TextView) again.getChildAt(0).findViewById(R.id.feed_title)).getText().toString());
    }

    @Test
    public void knowledgeFillsTheListAndAFailingFeedGivesOneEntry() throws Exception {
        Backend.serve("url/and7/knowledge.xml", Backend.rss("Czym jest superkomórka", "https://app.example/k1.html", "Szkwał", "https://app.example/k2.html", "Trąba", "https://app.example/k3.html"));
        RecyclerView list = open(MainActivityTest.launch(), R.id.nav_knowledge, R.id.recycler);
        Backend.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        // With the file gone, a newly launched screen is expected to show just the placeholder
        // row.
        Files.deleteIfExists(Backend.folder.resolve("url/and7/knowledge.xml"));
        MainActivity activity = MainActivityTest.launch();
        RecyclerView failed = open(activity, R.id.nav_knowledge, R.id.recycler);
        Backend.await(() -> failed.getAdapter().getItemCount() == 1 && failed.getChildCount() == 1);
        assertEquals("Nie mogę teraz załadować danych ;(", ((TextView) failed.getChildAt(0).findViewById(R.id.feed_title)).getText().toString());

        // Serving the file again and rebuilding the view shows two items, so an earlier failure is
        // not kept.
        Backend.serve("url/and7/knowledge.xml", Backend.rss("Szkwał", "https://app.example/k2.html", "Trąba", "https://app.example/k3.html"));
        RecyclerView again = recreate(activity, R.id.recycler);
        Backend.await(() -> again.getAdapter().getItemCount() == 2 && again.getChildCount() == 2);
        assertEquals("Szkwał", ((TextView) again.getChildAt(0).findViewById(R.id.feed_title)).getText().toString());
    }

    @Test
    public void videoFeedIsPickedByTheCounters() throws Exception {
        // video_new.xml and video_acc.xml are present and video.xml is absent, so the count on
        // each launch shows which feed was picked.
        Backend.serve("url/and7/video_new.xml", Backend.rss("Nowy", "https://app.example/v1.mp4", "Drugi", "https://app.example/v2.mp4"));
        Backend.serve("url/and7/video_acc.xml", Backend.rss("Stały", "https://app.example/v3.mp4", "Wał", "https://app.example/v4.mp4", "Szelf", "https://app.example/v5.mp4"));
        Files.deleteIfExists(Backend.folder.resolve("url/and7/video.xml"));
        ViewPager2 pager = open(MainActivityTest.launch(), R.id.nav_video, R.id.pager);
        // The pager gets its adapter only after loading, hence the null check.
        Backend.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);

        // Raised before the next launch; that launch is expected to show the three items of
        // video_acc.xml.
        MainActivityTest.prefs().edit().putInt("open_counter", 30).commit();
        ViewPager2 regular = open(MainActivityTest.launch(), R.id.nav_video, R.id.pager);
        Backend.await(() -> regular.getAdapter() != null);
        assertEquals(3, regular.getAdapter().getItemCount());

        // The launch after that is expected to pick video.xml, which is absent, giving one entry.
        MainActivity activity = MainActivityTest.launch();
        ViewPager2 failed = open(activity, R.id.nav_video, R.id.pager);
        Backend.await(() -> failed.getAdapter() != null);
        assertEquals(1, failed.getAdapter().getItemCount());

        Backend.serve("url/and7/video.xml", Backend.rss("Szkwał", "https://app.example/v6.mp4", "Grad", "https://app.example/v7.mp4"));
        ViewPager2 again = recreate(activity, R.id.pager);
        Backend.await(() -> again.getAdapter() != null);
        assertEquals(2, again.getAdapter().getItemCount());
    }
}
