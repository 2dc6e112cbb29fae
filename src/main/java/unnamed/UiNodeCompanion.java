package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion, which the Live TV screen touches before it emits each layout node. */
public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    /** The same, under the name the focus highlight dialog reads it by. */
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
