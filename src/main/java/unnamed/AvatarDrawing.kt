package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.TextUnit
import coil3.compose.AsyncImage

/*
 * The Compose calls of the profile avatar (ProfileImages.ProfileImage and its swatch drawing,
 * OperationFunction kind 2) from Java, where the library's functions take or return value classes
 * (Color, Offset, TextUnit, packed in longs as the avatar code packs them) and so cannot be called
 * by name. Each hands on to the library.
 */

/** Color(argb): an sRGB colour from a 0xAARRGGBB value, packed. */
fun shiftLongToHighBits(argb: Long): Long = Color(argb).value.toLong()

/** Color(red, green, blue, alpha, colorSpace), packed. */
fun packColor(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
    Color(red, green, blue, alpha, colorSpace).value.toLong()

/** The packed x (high bits) and y (low bits) of a boxed Offset. */
fun unboxOffset(offset: Any?): Long {
    val point = offset as Offset
    return (point.x.toRawBits().toLong() shl 32) or (point.y.toRawBits().toLong() and 0xffffffffL)
}

/** A boxed TextUnit of a packed value (unit type in bits 32-39: 0 Unspecified, 1 Sp, 2 Em). */
fun boxTextUnit(packed: Long): Any =
    TextUnit(Float.fromBits(packed.toInt()), UNIT_TYPES[((packed ushr 32) and 0xffL).toInt().coerceIn(0, 2)])

/** The avatar's composables. */
object AvatarImages {
    /**
     * coil's AsyncImage of [model] (a File, URL or path) in [modifier], scaled by [contentScale]
     * (Fit when null); [placeholder] takes its default (none).
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun loadImage(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Any? = null, contentScale: ContentScale?) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale ?: ContentScale.Fit)
    }

    /** The avatar's empty frame: a box of [color] with the avatar's 30% rounded corners. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun placeholderBox(modifier: Modifier, color: Long) {
        Box(modifier.clip(RoundedCornerShape(30)).background(Color(color.toULong())))
    }
}
