package unnamed;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

/**
 * The layout constants the settings panels name (as LayoutConstants.X): Compose's alignments and
 * the node's composite-key-hash update that the panels record after creating a layout node.
 */
public final class LayoutConstants {
    private LayoutConstants() {
    }

    /** Alignment.Center, the box alignment of a centred panel. */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    /** The update a new layout node gets for its composite key hash (StateEqualityPolicy.applyKeyHash). */
    public static final Function1 SLOT_KEY = StateEqualityPolicy.applyKeyHash;
}
