package unnamed

import androidx.compose.ui.geometry.Offset

/*
 * Compose's Offset and IntSize for the Java screens. Both are value classes (a packed long on the
 * JVM: Offset's x in the high 32 bits and y in the low 32, as float bits; IntSize's width high and
 * height low), so Java can neither box nor unbox one itself.
 */

/** The boxed Offset of a packed long (typed Any so the JVM method returns the box). */
fun boxOffset(packed: Long): Any =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** The width of a boxed IntSize (the high 32 bits of its packed value). */
fun intSizeWidth(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).width
