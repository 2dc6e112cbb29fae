/*
 * Lets one class serve many Compose call sites. Each instance is bound to a MutableState and a
 * kind byte, and invoke switches on that byte. Most kinds overwrite the state with a constant and
 * return Unit. Kind 14 instead negates the held Boolean, and kind 2 only reads.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import tv.own.owntv.player.HudDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action. Each kind writes one fixed value, either null, a Boolean or a HudDialog, so
 * the holder must hold the type its kind expects. Kind 2 instead returns the held LayoutCoordinates.
 */
public final class HudDialogAction implements Function0 {
    /**
     * Selects the branch in invoke. Any value above 28, or a negative one, falls to the default,
     * which writes null just like kind 0.
     */
    public final byte kind;
    /**
     * The state each kind writes or reads. It is the caller's own instance, so a write here
     * replaces the value the caller sees.
     */
    public final MutableState stateHolder;

    public HudDialogAction(MutableState state, byte b) {
        this.kind = b;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Stays null on every path except kind 2, where it carries the read value out as the
        // return value.
        LayoutCoordinates result = null;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        switch (b) {
            case 0:
                stateHolder.setValue(null);
                return unit;
            case 1:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // The cast throws ClassCastException if the holder contains anything other than
                // LayoutCoordinates.
                LayoutCoordinates current = (LayoutCoordinates) stateHolder.getValue();
                if (current != null) {
                    result = current;
                } else {
                    // A null value fails the not-null check.
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            case 3:
                // Kinds 3, 5 to 11 and 15 all write NONE. Only 4 (SUB_TIMING) and 13 (JUMP_BACK)
                // write another HudDialog.
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 4:
                stateHolder.setValue(HudDialog.SUB_TIMING);
                return unit;
            case 5:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 6:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 7:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 8:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 9:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 10:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 11:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 12:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 13:
                stateHolder.setValue(HudDialog.JUMP_BACK);
                return unit;
            case 14:
                // Reads then writes, so two calls restore the starting value. A null or
                // non-Boolean value throws on the cast or the unboxing.
                stateHolder.setValue(!(Boolean) stateHolder.getValue());
                return unit;
            case 15:
                stateHolder.setValue(HudDialog.NONE);
                return unit;
            case 16:
                stateHolder.setValue(null);
                return unit;
            case 17:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 18:
                // Only kinds 18, 21 and 27 write TRUE, while kinds 1, 12, 17 and 26 write FALSE.
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 19:
                stateHolder.setValue(null);
                return unit;
            case 20:
                stateHolder.setValue(null);
                return unit;
            case 21:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 22:
                stateHolder.setValue(null);
                return unit;
            case 23:
                stateHolder.setValue(null);
                return unit;
            case 24:
                stateHolder.setValue(null);
                return unit;
            case 25:
                stateHolder.setValue(null);
                return unit;
            case 26:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 27:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 28:
                stateHolder.setValue(null);
                return unit;
            // Reached for kinds 29 and up as well as negative bytes.
            default:
                stateHolder.setValue(null);
                return unit;
        }
    }
}
