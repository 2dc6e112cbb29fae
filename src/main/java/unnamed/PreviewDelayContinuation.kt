/*
 * Defers a preview action on an MpvPlayer inside a hand-written suspend lambda. invoke makes a
 * fresh instance through create and starts it, and invokeSuspend first passes a wait value to
 * ry0.s, then acts once that call returns or resumes. Variant 0 uses 500 and, if the player has a
 * preview surface, plays the url there from startPosition. Any other variant uses 600 and reopens
 * the url only if it is still the player's active url, marking the player as reloading. Variant 1
 * keeps the player's audio setting, while the other variants pass false for it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PreviewDelayContinuation(
    val engine: MpvPlayer,
    val url: String,
    val startPosition: Long,
    completion: Continuation<Any?>?,
    val variant: Byte
) : ArityContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on the first pass. It is set before the ry0.s call so that a later resume goes
     * straight to the player action and does not call ry0.s again.
     */
    var resumed: Boolean = false
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = p1
        return (create(p2 as Continuation<Any?>, result) as PreviewDelayContinuation).invokeSuspend(
            Unit
        )
    }

    /**
     * The value argument is ignored; only the captured player, url, position and variant carry
     * over, and resumed starts out false.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val player = engine
        val continuation = completion as Continuation<Any?>
        val position = startPosition
        return PreviewDelayContinuation(player, url, position, continuation, variant)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var suspendFlag = null
        val player = engine
        when (variant.toInt()) {
            0 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return suspendFlag
                    }
                } else {
                    resumed = true
                    if (ry0.s(500L, this) == suspended) return suspended
                }
                val surface = player.previewSurface
                // With no preview surface the call is skipped and the lambda still returns Unit.
                if (surface != null) player.playOnSurface(url, startPosition, surface, null)
                return unit
            }

            1 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return suspendFlag
                    }
                } else {
                    resumed = true
                    if (ry0.s(600L, this) == suspended) return suspended
                }
                val current = player
                val infos = MpvPlayer.codecInfos
                // Compares url with the player's activeUrl at the moment this code runs, so if
                // another url was opened in the meantime, nothing is reopened.
                if (Objects2.areEqual(current.activeUrl, url)) {
                    player.reloading = true
                    val target = player
                    MpvPlayer.open(
                        target,
                        url,
                        target.currentOptions(),
                        player.audioEnabled,
                        startPosition,
                        false,
                        false,
                        false,
                        false,
                        208
                    )
                }
                return unit
            }

            else -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return suspendFlag
                    }
                } else {
                    resumed = true
                    if (ry0.s(600L, this) == suspended) return suspended
                }
                val current = player
                val infos = MpvPlayer.codecInfos
                // Same check as variant 1; this branch differs only by passing false where variant
                // 1 passes player.audioEnabled.
                if (Objects2.areEqual(current.activeUrl, url)) {
                    player.reloading = true
                    val target = player
                    MpvPlayer.open(
                        target,
                        url,
                        target.currentOptions(),
                        false,
                        startPosition,
                        false,
                        false,
                        false,
                        false,
                        208
                    )
                }
                return unit
            }
        }
    }
}
