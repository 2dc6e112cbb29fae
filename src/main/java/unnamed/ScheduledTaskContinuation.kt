/*
 * One SuspendLambda class serves four coroutine bodies, chosen by variant. Each constructor fixes
 * variant and target, and create rebuilds an instance of the same variant from target and flag, so
 * invoke always starts a fresh state machine. resumed records that invokeSuspend has already
 * passed its suspend point, so a resumption skips the setup and only rethrows a failure from
 * result. Only variant 2 takes a Boolean invoke argument, which becomes flag. The others take a
 * CoroutineScope, ignore it, and keep the flag they were built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 saves [flag] to the schedule store, 1 keeps the playback timers updated every
 * second, 2 notifies the ticker after three seconds, 3 copies (and optionally cuts) the
 * current selection to the clipboard.
 */
class ScheduledTaskContinuation : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Any value other than 0, 1 or 2 runs the clipboard body, because each when falls through to
     * else.
     */
    val variant: Byte
    /**
     * Each variant casts this to its own type: EpgScheduleSource, PlaybackBufferController,
     * EpgTickerState or ChannelListViewModel. A mismatch throws ClassCastException in create or
     * invokeSuspend.
     */
    val target: Any?

    var flag: Boolean = false
    var resumed: Boolean = false

    /**
     * The variant 2 constructor. flag stays false until create copies the invoke argument into it.
     */
    constructor(fa: EpgTickerState, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 2
        target = fa
    }

    /**
     * The general constructor, which create uses for variants 0 and 3.
     */
    constructor(variant: Byte, completion: Continuation<Any?>?, target: Any?, flag: Boolean) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, playback: PlaybackBufferController, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        this.flag = flag
        target = playback
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? = when (variant.toInt()) {
        2 -> (create(value as Boolean, completion) as ScheduledTaskContinuation).invokeSuspend(Result.success(Unit))
        else -> (create(value as CoroutineScope, completion) as ScheduledTaskContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant.toInt()) {
        // target must already be an EpgScheduleSource here.
        0 -> ScheduledTaskContinuation(0, completion as Continuation<Any?>, target as EpgScheduleSource, flag)

        1 -> ScheduledTaskContinuation(flag, target as PlaybackBufferController, completion as Continuation<Any?>)

        2 -> ScheduledTaskContinuation(target as EpgTickerState, completion as Continuation<Any?>)
            .also { it.flag = value as Boolean }

        else -> ScheduledTaskContinuation(3, completion as Continuation<Any?>, target as ChannelListViewModel, flag)
    } as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (resumed) {
                    if (!resumed) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // store.save gets this as its continuation. If it suspends, the next entry
                    // only checks result and returns Unit.
                    val store = (target as EpgScheduleSource).store
                    val flag = this.flag
                    resumed = true
                    if (store.save(flag, this) == suspended) return suspended
                }
                return Unit
            }
            1 -> {
                val flag = this.flag
                val playback = target as PlaybackBufferController
                // elapsed, deadline and holder are reread from playback on every entry, including
                // resumptions.
                val elapsed = playback.elapsedSeconds
                val deadline = playback.deadline
                val holder = playback.playerHolder
                if (resumed) {
                    if (!resumed) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With flag false, the deadline is set before the first wait to startTime plus
                    // offsetMs: startTime 10000 and offset 2500 give 12500. A null offset clears
                    // it.
                    if (!flag) {
                        val offset = playback.offsetMs
                        deadline.value = if (offset != null) {
                            ((holder.player as PlayerSession).state.startTime.flow.value as Number).toLong() + offset
                        } else {
                            null
                        }
                    }
                    resumed = true
                    // If the ry0.s(1000L) call returns the suspend marker, the resumption goes
                    // straight into the loop below.
                    if (ry0.s(1000L, this) == suspended) return suspended
                }
                while (true) {
                    // The loop keeps going only while offsetMs is set and the player reports no
                    // error and is playing. With flag true it also needs elapsed to be non-null;
                    // otherwise it breaks at once.
                    if (playback.offsetMs != null && (!flag || elapsed.value != null)) {
                        // When the player reports an error, flag true clears elapsed through
                        // playback and flag false clears deadline, and then the loop ends.
                        if ((holder.player as PlayerSession).state.error.flow.value != null) {
                            if (flag) {
                                playback.clearElapsed()
                            } else {
                                deadline.value = null
                            }
                        } else if ((holder.player as PlayerSession).state.isPlaying()) {
                            if (flag) {
                                // offsetMs is read again because it may have become null; if so,
                                // the loop stops.
                                val offset = playback.offsetMs ?: break
                                // Whole seconds past startTime plus offset, clamped at 0. For
                                // example, clock 20000, startTime 10000 and offset 2500 give 7500
                                // / 1000 = 7. A clock of 11000 gives -1500 / 1000 = -1, which
                                // becomes 0.
                                var seconds = (((playback.clock.invoke() as Number).toLong() -
                                    (((holder.player as PlayerSession).state.startTime.flow.value as Number).toLong() + offset)) /
                                    1000L).toInt()
                                if (seconds < 0) {
                                    seconds = 0
                                }
                                elapsed.value = seconds
                            }
                            val nextOffset = playback.offsetMs
                            // The deadline is recomputed on each tick, so a changed offsetMs or
                            // startTime shows up within one cycle.
                            deadline.value = if (nextOffset != null) {
                                ((holder.player as PlayerSession).state.startTime.flow.value as Number).toLong() + nextOffset
                            } else {
                                null
                            }
                            resumed = true
                            if (ry0.s(1000L, this) == suspended) return suspended
                            continue
                        } else if (!flag) {
                            deadline.value = null
                        }
                    }
                    break
                }
                return Unit
            }
            2 -> {
                val flag = this.flag
                val fa = target as EpgTickerState
                if (resumed) {
                    if (!resumed) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                    fa.onTimeout()
                } else {
                    result.getOrThrow()
                    // With flag false nothing happens. With flag true, onTimeout runs after the
                    // ry0.s(3000L) call, either right after it returns or in the resumed branch
                    // above.
                    if (flag) {
                        this.flag = flag
                        resumed = true
                        if (ry0.s(3000L, this) == suspended) return suspended
                        fa.onTimeout()
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = target as ChannelListViewModel
                var selected: StyledText? = null
                if (resumed) {
                    if (!resumed) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flag = this.flag
                    // This copies only when the selection is not collapsed and the text is not
                    // shown through a MaskedTransformation. Otherwise selected stays null and the
                    // body returns without touching the clipboard.
                    if (!RangeMath.isCollapsed(viewModel.currentValue().selection) &&
                        viewModel.transformation !is MaskedTransformation
                    ) {
                        selected = SelectionText.of(viewModel.currentValue())
                        // With flag set, the value keeps its text but its selection collapses to
                        // the larger end given by RangeMath.max: selection 3..8 leaves the cursor
                        // at 8. The handle is then set to None.
                        if (flag) {
                            val end = RangeMath.max(viewModel.currentValue().selection)
                            val updated = ChannelListViewModel.buildValue(
                                viewModel.currentValue().text,
                                RangePacker.of(end, end)
                            )
                            viewModel.onValueChange(updated)
                            viewModel.setHandle(HandleMode.None)
                        }
                    }
                    if (selected != null) {
                        val clipboard = viewModel.clipboard
                        if (clipboard != null) {
                            val entry = ClipSupport.toClipEntry(selected)
                            // The result of setClip is not checked for suspension, so this body
                            // returns Unit in the same call.
                            resumed = true
                            (clipboard as ClipboardAdapter).setClip(entry)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
