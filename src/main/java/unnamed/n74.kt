package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset (a packed Long: x in the high 32 bits, y in the low, as float bits) under its
 * shrunk name: the value class's static members (equals-impl0, toString-impl) are mangled and
 * not callable from Java.
 */
object n74 {
    private fun offsetOf(packed: Long): Offset =
        Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

    /** Offset.equals-impl0: two packed offsets are equal when their bits are equal. */
    @JvmStatic fun b(a: Long, b: Long): Boolean = a == b

    /** Offset.toString-impl: "Offset(x, y)" with one decimal, or "Offset.Unspecified". */
    @JvmStatic fun g(packed: Long): String = offsetOf(packed).toString()
}
