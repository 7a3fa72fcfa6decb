/*
 * Builds a four-slide onboarding flow on the AppIntro2 library: an introduction, a notifications
 * slide, a location slide and a safety notice. They are added in that order, so they sit at
 * positions 1 to 4. Permission requests are registered against slide positions, so the library
 * asks for them as the user moves through the matching slide. The location slide's text, image and
 * requested permissions are chosen at creation from the SDK level and the permissions already
 * granted, and pressing Done stores two preference flags and closes the activity.
 */
package app.com.example.szymi;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPage;

public class DefaultIntro extends AppIntro2 {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Skip is hidden, so the user must page through every slide, including those that trigger
        // permission requests, to reach Done.
        showSkipButton(false);
        showStatusBar(false);


        SliderPage sliderPage1 = new SliderPage();
        //vibrate once slide appears
        setVibrate(true);
        setVibrateIntensity(25);
        sliderPage1.setTitle("Monitor Burz\nto Nowcasting");
        sliderPage1.setDescription("Nowcasting, czyli trafna prognoza krótkoterminowa, uaktualniana w czasie rzeczywistym o pojawiające się zjawiska oraz stały kontakt z ludźmi w terenie dzięki\nSieci Obserwatorów Burz");
        sliderPage1.setImageDrawable(R.drawable.weather_img8_wolny);
        sliderPage1.setBgColor(getResources().getColor(R.color.colorPrimary));
        addSlide(AppIntroFragment.newInstance(sliderPage1));

        SliderPage sliderPage2 = new SliderPage();
        sliderPage2.setTitle("Zazwól teraz na powiadomienia ");
        sliderPage2.setDescription("Wyjątkowy System Raportów oraz natychmiastowe powiadomienia sprawią, że\u00A0będziesz dobrze poinformowany oraz ostrzeżesz innych przed niebezpiecznymi zjawiskami");
        sliderPage2.setImageDrawable(R.drawable.bell_on_slide);
        sliderPage2.setBgColor(getResources().getColor(R.color.orange3));
        addSlide(AppIntroFragment.newInstance(sliderPage2));
        int v = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS exists only from Android 13, so older devices see the notifications
        // slide without any request. The 2 ties the request to the notifications slide, the second
        // one added.
        if (v >= Build.VERSION_CODES.TIRAMISU) {
            //on Android 13 or higher ask for the notifications permission
            askForPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 2);
        }

        final SliderPage sliderPage3 = new SliderPage();


        //if we don't have fine location permission in the app
        if (v >= Build.VERSION_CODES.Q) {
            boolean fineDenied = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED;
            if (fineDenied) {
                sliderPage3.setTitle("Zezwól teraz\nna lokalizację");
                sliderPage3.setDescription("Potrzebuję lokalizacji, żeby pokazać Cię na\u00A0mapie oraz sprawnie ostrzegać w tle przed niebezpiecznymi zjawiskami.\nPolityka prywatności dostępna w menu");
                sliderPage3.setImageDrawable(R.drawable.mappoint);
                // Only fine and coarse are requested in this case, so a device starting with
                // nothing granted gets just foreground location from this flow.
                askForPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 3);
            } else {
                // Reached only when fine location is already granted, for example on an Android 12
                // device that allowed location while in use but not all the time.
                boolean backgroundGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (!backgroundGranted) {
                    sliderPage3.setTitle("Jak włączyć lokalizację w\u00A0tle?");
                    sliderPage3.setDescription("Za chwilę wybierz opcję jak powyżej, aby włączyć autolokalizację, bym mógł ostrzegać gdziekolwiek jesteś. Funkcję można wyłączyć w\u00A0ustawieniach. Przykładamy szczególną uwagę polityce prywatności, dostępnej w\u00A0menu");
                    // API 29 exactly gets the android_11 image, and any later level gets
                    // android_12.
                    sliderPage3.setImageDrawable(v > Build.VERSION_CODES.Q ? R.drawable.android_12 : R.drawable.android_11);
                    askForPermissions(new String[]{ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, ACCESS_COARSE_LOCATION}, 3);
                } else {
                    // Both permissions are already held, so this slide makes no request.
                    sliderPage3.setTitle("\uD83D\uDC4C\uFE0F Wszystko gotowe");
                    sliderPage3.setDescription("Funkcja autolokalizacji uruchomiona poprawnie!\n\nPo wyłączeniu telefonu uruchom appkę aby funkcja znów wystartowała lub zaznacz opcję \"autostart\" przy appce w ustawieniach systemowych");
                    sliderPage3.setImageDrawable(R.drawable.mappoint);
                }
            }
        } else {
            // Below Android 10, fine location alone decides the slide, because there is no
            // separate background grant to check.
            boolean fineGranted = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!fineGranted) {
                sliderPage3.setTitle("Zezwól teraz \nna lokalizację");
                sliderPage3.setDescription("Potrzebuję lokalizacji, żeby pokazać Cię na\u00A0mapie oraz sprawnie ostrzegać w tle przed niebezpiecznymi zjawiskami. Polityka prywatności dostępna w menu");
                sliderPage3.setImageDrawable(R.drawable.mappoint);
                askForPermissions(new String[]{ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, ACCESS_COARSE_LOCATION}, 3);
            } else {
                sliderPage3.setTitle("\uD83D\uDC4C\uFE0F Wszystko gotowe");
                sliderPage3.setDescription("Funkcja autolokalizacji uruchomiona poprawnie!\n\nPo wyłączeniu telefonu uruchom appkę aby funkcja znów wystartowała lub zaznacz opcję \"autostart\" przy appce w ustawieniach systemowych");
                sliderPage3.setImageDrawable(R.drawable.mappoint);
            }
        }

        sliderPage3.setBgColor(getResources().getColor(R.color.red_light));
        addSlide(AppIntroFragment.newInstance(sliderPage3));

        // This is the last slide, so Done is pressed from here.
        final SliderPage sliderPage4 = new SliderPage();
        sliderPage4.setTitle("Twoje bezpieczeństwo");
        sliderPage4.setDescription("Aplikacja Monitor Burz jest projektem hobbystycznym. Z wielu powodów może nie ostrzec przed zagrożeniem, na przykład gdy burza powstanie nad Tobą");
        sliderPage4.setImageDrawable(R.drawable.weather_img1_wolny);
        sliderPage4.setBgColor(getResources().getColor(R.color.grey));
        addSlide(AppIntroFragment.newInstance(sliderPage4));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // The flags are written with apply, which commits to memory at once and to disk in the
        // background, before finish closes the screen. They are written only on Done, so leaving
        // by Back changes neither flag.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("first_open", false);
        editor.putBoolean("back_intro", true);
        editor.apply();
        this.finish();
    }
}
