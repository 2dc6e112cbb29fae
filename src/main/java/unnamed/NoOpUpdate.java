package unnamed;

/**
 * Equality is identity with a fixed hash; use INSTANCE so repeated uses compare equal.
 */
final class NoOpUpdate extends AbstractFrameHandler {
    public static final NoOpUpdate INSTANCE = new NoOpUpdate();

    public NoOpUpdate() {
    }

    @Override // unnamed.AbstractFrameHandler
    public final void handleFrame(DisplayNode node) {
        // Only checks the node type; there is nothing to update.
        NoOpNode noOpNode = (NoOpNode) node;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }

}
