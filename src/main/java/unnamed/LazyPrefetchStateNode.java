/*
 * Compose modifier node that holds a lazy-layout prefetch state and exposes it under a fixed
 * traversal key string.
 */
package unnamed;

public final class LazyPrefetchStateNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.TraversableNode {
    public androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
