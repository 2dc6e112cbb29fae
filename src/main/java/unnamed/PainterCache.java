package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

public abstract class PainterCache {
    public static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(Arrangement.INSTANCE.getStart(), StateEqualityPolicy.VERTICAL_CENTER);

    /**
     * With the default arguments, the shared DEFAULT is returned and nothing is remembered. Both
     * branches end with composer.endReplaceGroup().
     */
    public static final RowMeasurePolicy remember(Arrangement.Horizontal horizontal, Alignment.Vertical verticalAlignment, Composer composer, int i) {
        if (horizontal.equals(Arrangement.INSTANCE.getStart()) && kotlin.jvm.internal.Intrinsics.areEqual(verticalAlignment, StateEqualityPolicy.VERTICAL_CENTER)) {
            composer.startReplaceGroup(-1073830487);
            composer.endReplaceGroup();
            return DEFAULT;
        }

        composer.startReplaceGroup(-1073779616);

        // Non-zero when either argument differs from the remembered call.
        int changed = ((i & 14 ^ 6) > 4 && composer.changed(horizontal) || (i & 6) == 4 ? 1 : 0)
                | (((i & 112 ^ 48) <= 32 || !composer.changed(verticalAlignment)) && (i & 48) != 32 ? 0 : 1);

        Object objRememberedValue = composer.rememberedValue();

        // A new policy is built and stored when either argument changed or no value has been
        // remembered yet.
        if (changed != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new RowMeasurePolicy(horizontal, verticalAlignment);
            composer.updateRememberedValue(objRememberedValue);
        }
        RowMeasurePolicy policy = (RowMeasurePolicy) objRememberedValue;
        composer.endReplaceGroup();
        return policy;
    }

    /** The same remembered row measure policy under the names other callers use. */
    public static final MeasurePolicy a(Arrangement.Horizontal horizontal, Alignment.Vertical verticalAlignment, Composer composer, int i) {
        return remember(horizontal, verticalAlignment, composer, i);
    }

    public static final MeasurePolicy measurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical verticalAlignment, Composer composer, int i) {
        return remember(horizontal, verticalAlignment, composer, i);
    }
}
