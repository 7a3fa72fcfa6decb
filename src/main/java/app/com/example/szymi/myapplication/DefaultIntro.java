/*
 * Shows a four-slide onboarding screen built on AppIntro2 and asks for fine location permission as
 * part of the slide flow. Each slide has its own title, text, image and background colour. When
 * the user taps Done, the screen records in the default shared preferences that the intro has been
 * completed, then closes itself.
 */
package app.com.example.szymi.myapplication;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.com.example.szymi.R;

import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPage;

public class DefaultIntro extends AppIntro2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity has to be created before slides are added or its options are set.
        super.onCreate(savedInstanceState);

        // With Skip hidden, the way to finish is the Done button on the last slide, which is what
        // reaches onDonePressed.
        showSkipButton(false);
        showStatusBar(false);

        SliderPage sliderPage1 = new SliderPage();

        setVibrate(true);
        setVibrateIntensity(20);

        sliderPage1.setTitle("Monitor Burz\nto Nowcasting");
        sliderPage1.setDescription("Nowcasting, czyli trafna prognoza krótkoterminowa, uaktualniana w czasie rzeczywistym o pojawiające się zjawiska oraz stały kontakt z ludźmi w terenie dzięki Sieci Obserwatorów Burz");
        sliderPage1.setImageDrawable(R.drawable.thunderstorm);
        sliderPage1.setBgColor(getResources().getColor(R.color.colorPrimary));
        // Slides appear in the order addSlide is called, so their position comes from the order of
        // these blocks.
        addSlide(AppIntroFragment.newInstance(sliderPage1));

        SliderPage sliderPage2 = new SliderPage();
        sliderPage2.setTitle("Bądź informowany oraz ostrzegaj innych");
        sliderPage2.setDescription("Wyjątkowy System Raportów oraz natychmiastowe powiadomienia sprawią, że będziesz dobrze poinformowany oraz ostrzeżesz innych przed niebezpiecznymi zjawiskami");
        sliderPage2.setImageDrawable(R.drawable.bell);
        sliderPage2.setBgColor(getResources().getColor(R.color.welcome_blue));
        addSlide(AppIntroFragment.newInstance(sliderPage2));

        SliderPage sliderPage3 = new SliderPage();
        sliderPage3.setTitle("Zezwól na pobranie lokalizacji");
        sliderPage3.setDescription("Jest to niezbędne aby uruchomić powiadomienia o zbliżających się burzach oraz prognozie i ostrzeżeniach");
        sliderPage3.setImageDrawable(R.drawable.location);
        sliderPage3.setBgColor(getResources().getColor(R.color.welcome_green));
        // This is the third slide added, and askForPermissions below names slide 3. Reordering
        // slides or inserting one before this block means updating that number.
        addSlide(AppIntroFragment.newInstance(sliderPage3));

        SliderPage sliderPage4 = new SliderPage();
        sliderPage4.setTitle("Twoje bezpieczeństwo");
        sliderPage4.setDescription("Aplikacją Monitor Burz powstaje hobbystycznie. Z wielu powodów może nie ostrzec przed zagrożeniem na przykład gdy burza powstanie nad Tobą");
        sliderPage4.setImageDrawable(R.drawable.shield);
        sliderPage4.setBgColor(getResources().getColor(R.color.welcome_grey));
        addSlide(AppIntroFragment.newInstance(sliderPage4));

        // Ask permissions
        this.askForPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                3);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Do something when users tap on Done button.
        SharedPreferences.Editor preferenceEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Sets first_open to false and back_intro to true. apply updates the in-memory preferences
        // at once and writes to disk in the background, so finish() does not wait for storage.
        preferenceEditor.putBoolean("first_open",false);
        preferenceEditor.putBoolean("back_intro",true);
        preferenceEditor.apply();
        // Closes the intro and returns to the screen beneath it.
        finish();
    }
}
