package unnamed

/**
 * Shrinker-merged holder of the throw helpers that the code calls where Kotlin would throw
 * directly. Each member only throws; returning Nothing lets Kotlin callers treat the call as the
 * end of the branch.
 */
object Errors {
    /** check()/error() failures: IllegalStateException with the message. */
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A check() message built from three parts, e.g. "File extension for file: " + file + "...". */
    @JvmStatic fun failWith(prefix: String, value: Any?, suffix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)

    /** require() failures: IllegalArgumentException with the message. */
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** An argument of no accepted kind (closeOrRelease on something it cannot close). */
    @JvmStatic fun b(): Nothing = throw IllegalArgumentException()

    /** The else branch of an exhaustive when. */
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** A state the code treats as impossible. */
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException()

    /** After a call declared to return Nothing came back after all (the stdlib's own exception). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun nothingReturned(): Nothing = throw KotlinNothingValueException()
}
