/*
 * Two-argument callback that takes two Floats and writes them into minState and maxState. It then
 * writes key, with any leading "#" removed, into keyState and sets enabledState to false. Two
 * constructors take the same five values in different orders and record in mode which one was
 * used.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeKeyBinder implements Function2 {
    /**
     * 0 comes from the constructor that takes the states first, 1 from the one that takes the key
     * first.
     */
    public final byte mode;
    public final String key;
    public final MutableState minState;
    public final MutableState maxState;
    public final MutableState keyState;
    public final MutableState enabledState;

    /**
     * Parameter order: key, min state, max state, key state, enabled state.
     */
    public RangeKeyBinder(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = (byte) 1;
        this.key = str;
        this.minState = mutableState;
        this.maxState = mutableState2;
        this.keyState = mutableState3;
        this.enabledState = mutableState4;
    }

    /**
     * Parameter order: min state, max state, key, key state, enabled state.
     */
    public RangeKeyBinder(MutableState mutableState, MutableState mutableState2, String str, MutableState mutableState3, MutableState mutableState4) {
        this.mode = (byte) 0;
        this.minState = mutableState;
        this.maxState = mutableState2;
        this.key = str;
        this.keyState = mutableState3;
        this.enabledState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.enabledState;
        MutableState mutableState2 = this.keyState;
        MutableState mutableState3 = this.maxState;
        MutableState mutableState4 = this.minState;
        String str = this.key;
        switch (b) {
            case 0:
                // Both arguments must be non-null Floats; a null fails at getClass before any
                // state is written.
                Float f = (Float) obj;
                f.getClass();
                Float f2 = (Float) obj2;
                f2.getClass();
                // Writes go min, max, then key, then disabled; the enabled flag is always cleared
                // last.
                // The hex field gets key (the colour as "#RRGGBB") without its "#".
                mutableState4.setValue(f);
                mutableState3.setValue(f2);
                // removePrefix strips a single leading "#" only, so "#ff0000" becomes "ff0000" and
                // a key without "#" is stored unchanged.
                mutableState2.setValue(kotlin.text.StringsKt.removePrefix(str, (CharSequence) "#"));
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Mode 1 takes this branch and performs the same writes in the same order.
            default:
                Float f3 = (Float) obj;
                f3.getClass();
                Float f4 = (Float) obj2;
                f4.getClass();
                mutableState4.setValue(f3);
                mutableState3.setValue(f4);
                mutableState2.setValue(kotlin.text.StringsKt.removePrefix(str, (CharSequence) "#"));
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
