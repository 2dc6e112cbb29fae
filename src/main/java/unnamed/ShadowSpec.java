package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * Where a glass surface sits on screen: one instance is remembered per surface (GlassRenderer) and
 * handed to its GlassPositionElement, whose node (StateBoundNode) stores the surface's bounds in
 * root coordinates each time they change, for the glass drawing to sample the backdrop behind it.
 * (Not Compose's text Shadow, which some copies also call ShadowSpec.)
 */
public final class ShadowSpec {
    /** The latest bounds in root coordinates; empty until the first layout. */
    public Rect bounds = Rect.Companion.getZero();
}
