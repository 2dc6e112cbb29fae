/*
 * Runs one of three state changes chosen by the type code; each branch casts the untyped first and
 * second differently, so they must fit the code.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import unnamed.RequestFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class MultiStepAction implements Function0 {
    public final Object first;
    public final Object second;
    public final byte $type;

    public MultiStepAction(final Object o, final Object o2, final byte b) {
        this.$type = b;
        this.first = o;
        this.second = o2;
    }

    /**
     * Code 1 pairs a navigator with a Boolean flag state.
     */
    public static MultiStepAction create(final Function1 action, final MutableState mutableState) {
        return new MultiStepAction(action, mutableState, (byte)1);
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            // Code 0 expects a Function1 and a HistoryScope; for ALL the callback receives null.
            case 0: {
                ((Function1)this.first).invoke(((HistoryScope)this.second).getType());
                return unit;
            }
            case 1: {
                final Function1 navigator = (Function1)this.first;
                final MutableState flag = (MutableState)this.second;
                // The flag is written before navigating, so it already reads true when VIDEO is
                // requested.
                flag.setValue(Boolean.TRUE);
                navigator.invoke(SettingsTab.VIDEO);
                return unit;
            }
            // Every other code treats first as the tab state and second as the flag, resetting
            // them to ROOT and false.
            default: {
                final MutableState tabState = (MutableState)this.first;
                final MutableState flag = (MutableState)this.second;
                tabState.setValue(SettingsTab.ROOT);
                flag.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
