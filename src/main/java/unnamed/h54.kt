package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * An R8-merged holder of outlined static helpers (Kotlin list builders, Compose's border and
 * focus requester modifiers), kept under its short name because many lines call it. The border
 * color is the packed Color value compiled code carries; the width is in dp.
 */
object h54 {
    /** listOf(element) */
    @JvmStatic fun A(element: Any?): List<Any?> = listOf(element)

    /** listOf(*elements) */
    @JvmStatic fun B(elements: Array<Any?>): List<Any?> = listOf(*elements)

    /** The last index of the list (size - 1). */
    @JvmStatic fun x(list: List<*>): Int = list.lastIndex

    /** Modifier.border(width, color, shape) */
    @JvmStatic fun j(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.focusRequester(requester) */
    @JvmStatic fun v(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** An index counted past Int.MAX_VALUE (as kotlin.collections' throwIndexOverflow). */
    @JvmStatic fun T(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
