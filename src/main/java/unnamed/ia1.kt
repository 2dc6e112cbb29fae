package unnamed

import androidx.compose.ui.unit.Dp

/**
 * The static members of Compose's Dp (an inline class, a float in Java) that the Java code calls
 * under their obfuscated names; the library's own names are mangled and Java cannot call them.
 */
object ia1 {
    /** Dp.compareTo: negative, zero or positive as [a] is less than, equal to or greater than [b]. */
    @JvmStatic
    fun a(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

    /** Dp equality (the float values compared, as the inline class does). */
    @JvmStatic
    fun b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp.toString: "12.0.dp", or "Dp.Unspecified" for NaN. */
    @JvmStatic
    fun c(value: Float): String = Dp(value).toString()
}
