/*
 * Wraps a Compose MutableState that holds a Boolean. It acts as a no-argument callback that
 * applies one fixed operation chosen by the action code: store false, store true, store null, flip
 * the value, or read it. Every call reads and writes the same state object, so several actions
 * built over one state all act on a shared value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * action fixes the single operation invoke performs, and an instance never changes it.
 */
public final class BooleanToggleAction implements Function0 {
    /**
     * Because this is a signed byte, negative codes fall through to the default flip branch, like
     * any code above 28.
     */
    public final byte action;
    public final MutableState state;

    public BooleanToggleAction(MutableState state, byte action) {
        this.action = action;
        this.state = state;
    }

    /**
     * Code 1 returns the stored Boolean without changing it; every other code returns Unit. Codes
     * 0, 6, 14–19, 23 and 25–28 store false. Codes 5, 9, 20–22 and 24 store true. Codes 3, 4, 7, 8
     * and 10–13 store null. Code 2 and any code outside 0–28 flip the value.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState holder = this.state;
        switch(action) {
            case 0:
                holder.setValue(Boolean.FALSE);
                break;
            case 1:
                return (Boolean)holder.getValue();
            case 2:
                // Flipping unboxes the current value, so the state must already hold a non-null
                // Boolean; unboxing null throws NullPointerException.
                holder.setValue(((Boolean)holder.getValue()) ^ true);
                break;
            case 3:
                holder.setValue(null);
                break;
            case 4:
                holder.setValue(null);
                break;
            case 5:
                holder.setValue(Boolean.TRUE);
                break;
            case 6:
                holder.setValue(Boolean.FALSE);
                break;
            case 7:
                holder.setValue(null);
                break;
            case 8:
                holder.setValue(null);
                break;
            case 9:
                holder.setValue(Boolean.TRUE);
                break;
            case 10:
                holder.setValue(null);
                break;
            case 11:
                holder.setValue(null);
                break;
            case 12:
                holder.setValue(null);
                break;
            case 13:
                holder.setValue(null);
                break;
            case 14:
                holder.setValue(Boolean.FALSE);
                break;
            case 15:
                holder.setValue(Boolean.FALSE);
                break;
            case 16:
                holder.setValue(Boolean.FALSE);
                break;
            case 17:
                holder.setValue(Boolean.FALSE);
                break;
            case 18:
                holder.setValue(Boolean.FALSE);
                break;
            case 19:
                holder.setValue(Boolean.FALSE);
                break;
            case 20:
                holder.setValue(Boolean.TRUE);
                break;
            case 21:
                holder.setValue(Boolean.TRUE);
                break;
            case 22:
                // The only case that went through MetadataSettingsKt.setFlagValue instead of
                // setValue; that helper's body (setValue(Boolean.valueOf(true))) is written out here.
                holder.setValue(Boolean.valueOf(true));
                break;
            case 23:
                holder.setValue(Boolean.FALSE);
                break;
            case 24:
                holder.setValue(Boolean.TRUE);
                break;
            case 25:
                holder.setValue(Boolean.FALSE);
                break;
            case 26:
                holder.setValue(Boolean.FALSE);
                break;
            case 27:
                holder.setValue(Boolean.FALSE);
                break;
            case 28:
                holder.setValue(Boolean.FALSE);
                break;
            default:
                holder.setValue(((Boolean)holder.getValue()) ^ true);
                break;
        }
        return unit;
    }
}
