package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Column-scope modifiers for Java callers (obfuscated holder name kept): {@link #a} is
 * ColumnScope.weight(weight, fill = true), so a child of a Column takes that share of the height
 * left after its siblings are measured.
 */
public final class uc0 {
    private uc0() {
    }

    /** modifier.weight(weight) in a Column (fill = true). */
    public static Modifier a(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
