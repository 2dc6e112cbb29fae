/*
 * Provides Compose column measure policies from a vertical arrangement and a horizontal alignment.
 * The pair top and start always returns the one shared DEFAULT_VALUE, so composition never stores
 * a policy for it. Any other pair is kept in the composer's remembered slot and rebuilt only when
 * either argument counts as changed. a hands the same kind of request straight to
 * ColumnKt.columnMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

public abstract class DefaultsHolder3 {
    public static final ColumnMeasurePolicy DEFAULT_VALUE =
            new ColumnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart()
            );

    /**
     * Returns a ColumnMeasurePolicy for the given alignments, reusing one instance where possible.
     */
    public static final ColumnMeasurePolicy rememberDefaults(
            Arrangement.Vertical alignment,
            Alignment.Horizontal verticalAlignment,
            Composer $composer,
            int $changed
    ) {
        // Both checks use equals, so any argument equal to top and start takes the shared path,
        // not only the same instance.
        if (alignment.equals(Arrangement.INSTANCE.getTop()) && verticalAlignment.equals(Alignment.Companion.getStart())) {
            // Default arguments share the single cached instance
            $composer.startReplaceGroup(-1446604504);
            $composer.endReplaceGroup();
            return DEFAULT_VALUE;
        } else {
            // Each branch opens a replace group with its own key, so a call that switches between
            // the default and a custom pair replaces the group instead of reusing the other
            // branch's slot.
            $composer.startReplaceGroup(-1446550657);

            // Bits 0xE of $changed describe alignment and bits 0x70 describe verticalAlignment. A
            // field of 4 (or 32) marks the argument changed at once. A field of 2 or 6 (16 or 48)
            // marks it unchanged without asking. Any other field value falls through to
            // $composer.changed. For example, $changed = 0x24 makes invalid 1 from the first field
            // alone.
            int invalid = ((($changed & 0xE) ^ 6) > 4 && $composer.changed(alignment) || ($changed & 6) == 4 ? 1 : 0)
                    | (((($changed & 0x70) ^ 0x30) <= 32 || !$composer.changed(verticalAlignment)) && ($changed & 0x30) != 32 ? 0 : 1);
            Object cached = $composer.rememberedValue();
            // The remembered slot holds the Composer.Companion.getEmpty() sentinel on the first
            // composition, so a policy is built even when neither argument changed.
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ColumnMeasurePolicy(
                        alignment,
                        verticalAlignment
                );
                $composer.updateRememberedValue(cached);
            }
            ColumnMeasurePolicy defaultValue = (ColumnMeasurePolicy) cached;
            $composer.endReplaceGroup();
            return defaultValue;
        }
    }

    /** Column's measure policy for the arrangement and alignment (ColumnKt.columnMeasurePolicy). */
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
