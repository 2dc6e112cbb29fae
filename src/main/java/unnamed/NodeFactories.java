package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The layout node constructor the Live TV screen creates its row, column and box nodes with. */
public final class NodeFactories {
    public static final Function0 createLayoutNode = ComposeUiNode.Companion.getConstructor();

    private NodeFactories() {
    }
}
