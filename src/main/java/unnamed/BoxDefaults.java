package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion (ComposeUiNode.Companion), read before a node is emitted. */
public final class BoxDefaults {
    private BoxDefaults() {
    }

    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}
