@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * R8's name for Compose's ConstraintsKt on packed longs, for the Java layout code: b builds
 * Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask (bit 1 minWidth
 * 0, 2 maxWidth Infinity, 4 minHeight 0, 8 maxHeight Infinity), f/g are constrainHeight/Width.
 */
object wk0 {
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints(
            minWidth = if (mask and 1 != 0) 0 else minWidth,
            maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
            minHeight = if (mask and 4 != 0) 0 else minHeight,
            maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight,
        ).value

    @JvmStatic fun f(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)
    @JvmStatic fun g(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)
}
