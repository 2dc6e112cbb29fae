/*
 * Callback that takes a new Float, stores it in valueState, sets textState to the colour text
 * without its leading "#", and clears flagState. The two constructors differ only in argument
 * order and in the kind they record, and invoke's switch performs the same three writes under both
 * kinds. Each call returns Unit, so it fits where a (Float) -> Unit function is expected.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateUpdater implements Function1 {
    /**
     * 0 from the (MutableState, String, ...) constructor, 1 from the (String, MutableState, ...)
     * one; selects the branch of the switch in invoke.
     */
    public final byte kind;
    public final String suffix;
    public final MutableState valueState;
    public final MutableState textState;
    public final MutableState flagState;

    public FloatStateUpdater(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.suffix = str;
        this.valueState = mutableState;
        this.textState = mutableState2;
        this.flagState = mutableState3;
    }

    public FloatStateUpdater(MutableState mutableState, String str, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.valueState = mutableState;
        this.suffix = str;
        this.textState = mutableState2;
        this.flagState = mutableState3;
    }

    @Override
    public final Object invoke(Object p1) {
        MutableState valueState = this.valueState;
        MutableState mutableState = this.textState;
        MutableState flag = this.flagState;
        Float value = (Float) p1;
        // The cast and null check run first, so a non-Float or null argument throws before any
        // state is written.
        value.getClass();
        switch (kind) {
            case 0: {
                valueState.setValue(value);
                // The hex field gets suffix (the colour as "#RRGGBB") without its "#": "#FF8800" gives "FF8800".
                String txt = kotlin.text.StringsKt.removePrefix(this.suffix, (CharSequence) "#");

                mutableState.setValue(txt);
                // flagState always ends false after a call, whatever it held before.
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                valueState.setValue(value);
                String txt = kotlin.text.StringsKt.removePrefix(this.suffix, (CharSequence) "#");

                mutableState.setValue(txt);
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
