package unnamed

import androidx.compose.ui.Modifier

/**
 * The base of the app's copies of Compose modifier nodes: Compose's Modifier.Node (attach/detach
 * lifecycle, coroutineScope). The elements that create these nodes extend AbstractFrameHandler,
 * the copy of ModifierNodeElement.
 *
 * isEnabled is the node's shouldAutoInvalidate under the copies' name: false means an element
 * update does not invalidate the node by itself.
 */
abstract class DisplayNode : Modifier.Node() {
    open fun isEnabled(): Boolean = true

    override val shouldAutoInvalidate: Boolean
        get() = isEnabled()
}
