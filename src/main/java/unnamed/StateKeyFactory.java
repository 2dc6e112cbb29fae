/*
 * Compose modifier element that carries a key function into a StateKeyNode. create builds the node
 * with the key, and update puts the current key onto an existing node. equals compares the
 * function by reference, so a new lambda instance counts as a changed element.
 */
package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class StateKeyFactory extends ModifierNodeElement {
    public final Function1 key;

    public StateKeyFactory(Function1 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateKeyFactory)) {
            return false;
        }
        if (this.key != ((StateKeyFactory) o).key) {
            return false;
        }
        return true;
    }

    @Override
    public final Node create() {
        StateKeyNode node = new StateKeyNode();
        node.key = this.key;
        return node;
    }

    @Override
    public final void update(Node node) {
        ((StateKeyNode) node).key = this.key;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals. It calls key.hashCode, so key must not be null.
        return this.key.hashCode();
    }
}
