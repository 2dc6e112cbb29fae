/*
 * Abstract node with a mutable list of children. Subclasses supply evaluate and matches, which
 * test a TransitionState, and normalize, which returns a node.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TransitionNode {
    public ArrayList children;

    public abstract boolean evaluate(TransitionState state);

    public abstract boolean matches(TransitionState state);

    public abstract TransitionNode normalize();
}
