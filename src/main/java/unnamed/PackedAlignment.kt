package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * An androidx.compose.ui.Alignment that Java code can implement: the library's align takes inline
 * IntSize values and returns an IntOffset, so its JVM name is mangled. This hands it on to
 * [align] with the packed longs (width/x in the high 32 bits, height/y in the low 32 bits) and
 * the app's own LayoutDirection copy.
 */
interface PackedAlignment : androidx.compose.ui.Alignment {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(
        size: IntSize,
        space: IntSize,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection
    ): IntOffset {
        val packed = align(pack(size.width, size.height), pack(space.width, space.height),
            LayoutDirection.values()[layoutDirection.ordinal])
        return IntOffset((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
    }

    private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}
