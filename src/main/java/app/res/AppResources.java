/*
 * Exposes the app theme's style resource id as one static constant, assigned once in a static
 * initializer.
 */
package app.res;

import app.com.example.szymi.R;

public abstract class AppResources {

    public static final int themeRes;

    static {
        themeRes = R.style.AppTheme;
    }
}
