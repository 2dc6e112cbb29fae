@file:JvmName("LayoutElements")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Compose's PaddingElement for the Java callers (its class and the Dp-taking functions are not
 * reachable from Java): the four sides in dp floats and the element's rtlAware flag. rtlAware
 * true is Modifier.padding(start, top, end, bottom); false is Modifier.absolutePadding(left, top,
 * right, bottom). A NaN side (a default left unset) pads nothing, as in Compose.
 */
fun paddingElement(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, rtlAware: Boolean): Modifier {
    val s = if (start.isNaN()) 0f else start
    val t = if (top.isNaN()) 0f else top
    val e = if (end.isNaN()) 0f else end
    val b = if (bottom.isNaN()) 0f else bottom
    return if (rtlAware) modifier.padding(start = s.dp, top = t.dp, end = e.dp, bottom = b.dp)
    else modifier.absolutePadding(left = s.dp, top = t.dp, right = e.dp, bottom = b.dp)
}

/** The same with Kotlin's default mask: bit 1 start, 2 top, 4 end, 8 bottom left unset. */
fun paddingElement(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, rtlAware: Boolean, mask: Int): Modifier =
    paddingElement(
        modifier,
        if (mask and 1 != 0) Float.NaN else start,
        if (mask and 2 != 0) Float.NaN else top,
        if (mask and 4 != 0) Float.NaN else end,
        if (mask and 8 != 0) Float.NaN else bottom,
        rtlAware,
    )

/**
 * Compose's UnspecifiedConstraintsElement: Modifier.defaultMinSize(minWidth, minHeight) in dp
 * floats (58 by 40 is material3's ButtonDefaults.MinWidth/MinHeight).
 */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** Arrangement.spacedBy(space) in dp (Compose's SpacedAligned; the Dp function is mangled). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
