package unnamed

import java.io.IOException

/**
 * An R8-merged holder of outlined throw helpers (Kotlin's error(), require(), check(), an
 * exhaustive `when` that matched nothing, an exhausted iterator...), kept under its short name
 * because many lines call it. Every member throws: Kotlin callers see the return type Nothing,
 * Java callers a Void they do not use. A message given as (value, prefix) is prefix + value.
 */
object yg {
    /** error(message) / check() failure */
    @JvmStatic fun q(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun g(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** require() failure */
    @JvmStatic fun n(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun f(message: String?): Nothing = throw IllegalArgumentException(message)

    /** An exhaustive `when` that matched no branch. */
    @JvmStatic fun j(): Nothing = throw NoWhenBranchMatchedException()

    /** Reached after a call that returns Nothing (Kotlin's KotlinNothingValueException). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun o(): Nothing = throw KotlinNothingValueException()

    /** An iterator past either end / an empty collection's first or last. */
    @JvmStatic fun r(): Nothing = throw NoSuchElementException()
    @JvmStatic fun h(message: String?): Nothing = throw NoSuchElementException(message)

    /** An index out of a collection's bounds. */
    @JvmStatic fun t(message: String?): Nothing = throw IndexOutOfBoundsException(message)

    /** A collection changed while it was being walked. */
    @JvmStatic fun d(): Nothing = throw ConcurrentModificationException()

    /** An I/O protocol failure (okhttp's PROTOCOL_ERROR checks). */
    @JvmStatic fun w(message: String?): Nothing = throw IOException(message)
}
