package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * An outlined pair the Java rows use: sets the row node's modifier (setModifier, when changed),
 * then gives the first child's modifier, Modifier weighted by weight in that row (fill as given).
 */
public final class RowScopeHelper {
    private RowScopeHelper() {
    }

    public static Modifier setModifierWithWeight(Composer composer, Modifier rowModifier, Function2 setModifier, float weight, boolean fill) {
        ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
