package unnamed

import android.util.Log

/**
 * Outlined throw helpers (Kotlin's error(), require(), check(), an exhaustive `when` that matched
 * nothing, an exhausted iterator...). R8 merged them into one holder; each call site names the
 * helper after what it does there. Every member but [w] throws, so code after a call is never
 * reached: Kotlin callers see the return type Nothing, Java callers a Void they do not use.
 * A message given as (value, prefix) is prefix + value, as the outlined string templates built it.
 */
object Logger2 {
    // Kotlin's error(message) and check() failures: IllegalStateException.
    @JvmStatic fun error(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun q(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun log(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun logWarning(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportError(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportError(): Nothing = throw IllegalStateException("Check failed.")
    @JvmStatic fun fail(): Nothing = throw IllegalStateException("Check failed.")
    @JvmStatic fun illegalStateFor(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun warn(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun fail(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun g(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    // Kotlin's require() failures: IllegalArgumentException.
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun warn(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun n(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    @JvmStatic fun invalidValue(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    @JvmStatic fun m(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    // An exhaustive `when` that matched no branch.
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun failUnmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun logUnhandled(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun j(): Nothing = throw NoWhenBranchMatchedException()

    // Iterators and first()/single() on nothing.
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
    @JvmStatic fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
    @JvmStatic fun noElement(): Nothing = throw NoSuchElementException("Collection contains no element matching the predicate.")
    @JvmStatic fun failEmpty(): Nothing = throw NoSuchElementException("List is empty.")
    @JvmStatic fun r(): Nothing = throw NoSuchElementException()

    // A collection changed while it was being walked or grown.
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun d(): Nothing = throw ConcurrentModificationException()

    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun reportUnsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun failNull(): Nothing = throw NullPointerException()

    /** The one helper that only logs: a source's warning, after which the caller gives up. */
    @JvmStatic fun w(message: String) {
        Log.w("OwnTV", message)
    }
}
