package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

public abstract class DefaultsHolder3 {
    public static final Painter2 DEFAULT_VALUE =
            new Painter2(
                    Arrangement.INSTANCE.getTop(),
                    StateEqualityPolicy.CENTER
            );

    /**
     * Returns a Painter2 for the given alignments, reusing one instance where possible.
     */
    public static final Painter2 rememberDefaults(
            ArrangementStrategy alignment,
            HorizontalBias verticalAlignment,
            Composer $composer,
            int $changed
    ) {
        // The default arguments return the shared constant without reading or writing the
        // composer's remembered slot.
        if (alignment.equals(Arrangement.INSTANCE.getTop()) && verticalAlignment.equals(StateEqualityPolicy.CENTER)) {
            // Default arguments share the single cached instance
            $composer.startReplaceGroup(-1446604504);
            $composer.endReplaceGroup();
            return DEFAULT_VALUE;
        } else {
            $composer.startReplaceGroup(-1446550657);

            // invalid is set when either argument is flagged as changed in $changed, or when the
            // composer reports it changed. The cached value is rebuilt when invalid is set or when
            // the slot is still empty.
            int invalid = ((($changed & 0xE) ^ 6) > 4 && $composer.changed(alignment) || ($changed & 6) == 4 ? 1 : 0)
                    | (((($changed & 0x70) ^ 0x30) <= 32 || !$composer.changed(verticalAlignment)) && ($changed & 0x30) != 32 ? 0 : 1);
            Object cached = $composer.rememberedValue();
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new Painter2(
                        alignment,
                        verticalAlignment
                );
                $composer.updateRememberedValue(cached);
            }
            Painter2 defaultValue = (Painter2) cached;
            $composer.endReplaceGroup();
            return defaultValue;
        }
    }
}
