package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The clear-history confirmation's "No" (kind 14): empties the picked scope, so the dialog goes
 * back to its list of scopes.
 */
public final class ClearScopeAction implements Function0 {
    public final MutableState selection;
    public final byte kind;

    public ClearScopeAction(MutableState selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.selection.setValue(null);
        return Unit.INSTANCE;
    }
}
