package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.fragment.KnowledgeFragment;
import ui.fragment.NewsFragment;
import ui.fragment.VideoFragment;
import ui.fragment.WebFragment;
import ui.fragment.WebPageFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void screensSwitch() throws Exception {
        Backend.get();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(DefaultIntro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_nav);
        int[] items = {R.id.nav_page, R.id.nav_news, R.id.nav_knowledge, R.id.nav_video, R.id.nav_map};
        Class<?>[] screens = {WebPageFragment.class, NewsFragment.class, KnowledgeFragment.class, VideoFragment.class, WebFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            Backend.await(() -> true);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            assertEquals(screens[i], shown.getClass());
        }
    }
}
