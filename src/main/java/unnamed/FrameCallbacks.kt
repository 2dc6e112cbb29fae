package unnamed

/**
 * A frame callback for withFrameNanos (ScreenAutoHideCoroutine waits a frame with kind 1): it only
 * marks that a frame passed and returns nothing. The first commit calls it by kind; no source.
 */
class FrameCallbacks(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
