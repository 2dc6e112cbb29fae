package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * Compose's LayoutAwareModifierNode for the Java node copies (LongValueNode, the copy of the
 * onSizeChanged node). The library's onRemeasured takes the IntSize value class, so its JVM name is
 * mangled and Java cannot override it: this interface overrides it and hands the packed size
 * (width in the high 32 bits, height in the low 32) to updateValue.
 */
interface SizeChangeSink : LayoutAwareModifierNode {
    /** The copy's own flag; Compose does not read it. */
    fun isDeferred(): Boolean

    fun updateValue(value: Long)

    override fun onRemeasured(size: IntSize) =
        updateValue((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
}
