package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScopedState {
    /**
     * Starts with an empty list; state is derived from this flow.
     */
    public final MutableStateFlow scope = AppHelpersKt.wrapNullableValue(EmptyList2.INSTANCE);
    public final e55 state = CursorColumns.asReadOnly(this.scope);

    public final e55 getState() {
        return this.state;
    }
}
