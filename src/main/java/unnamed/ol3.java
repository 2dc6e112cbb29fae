package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged holder of small library top-level functions as the app's Java callers use them:
 * o background(color, shape), z focusProperties, J materializeModifier, t closeFinally,
 * b CoroutineScope(context), x mutableIntStateOf. Colors are packed Compose colors.
 */
public final class ol3 {
    private ol3() {
    }

    /** Modifier.background(color, shape). */
    public static Modifier o(Modifier modifier, long color, Shape shape) {
        return Closer2.background(modifier, color, shape);
    }

    /** Modifier.focusProperties(scope). */
    public static Modifier z(Modifier modifier, Function1 scope) {
        return androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, scope);
    }

    /** composer.materialize(modifier). */
    public static Modifier J(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Closeable.use's closing step: closes, adding a close failure to cause when there is one. */
    public static void t(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope b(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState x(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
