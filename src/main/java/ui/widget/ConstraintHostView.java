/*
 * An abstract ConstraintLayout subclass that implements B_2, passes null context and attributes to
 * its base constructor, and holds one static flag.
 */
package ui.widget;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.B_2;

public abstract class ConstraintHostView extends ConstraintLayout implements B_2 {

    protected ConstraintHostView() {
        super(null, null);
    }

    public static boolean enabled;

}
