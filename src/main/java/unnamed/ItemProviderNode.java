package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the state of Compose foundation's LazyLayoutSemanticsModifierNode (the item
 * provider lambda, the semantic state, the orientation and whether user scrolling is enabled), so
 * the copied element NodeElement2 compiles. It adds no semantics: the program uses foundation's
 * own lazy layouts.
 */
public final class ItemProviderNode extends DisplayNode {
    public Function0 scope;
    public LazyItemProvider selection;
    public Orientation shape;
    public boolean enabled;

    public ItemProviderNode(Function0 scope, LazyItemProvider selection, Orientation shape, boolean enabled) {
        this.scope = scope;
        this.selection = selection;
        this.shape = shape;
        this.enabled = enabled;
    }

    /** Foundation's node recomputes its cached semantics values here; this one caches none. */
    public final void refresh() {
    }
}
