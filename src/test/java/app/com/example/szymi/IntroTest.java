/*
 * Walks DefaultIntro and DefaultIntro_background slide by slide through their button labels. It
 * checks which permissions each step requests and which flags the last button stores, then reruns
 * each intro with a permission already granted to reach its other slides. shows looks for text
 * anywhere in the window; next clicks the first Button with the label, idles, and returns the last
 * requested permissions or null.
 */
package app.com.example.szymi;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The first-run and background-location intros. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static String[] next(Activity activity, String button) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        // get throws when no Button carries the label, failing the test.
        found.stream().filter(view -> view instanceof Button).findFirst().get().performClick();
        Backend.await(() -> true);
        return shadowOf(activity).getLastRequestedPermission() == null ? null : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
    }

    @Test
    public void firstRunAsksOnItsSlidesAndDoneStoresTheFlags() throws Exception {
        DefaultIntro intro = Robolectric.setupActivity(DefaultIntro.class);
        assertTrue(shows(intro, "Monitor Burz\nto Nowcasting"));
        // The first step requests nothing, the second requests notifications, and the third fine
        // and coarse location.
        assertEquals(null, next(intro, "Dalej"));
        assertArrayEquals(new String[]{POST_NOTIFICATIONS}, next(intro, "Dalej"));
        assertTrue(shows(intro, "Zezwól teraz\nna lokalizację"));
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, next(intro, "Dalej"));
        assertTrue(shows(intro, "Twoje bezpieczeństwo"));
        // Finishes the intro and stores first_open false and back_intro true.
        next(intro, "Gotowe");
        assertTrue(intro.isFinishing());
        assertEquals(false, MainActivityTest.prefs().getBoolean("first_open", true));
        assertEquals(true, MainActivityTest.prefs().getBoolean("back_intro", false));

        // With fine location already granted, a new DefaultIntro shows the background-location
        // slide after two steps, and its next step requests fine, background and coarse together.
        shadowOf(intro.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        DefaultIntro granted = Robolectric.setupActivity(DefaultIntro.class);
        next(granted, "Dalej");
        next(granted, "Dalej");
        assertTrue(shows(granted, "Jak włączyć lokalizację w\u00A0tle?"));
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION, ACCESS_COARSE_LOCATION}, next(granted, "Dalej"));
    }

    @Test
    public void backgroundIntroFollowsTheGrantsAndDoneStoresItsFlag() throws Exception {
        DefaultIntro_background intro = Robolectric.setupActivity(DefaultIntro_background.class);
        next(intro, "Dalej");
        assertTrue(shows(intro, "Jak włączyć lokalizację w\u00A0tle?"));
        // Without the background grant, the last button requests fine and coarse location and
        // stores back_intro_background.
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, next(intro, "Gotowe"));
        assertEquals(true, MainActivityTest.prefs().getBoolean("back_intro_background", false));

        // Granted on the application, so the next intro in this test sees it and goes to its final
        // slide, whose button requests nothing.
        shadowOf(intro.getApplication()).grantPermissions(ACCESS_BACKGROUND_LOCATION);
        DefaultIntro_background granted = Robolectric.setupActivity(DefaultIntro_background.class);
        next(granted, "Dalej");
        assertTrue(shows(granted, "\uD83D\uDC4C\uFE0F Wszystko gotowe"));
        assertEquals(null, next(granted, "Gotowe"));
        assertTrue(granted.isFinishing());
    }
}
