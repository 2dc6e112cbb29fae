/*
 * Static wrapper that passes an inset type mask and Insets straight to
 * WindowInsets.Builder.setInsets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class InsetsBuilderHelper2 {
    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
