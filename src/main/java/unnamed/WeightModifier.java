/*
 * Appends a layout weight to a Modifier, with fill set to true, capped at Float.MAX_VALUE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface WeightModifier {
    static Modifier weight(Modifier modifier, float weight) {
        // The negated comparison also rejects NaN, because NaN > 0 is false.
        if (!(weight > 0.0d)) {
            Requirements.fail("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE.
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }
}
