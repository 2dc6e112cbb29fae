/*
 * Holds a mutable flow that starts as an empty list and exposes it read-only through state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ScopedState {
    public final MutableStateFlow scope = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
    /**
     * Field initializers run in order, so scope is already set when state wraps it.
     */
    public final StateFlow state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.scope);

    public final StateFlow getState() {
        return this.state;
    }
}
