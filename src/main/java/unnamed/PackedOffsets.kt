@file:JvmName("PackedOffsets")

package unnamed

import androidx.compose.ui.geometry.Offset

/*
 * Compose's Offset is an inline class: from Java it is a long (x float bits high, y float bits
 * low) and its members have mangled names Java cannot call. These hand them on with plain longs.
 */

private fun unpack(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun pack(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** Offset.plus: component-wise sum. */
fun offsetPlus(a: Long, b: Long): Long = pack(unpack(a) + unpack(b))

/** Offset equality (the same as comparing the packed values). */
fun offsetEquals(a: Long, b: Long): Boolean = unpack(a) == unpack(b)

/** Offset.toString, e.g. "Offset(1.0, 2.0)". */
fun offsetToString(packed: Long): String = unpack(packed).toString()
