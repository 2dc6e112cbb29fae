package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * Compose's Color for the Java screens. Color is a value class (a packed long on the JVM), so its
 * members are mangled and Java cannot call them; here colors are the packed longs themselves.
 */

private fun color(value: Long): Color = Color(value.toULong())

fun colorWithAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

fun colorRed(color: Long): Float = color(color).red

fun colorGreen(color: Long): Float = color(color).green

fun colorBlue(color: Long): Float = color(color).blue

fun colorAlpha(color: Long): Float = color(color).alpha

/** Color's toString, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
fun colorToString(color: Long): String = color(color).toString()

val COLOR_BLACK: Long = Color.Black.value.toLong()

val COLOR_WHITE: Long = Color.White.value.toLong()

val COLOR_TRANSPARENT: Long = Color.Transparent.value.toLong()

val COLOR_UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** Color(argb) for an ARGB int, as a packed long. */
fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()

/** The boxed Color of a packed long, for code that keeps colors as objects. */
fun boxColor(color: Long): Any = color(color)

/** Color.toArgb() of a packed long: the colour in sRGB as an ARGB int. */
fun colorToArgb(color: Long): Int = color(color).toArgb()

/** The packed long of a boxed Color (the unboxing of boxColor). */
fun unboxColor(color: Any): Long = (color as Color).value.toLong()
