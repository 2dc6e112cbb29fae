/*
 * Loads a SourceEntry into edit states and opens the VIDEO tab: pendingState is cleared, the
 * source's name and number are copied into the field states, and tabState moves to VIDEO. create
 * builds the code 0 variant; the default branch for every other code makes the same writes in the
 * same order.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import unnamed.RequestFactory;
import unnamed.SourceEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SourceEditAction implements Function0 {
    public final SourceEntry source;
    public final MutableState pendingState;
    public final MutableState nameState;
    public final MutableState numberState;
    public final MutableState urlState;
    public final MutableState tabState;
    public final byte $type;

    /**
     * Arguments are stored in order as pending, name, number, url and tab states, so swapping two
     * of them at a call site sends values to the wrong state.
     */
    public SourceEditAction(final SourceEntry sourceEntry, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final byte b) {
        this.$type = b;
        this.source = sourceEntry;
        this.pendingState = mutableState;
        this.nameState = mutableState2;
        this.numberState = mutableState3;
        this.urlState = mutableState4;
        this.tabState = mutableState5;
    }

    public static SourceEditAction create(final SourceEntry sourceEntry, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5) {
        return new SourceEditAction(sourceEntry, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, (byte)0);
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0: {
                this.pendingState.setValue(null);
                final String name = this.source.name;
                this.nameState.setValue(name);
                // The number is cast to int and boxed, so numberState receives an Integer.
                this.numberState.setValue((int)this.source.number);
                this.urlState.setValue(name);
                // Switching the tab comes last, after every field state holds the source's values.
                this.tabState.setValue(SettingsTab.VIDEO);
                return unit;
            }
            default: {
                this.pendingState.setValue(null);
                this.nameState.setValue(this.source.name);
                this.numberState.setValue((int)this.source.number);
                this.urlState.setValue(this.source.name);
                this.tabState.setValue(SettingsTab.VIDEO);
                return unit;
            }
        }
    }
}
