package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders ScopeWriter.Content; every other kind renders FloatConstants.Content. Both pass
 * the stored animated flag.
 */
public final class ActionLambda implements Function2 {
    public final byte kind;
    public final boolean animated;

    public ActionLambda(byte kind, int flags, boolean animated) {
        this.kind = kind;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The incoming Integer is only dereferenced, so a null throws; the flags passed on
                // are always vq2.j0(1).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScopeWriter.Content(updatedFlags, composer, this.animated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FloatConstants.Content(updatedFlags, composer, this.animated);
                return Unit.INSTANCE;
            }
        }
    }
}
