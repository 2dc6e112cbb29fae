package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion, which the Live TV screen touches before it emits each layout node. */
public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
