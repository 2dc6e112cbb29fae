package unnamed

/**
 * Throws the exception a coroutine body was resumed with, as the Kotlin stdlib's own
 * `throwOnFailure` does (that one is internal to Kotlin callers; Java callers use
 * `kotlin.ResultKt.throwOnFailure` directly). A `Result` built from the raw resume value is a
 * failure exactly when that value is the stdlib's failure holder.
 */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }

    /** Same check as [throwOnFailure]. */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        ResultChecks.throwOnFailure(result)
    }

    /**
     * The boxed kotlin.Result holding the raw outcome [raw] (a value, or the stdlib's failure
     * holder), as a suspend call returning a Result hands it back. Java cannot call Result's
     * constructor or box-impl, so Java callers box here.
     */
    @JvmStatic
    fun box(raw: Any?): Any = Result.success(raw)
}
