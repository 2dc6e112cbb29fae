package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Compose's Placeable.PlacementScope place calls with their default arguments (zIndex 0, the
 * default layer block), for the Java placement lambdas (the receiver they get is the scope:
 * Placeable.PlacementScope). Kotlin's $default bridges are synthetic, so Java cannot call them.
 * Callers needing other placement calls may add members here.
 */
object Notifier {
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    /** Mirrored in right-to-left layouts. */
    @JvmStatic
    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    /** Placed on its own graphics layer (the default layer block). */
    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}
