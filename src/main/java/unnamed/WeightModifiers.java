/*
 * Builds Compose weight modifiers that share space along a row or column.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifiers {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    public static Modifier weight(Modifier modifier2, float f) {
        // The negated test also rejects NaN; a positive infinity is capped at Float.MAX_VALUE, and
        // true is the fill flag.
        if (!(f > 0.0d)) {
            Requirements.fail("invalid weight; must be greater than zero");
        }
        return modifier2.then(new androidx.compose.foundation.layout.LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true));
    }
}
