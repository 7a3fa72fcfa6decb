/*
 * Shows a two-slide AppIntro2 flow that announces background location and then asks for it. The
 * introduction text depends on whether the device runs Android 10 or later. The second slide's
 * content and permission requests are picked at creation from the SDK level and the current
 * grants, and the requests are tied to slide position 2 so the library asks when that slide is
 * reached. Done stores a preference flag and closes the activity.
 */
package app.com.example.szymi;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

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

public class DefaultIntro_background extends AppIntro2 {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        showSkipButton(false);
        showStatusBar(false);

        int v = Build.VERSION.SDK_INT;
        boolean backgroundDenied;
        //vibrate once slide appears
        setVibrate(true);
        setVibrateIntensity(25);
        SliderPage sliderPage1 = new SliderPage();
        sliderPage1.setTitle("Nowa funkcja \uD83D\uDD25 Autolokalizacja");

        // Two wordings, chosen by whether a separate background grant exists, which it does from
        // Android 10.
        String description = v >= Build.VERSION_CODES.Q ? "Mamy to! Od teraz Monitor może w tle podążać za\u00A0Tobą, ostrzegając gdziekolwiek wybierasz się w\u00A0podróż.\n\nWłączmy to teraz!" : "Mamy to! Od teraz Monitor może podążać w tle za\u00A0Tobą, ostrzegając gdziekolwiek wybierasz się w\u00A0podróż.\nWystarczy mieć zawsze uruchomioną funkcję lokalizacji na telefonie";
        sliderPage1.setDescription(description);
        sliderPage1.setImageDrawable(R.drawable.mappoint);
        sliderPage1.setBgColor(getResources().getColor(R.color.orange3));
        addSlide(AppIntroFragment.newInstance(sliderPage1));


        final SliderPage sliderPage3 = new SliderPage();
        // checkSelfPermission returns only GRANTED or DENIED, so this is true exactly when
        // background location is not held.
        backgroundDenied = ContextCompat.checkSelfPermission(this, ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_DENIED;
        // The version test keeps older versions, which have no separate background permission, on
        // the fine-location check below.
        if (backgroundDenied && v >= Build.VERSION_CODES.Q) {
            sliderPage3.setTitle("Jak włączyć lokalizację w\u00A0tle?");
            sliderPage3.setDescription("Za chwilę wybierz opcję jak powyżej, aby włączyć autolokalizację, bym mógł ostrzegać gdziekolwiek jesteś. Funkcję można wyłączyć w\u00A0ustawieniach. Przykładamy szczególną uwagę polityce prywatności, dostępnej w\u00A0menu");
            // API 29 exactly shows the android_11 image, and later levels show android_12.
            sliderPage3.setImageDrawable(v > Build.VERSION_CODES.Q ? R.drawable.android_12 : R.drawable.android_11);
            askForPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION, ACCESS_COARSE_LOCATION}, 2);
            askForPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 2);
        } else {
            // && binds tighter than ||, so this reads as (below Android 10 and fine granted) or
            // (Android 10 or later and background granted). The branch above catches Android 10 or
            // later without background, so on those levels this is always true here. It can be
            // false only on older devices, for example API 28 with fine location denied.
            boolean locationReady = v < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || v >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (locationReady) {
                sliderPage3.setTitle("\uD83D\uDC4C\uFE0F Wszystko gotowe");
                sliderPage3.setDescription("Funkcja autolokalizacji uruchomiona poprawnie!\n\nPo wyłączeniu telefonu uruchom appkę aby funkcja znów wystartowała lub zaznacz opcję \"autostart\" przy appce w ustawieniach systemowych");
                sliderPage3.setImageDrawable(R.drawable.mappoint);
            } else {
                sliderPage3.setTitle("Zezwól teraz \nna lokalizację");
                sliderPage3.setDescription("Potrzebuję lokalizacji, żeby pokazać Cię na\u00A0mapie oraz sprawnie ostrzegać w tle przed niebezpiecznymi zjawiskami");
                sliderPage3.setImageDrawable(R.drawable.mappoint);
                // Reached only below Android 10 with fine location denied.
                askForPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION, ACCESS_COARSE_LOCATION}, 2);
            }
        }

        sliderPage3.setBgColor(getResources().getColor(R.color.red_light));
        addSlide(AppIntroFragment.newInstance(sliderPage3));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // Only back_intro_background is set here; the first_open and back_intro flags that
        // DefaultIntro writes are left as they are.
        super.onDonePressed(currentFragment);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("back_intro_background", true);
        editor.apply();
        this.finish();
    }
}
