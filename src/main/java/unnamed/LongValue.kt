package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Compose's IntSize on its packed long (width in the high 32 bits, height in the low 32), for the
 * Java copies: IntSize is a value class, so Java can neither box one nor call its equals.
 */
object LongValue {
    /** IntSize equality: the packed values are equal. */
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b

    /** The boxed IntSize of a packed value (typed Any so the JVM method returns the box). */
    @JvmStatic fun box(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
}
