/*
 * Robolectric checks of AboutActivity. At xhdpi the version is visible, and the three buttons
 * start, in turn, a Custom Tab for the rodo address, DefaultIntro and a mailto intent with the
 * configured address and subject. At the default density the picture and the version are gone.
 */
package app.com.example.szymi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void buttonsOpenTabIntroAndMail() throws Exception {
        // Starting MainActivity first sets its static appContext, which getAppVersion reads.
        MainActivityTest.launch();
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.version).getVisibility());

        activity.findViewById(R.id.rodo).performClick();
        // getNextStartedActivity removes the intent it returns, so each check reads the intent
        // just started by the preceding click.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(activity.getString(R.string.rodo), tab.getDataString());
        // The session extra marks the view intent as a Custom Tabs launch rather than a plain
        // browser intent.
        assertEquals(true, tab.hasExtra("android.support.customtabs.extra.SESSION"));

        activity.findViewById(R.id.intro).performClick();
        assertEquals(DefaultIntro.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.logBtn).performClick();
        // The mail intent is read from the application's record rather than the activity's.
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.email_address), mail.getDataString());
        assertEquals(activity.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void lowDensityHidesPictureAndVersion() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.screenAbout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.version).getVisibility());
    }
}
