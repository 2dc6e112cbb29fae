/*
 * A stateless frame handler shared through INSTANCE. createFrame returns a new FrameNode on each
 * call; handleFrame only casts its argument to FrameNode, so any other DisplayNode type throws
 * ClassCastException. Equality is identity.
 */
package unnamed;

final class NoOpProcessor extends AbstractFrameHandler
{
    public static final NoOpProcessor INSTANCE;
    
    public NoOpProcessor() {
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }
    
    @Override
    public final DisplayNode createFrame() {
        return new FrameNode();
    }
    
    @Override
    public final void handleFrame(final DisplayNode displayNode) {
        final FrameNode frameNode = (FrameNode)displayNode;
    }
    
    @Override
    public final int hashCode() {
        return -1929324230;
    }
    
    static {
        INSTANCE = new NoOpProcessor();
    }
}
