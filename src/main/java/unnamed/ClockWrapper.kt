package unnamed

/**
 * A [ClockSource2] that hands post-scroll and post-fling amounts to [upstream]
 * while [enabled] is set, and reports nothing consumed otherwise.
 */
class ClockWrapper() : ClockSource2 {
    @JvmField
    var upstream: Any? = null

    @JvmField
    var enabled: Boolean = false

    /**
     * A nonzero enabled turns the wrapper on; zero leaves it off.
     */
    constructor(upstream: ScrollDriver, enabled: Int) : this() {
        this.upstream = upstream
        this.enabled = enabled != 0
    }

    override fun read(nanos: Long, value: Int, timeMillis: Long): Long {
        if (enabled) {
            val runner = upstream as FlingDecayRunner
            if (!runner.scrollState.canScroll()) {
                // Direction is applied before dispatch and again after, so the returned amount is
                // back in the caller's orientation.
                val raw = runner.applyDirectionToFloat(runner.toFloatComponent(timeMillis))
                val x = runner.scrollState.dispatch(raw)
                return runner.toPackedVelocity(runner.applyDirectionToFloat(x))
            }
        }
        return 0L
    }

    override suspend fun readSuspend(
        nanos: MathUtils2,
        value: MathUtils2,
    ): MathUtils2 {
        if (!enabled) {
            return MathUtils2(0L)
        }
        val runner = upstream as FlingDecayRunner
        // Whatever the fling does not use is passed back as the remainder.
        val used = if (!runner.isAnimating) runner.fling(value) else MathUtils2(0L)
        return value.minus(used)
    }
}
