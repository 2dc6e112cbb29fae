/*
 * Holds shared default ticker, clock and sampler instances and two helpers. One builds a
 * Modifier2Impl node, and the other samples an animation's offset at a given time.
 */
package unnamed

object TimerSupport {
    @JvmField
    val defaultTicker = DefaultTicker()
    @JvmField
    val defaultClock = DefaultClock()
    @JvmField
    val defaultSampler = DefaultSampler()

    @JvmStatic
    fun createSession(target: TargetState, direction: Direction, flow: Boolean, blur: Boolean): ModifierNode {
        return Modifier2Impl(target, direction, flow, blur)
    }

    @JvmStatic
    suspend fun sampleOffset(animationState: PropertyTarget, timeMillis: Long): PackedOffset {
        val result = ResultHolder()
        animationState.runMutation(
            Priority.Default,
            OffsetSampleTask(animationState, timeMillis, result, null)
        )
        // The value read here is whatever OffsetSampleTask left in result.
        return PackedOffset(animationState.offsetOf(result.value))
    }
}
