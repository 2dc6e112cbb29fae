/*
 * Compose modifier element that puts a LazyLayoutPrefetchState on a LazyPrefetchStateNode. create
 * builds a node holding the state, and update overwrites an existing node's state; equality and
 * hash depend only on the prefetch state.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class TraversablePrefetchStateElement extends ModifierNodeElement {
    public final LazyLayoutPrefetchState prefetchState;

    public TraversablePrefetchStateElement(final LazyLayoutPrefetchState prefetchState) {
        super();
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance returns true by falling through to the final return.
        if (this == o) {
        }
        else {
            if (!(o instanceof TraversablePrefetchStateElement)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prefetchState, ((TraversablePrefetchStateElement) o).prefetchState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Modifier.Node create() {
        final LazyPrefetchStateNode lazyPrefetchStateNode = new LazyPrefetchStateNode();
        lazyPrefetchStateNode.prefetchState = this.prefetchState;
        return lazyPrefetchStateNode;
    }

    /**
     * The node's state is replaced instead of creating a new node, so a reused node follows the
     * new prefetch state.
     */
    @Override
    public final void update(final Modifier.Node node) {
        ((LazyPrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
