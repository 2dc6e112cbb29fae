/*
 * Adapts a Compose composable call to a two-argument function that takes a Composer and a
 * changed-flags Integer, with kind choosing the target. Kinds 0 and 1 render the MpvPlayer held in
 * owner through Engine.render with the stored modifier and float. Kind 2 draws a slider thumb,
 * handing the Function1 held in owner to ColorPaletteKt.SliderThumb.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public final byte kind;
    public final float value;
    public final Modifier scope;
    public final Object owner;

    /**
     * Used for kinds 0 and 1, where owner holds the player and invoke casts it back to MpvPlayer.
     */
    public CallbackLambda(MpvPlayer player, Modifier modifier, float value, int flags, byte kind) {
        this.kind = kind;
        this.owner = player;
        this.scope = modifier;
        this.value = value;
    }

    public CallbackLambda(float value, Modifier scope, Function1 action, int flags) {
        // This constructor always yields kind 2, so owner is expected to be a Function1.
        this.kind = (byte) 2;
        this.value = value;
        this.scope = scope;
        this.owner = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // p1 must be a Composer and p2 a non-null Integer; p2 is only type- and
                // null-checked and its value is otherwise ignored.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The changed flags come from updateChangedFlags(57), not from the incoming p2.
                Engine.render((MpvPlayer) owner, scope, value, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Engine.render((MpvPlayer) owner, scope, value, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ColorPaletteKt.SliderThumb(value, scope, (Function1) owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
