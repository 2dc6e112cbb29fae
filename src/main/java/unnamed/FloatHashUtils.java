package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers shared by generated hashCode and toString bodies.
 */
public final class FloatHashUtils {

    private FloatHashUtils() {
    }

    /** Folds value into hash and multiplies, as a generated hashCode does for one float field. */
    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Appends the last name and value of a generated toString and closes it with suffix. */
    public static String appendLastField(StringBuilder sb, String name, long value, String suffix) {
        sb.append(name);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Opens a replace group under key with a Spacer of gap in it (the caller closes the group). */
    public static void spacerGroup(float gap, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        composer.startReplaceGroup(key);
        ComposeText.spacer(spacerComposer, SizeModifiersKt.height(modifier, gap));
    }

    /** Sets the row node's modifier, then gives the row's weight modifier for its next child. */
    public static Modifier setModifierThenWeight(Composer composer, Modifier rowModifier, Function2 setModifier, float weight, boolean fill) {
        ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
