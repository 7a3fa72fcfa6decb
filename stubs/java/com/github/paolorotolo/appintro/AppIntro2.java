package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AppIntro's AppIntro2 (the served versions use the old support library): shows the
 * added slides one at a time with a Next button, which reads Done on the last slide. Moving on
 * from a slide asks for the permissions tied to it; Done calls onDonePressed with the current
 * slide. It has no Skip button.
 */
public abstract class AppIntro2 extends AppCompatActivity {

    private static final int CONTAINER = android.R.id.widget_frame;

    private final List<Fragment> slides = new ArrayList<>();
    private final Map<Integer, String[]> permissions = new HashMap<>();
    private int current;
    private boolean vibrate;
    private int vibrateIntensity;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        layout.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        next = new Button(this);
        next.setOnClickListener(view -> moveOn());
        layout.addView(next, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(0);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
    }

    /**
     * The permissions are asked for when the user moves on from slide slideNumber (from 1).
     */
    public void askForPermissions(String[] permissions, int slideNumber) {
        this.permissions.put(slideNumber, permissions);
    }

    /**
     * This stand-in has no Skip button, so there is nothing to show or hide.
     */
    public void showSkipButton(boolean show) {
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setVibrateIntensity(int intensity) {
        this.vibrateIntensity = intensity;
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    private void moveOn() {
        String[] asked = permissions.get(current + 1);
        if (asked != null) {
            ActivityCompat.requestPermissions(this, asked, current + 1);
        }
        if (current == slides.size() - 1) {
            onDonePressed(slides.get(current));
        } else {
            show(current + 1);
        }
    }

    private void show(int index) {
        current = index;
        next.setText(index == slides.size() - 1 ? "Gotowe" : "Dalej");
        getSupportFragmentManager().beginTransaction().replace(CONTAINER, slides.get(index)).commit();
        if (vibrate) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(vibrateIntensity);
        }
    }
}
