package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StartupTask implements TwoArgCallback {

    public final String first;
    public final String second;
    public final boolean enabled;
    public final Function0 controller;
    public final Modifier request;
    public final byte kind;
    public final byte mode;

    /**
     * index and mode are cast to byte, so only their low 8 bits survive. For example, 300 becomes
     * 44.
     */
    public StartupTask(final String first, final String second, final boolean enabled, final Function0 controller, final Modifier request, final int index, final int mode) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.controller = controller;
        this.request = request;
        this.kind = (byte) index;
        this.mode = (byte) mode;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        Collections3.render(first,
                second,
                enabled,
                controller,
                request,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(kind | 1),
                mode);
        return Unit.INSTANCE;
    }
}
