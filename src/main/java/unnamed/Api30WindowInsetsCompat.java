/*
 * Answers inset queries by mapping a compat type mask through InsetTypeMapper.toPlatformType,
 * asking the wrapped platform WindowInsets held in the inherited platformInsets, and converting
 * the answer with EdgeInsets.fromInsets. Both constructors pass their arguments straight to
 * LegacyWindowInsetsCompat, and installInto does nothing at this level.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsetsCompat extends LegacyWindowInsetsCompat {
    /**
     * One shared wrapper around the platform's consumed insets, built once at class initialization
     * with null as the second argument.
     */
    public static final WindowInsetsWrapper CONSUMED_COMPAT = WindowInsetsWrapper.fromPlatform(WindowInsets.CONSUMED, null);

    public Api30WindowInsetsCompat(WindowInsetsWrapper windowInsetsWrapper, Api30WindowInsetsCompat api30WindowInsetsCompat) {
        super(windowInsetsWrapper, api30WindowInsetsCompat);
    }

    public Api30WindowInsetsCompat(WindowInsetsWrapper windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    @Override
    public final void installInto(View view) {
    }

    @Override
    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.fromInsets(this.platformInsets.getInsets(InsetTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        return EdgeInsets.fromInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetTypeMapper.toPlatformType(typeMask));
    }
}
