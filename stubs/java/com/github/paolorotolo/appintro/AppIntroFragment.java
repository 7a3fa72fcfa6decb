/*
 * Packs a SliderPage's title, description, image resource and background colour into arguments,
 * and builds the slide in code as a centred vertical column with white text.
 */
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

/**
 * Stand-in for AppIntro's slide: the page's title, picture and description on its background
 * colour.
 */
public class AppIntroFragment extends Fragment {

    public static AppIntroFragment newInstance(SliderPage page) {
        Bundle args = new Bundle();
        args.putCharSequence("title", page.getTitle());
        args.putCharSequence("description", page.getDescription());
        args.putInt("image", page.getImageDrawable());
        args.putInt("bgColor", page.getBgColor());
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(32, 32, 32, 32);
        layout.setBackgroundColor(args.getInt("bgColor"));
        TextView title = new TextView(getContext());
        title.setText(args.getCharSequence("title"));
        title.setTextSize(26);
        ImageView image = new ImageView(getContext());
        image.setImageResource(args.getInt("image"));
        TextView description = new TextView(getContext());
        description.setText(args.getCharSequence("description"));
        description.setTextSize(16);
        for (TextView text : new TextView[]{title, description}) {
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
        }
        layout.addView(title);
        layout.addView(image);
        layout.addView(description);
        return layout;
    }
}
