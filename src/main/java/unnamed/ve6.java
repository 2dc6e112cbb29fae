package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8's name for the Compose Updater steps of a Layout node, handing on to the tree's copy
 * ComposeUtilsKt2: f(setter, composer, value) is Updater.set, e(composer, block) reconciles.
 */
public final class ve6 {
    private ve6() {
    }

    public static void f(Function2 setter, Composer composer, Object value) {
        ComposeUtilsKt2.updateIfChanged(setter, composer, value);
    }

    public static void e(Composer composer, Function1 block) {
        ComposeUtilsKt2.recordNode(composer, block);
    }
}
