/*
 * Binds an AttachableNode to a StepRunner. createFrame makes a node that points at the source
 * without registering it. handleFrame moves an existing node from its old runner's steps registry
 * to this element's runner. Equality and hash follow the source only.
 */
package unnamed;

final class NodeElement extends AbstractFrameHandler {
    public final StepRunner source;

    public NodeElement(StepRunner source) {
        this.source = source;
    }

    @Override
    public final DisplayNode createFrame() {
        AttachableNode node = new AttachableNode();
        
        node.attachment = this.source;
        
        return node;
    }

    @Override
    public final void handleFrame(DisplayNode frame) {
        AttachableNode node = (AttachableNode)frame;
        StepRunner oldSource = node.attachment;

        // The node is unregistered from its old runner before it is registered with the new one; a
        // null source on either side skips that step, and a null new source leaves the node
        // detached.
        if (oldSource != null) {
            oldSource.steps.unregister(node);
        }

        StepRunner newSource = this.source;

        if (newSource != null) {
            newSource.steps.register(node);
        }

        node.attachment = newSource;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NodeElement && Objects2.areEqual(this.source, ((NodeElement)obj).source));
    }
}
