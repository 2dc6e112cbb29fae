package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {

    public final long value;

    public final Modifier modifier;

    public final int changed;

    public ComposableInvoker2(int changed, long value, Modifier modifier) {

        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {

        Composer composer = (Composer) first;
        ((Integer) second).intValue();

        // ORing in 1 sets the low bit of the changed flags passed to ColorBox.render.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ColorBox.render(flags, value, composer, modifier);
        return UnitResult.INSTANCE;
    }
}
