package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.focus.onFocusChanged

/**
 * An R8-merged holder of outlined static helpers (Compose modifiers in dp, Kotlin's equality),
 * kept under its short name because many lines call it; the members hand on to Compose through
 * [Objects2], which holds the same outlined modifiers under other names. Masks are the Kotlin
 * default-argument masks the callers passed (padding: 1 start, 2 top, 4 end, 8 bottom).
 */
object wq2 {
    /** Modifier.clip(shape) */
    @JvmStatic fun m(modifier: Modifier, shape: Shape): Modifier = Objects2.clip(modifier, shape)

    /** Modifier.padding(all) */
    @JvmStatic fun O(modifier: Modifier, all: Float): Modifier = Objects2.padding(modifier, all)

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic fun P(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        Objects2.padding(modifier, horizontal, vertical)

    /** Modifier.padding(horizontal, vertical) with the mask (1 horizontal, 2 vertical): (h, v, mask, modifier). */
    @JvmStatic fun Q(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        Objects2.paddingSymmetric(horizontal, vertical, mask, modifier)

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic fun R(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        Objects2.padding(modifier, start, top, end, bottom)

    /** Modifier.padding(start, top, end, bottom) with the mask. */
    @JvmStatic fun S(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Objects2.padding(modifier, start, top, end, bottom, mask)

    /** Modifier.aspectRatio(ratio) */
    @JvmStatic fun i(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Kotlin's a == b (null-safe equals). */
    @JvmStatic fun h(a: Any?, b: Any?): Boolean = a == b

    /** Modifier.onFocusChanged(onFocusChanged): the focus state of the modified element and its children, on each change. */
    @JvmStatic fun K(modifier: Modifier, onFocusChanged: (androidx.compose.ui.focus.FocusState) -> Unit): Modifier =
        modifier.onFocusChanged(onFocusChanged)
}
