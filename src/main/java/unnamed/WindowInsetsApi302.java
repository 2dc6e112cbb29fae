/*
 * WindowInsetsWrapper that answers inset and visibility queries by converting the type mask with
 * TypeMapping.toPlatform and asking the platform WindowInsets. Inset results are wrapped with
 * EdgeInsets.fromInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi302 extends WindowInsetsWrapper {
    /**
     * Built once, when the class is initialized, from the platform's CONSUMED insets with a null
     * second argument.
     */
    public static final CompatInsets CONSUMED_INSETS =
            CompatInsets.toCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsApi302(
            CompatInsets compat,
            WindowInsetsApi302 other) {
        super(compat, other);
    }

    public WindowInsetsApi302(CompatInsets compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public EdgeInsets getInsets(int typeMask) {
        // The mask must be translated to platform type bits first. Passing it unconverted would
        // ask the platform for different inset types.
        return EdgeInsets.fromInsets(insets.getInsets(TypeMapping.toPlatform(typeMask)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return EdgeInsets.fromInsets(
                insets.getInsetsIgnoringVisibility(TypeMapping.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return insets.isVisible(TypeMapping.toPlatform(typeMask));
    }

    @Override
    public void setRootView(View rootView) {
    }
}
