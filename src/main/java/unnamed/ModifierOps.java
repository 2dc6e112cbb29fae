package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose's materializeModifier, and background (packed colour) under the names the focus
 * highlight dialog and the glass transparency row call them by.
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Closer2.background(modifier, color, shape);
    }
}
