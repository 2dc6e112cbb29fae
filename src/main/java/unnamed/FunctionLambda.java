package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function0 that passes five stored values to a render call.
 */
public final class FunctionLambda implements Function2 {
    public final String name;
    public final String key;
    public final Function0 primary;
    public final Function0 secondary;
    public final Function0 tertiary;
    public final short flags;

    public FunctionLambda(String name, String key, Function0 primary, Function0 secondary, Function0 tertiary, int flags) {
        this.name = name;
        this.key = key;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        // Stored as a short, so larger values wrap; for example 65536 becomes 0.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is always set in the value passed on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Collections3.render(this.name, this.key, this.primary, this.secondary, this.tertiary, composer, changed);
        return Unit.INSTANCE;
    }
}
