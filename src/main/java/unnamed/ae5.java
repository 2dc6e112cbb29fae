package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** An R8-merged holder of outlined static helpers: a: RowScope.weight(weight, fill = true) after the modifier. */
public final class ae5 {
    private ae5() {
    }

    /** The modifier, then a share of the row's free width in proportion to weight (filling it). */
    public static Modifier a(Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
