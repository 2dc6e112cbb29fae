package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A search field's query callback: kind 0 (the EPG match dialog's guide channel search) writes
 * each typed query into the search state, which the dialog and its list query read.
 */
public final class SearchQueryUpdater implements Function1 {
    public final byte kind;
    public final MutableState state;

    public SearchQueryUpdater(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object query) {
        this.state.setValue((String) query);
        return Unit.INSTANCE;
    }
}
