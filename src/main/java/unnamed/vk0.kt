@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * R8's name for Compose's Constraints members on the packed long, for the Java layout code (the
 * library's getters take the Constraints value class, so their JVM names are mangled). Letters
 * follow the sorted getter names: c/d hasBoundedHeight/Width, e/f hasFixedHeight/Width, g/h
 * maxHeight/Width, i/j minHeight/Width; a is copy with Kotlin's default mask (bit 1 minWidth,
 * 2 maxWidth, 4 minHeight, 8 maxHeight keep the current value).
 */
object vk0 {
    @JvmStatic
    fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    /** The packed value of a boxed Constraints (Java code that gets one as an Object). */
    @JvmStatic fun unbox(constraints: Any?): Long = (constraints as Constraints).value

    @JvmStatic fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun e(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
    @JvmStatic fun f(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
