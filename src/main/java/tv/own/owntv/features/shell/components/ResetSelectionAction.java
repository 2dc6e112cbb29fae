/*
 * Both type codes run the identical check and differ only in their branch comments. Worked case:
 * with a selection open, the first invoke sets it to null and skips fallback; the next invoke sees
 * null and runs fallback.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back handling: clears an open selection first, otherwise runs the fallback action.
 */
public final class ResetSelectionAction implements Function0 {
    public final Function0 fallback;
    public final MutableState selection;
    public final byte $type;

    public ResetSelectionAction(final Function0 valueSupplier2, final MutableState mutableState, final byte b) {
        this.$type = b;
        this.fallback = valueSupplier2;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0: {
                // Font picker target open
                if (this.selection.getValue() != null) {
                    this.selection.setValue(null);
                } else {
                    // fallback's own result is dropped; clearing and falling back never both
                    // happen on one invoke.
                    this.fallback.invoke();
                }
                return unit;
            }
            default: {
                // History scope open
                if (this.selection.getValue() != null) {
                    this.selection.setValue(null);
                } else {
                    this.fallback.invoke();
                }
                return unit;
            }
        }
    }
}
