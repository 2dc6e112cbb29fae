package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Compose's size modifiers for the Java screens. The library's own functions take Dp, a value
 * class, so their JVM names are mangled and Java cannot call them; here the sizes are plain dp
 * floats. The *In forms take Compose's default mask: bit 0 set leaves min unspecified, bit 1 max.
 */

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun heightIn(min: Float, max: Float, defaults: Int, modifier: Modifier): Modifier =
    modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp,
    )

fun widthIn(min: Float, max: Float, defaults: Int, modifier: Modifier): Modifier =
    modifier.widthIn(
        if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        if (defaults and 2 != 0) Dp.Unspecified else max.dp,
    )

fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

/** The size is kept even where it overflows the incoming constraints (the video's own size). */
fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)

fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)
