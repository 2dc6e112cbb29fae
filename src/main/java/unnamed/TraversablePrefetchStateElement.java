package unnamed;

/**
 * Modifier element wrapping a PrefetchState; equality and hash depend only on prefetchState.
 */
final class TraversablePrefetchStateElement extends Element2 {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(final PrefetchState prefetchState) {
        super();
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same instance falls through to the final return true.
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
    public final ft3 create() {
        final LazyPrefetchStateNode lazyPrefetchStateNode = new LazyPrefetchStateNode();
        lazyPrefetchStateNode.prefetchState = this.prefetchState;
        return lazyPrefetchStateNode;
    }

    @Override
    public final void update(final ft3 node) {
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
