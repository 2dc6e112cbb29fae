package unnamed;

public final class LazyPrefetchStateNode extends DisplayNode implements TreeVisitNode {
    public yy2 prefetchState;

    @Override
    public final Object getNodeType() {
        // Traversal matches nodes by this exact key, so keep it unchanged.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
