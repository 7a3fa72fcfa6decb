package databinding;

import android.view.LayoutInflater;
import android.view.View;

import app.com.example.szymi.R;

/**
 * View binding of the about layout, written by hand: no build step here generates bindings.
 */
public class AboutBinding {

    private final View root;

    private AboutBinding(View root) {
        this.root = root;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return new AboutBinding(inflater.inflate(R.layout.about, null, false));
    }

    public View getRoot() {
        return root;
    }
}
