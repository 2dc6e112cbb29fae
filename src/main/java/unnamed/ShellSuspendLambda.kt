/*
 * Holds five unrelated suspend blocks in one class, chosen by the type byte that each constructor
 * sets. Types 0 and 2 request focus after a wait, type 1 auto-plays a selected channel after a
 * delay, type 3 scrolls to a list slot and focuses it, and type 4 imports files through a storage
 * repository. invoke builds a fresh copy through create and runs its invokeSuspend, and create
 * rebuilds the instance from the same slots for the same type. Each block has at most one
 * suspension point. The initialized flag tells a first entry from a resume after that point, and
 * holder carries values across it.
 */
package unnamed

import java.io.File

class ShellSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * False on first entry and true on resume; each branch sets it just before its suspending
     * call.
     */
    var initialized = false
    val type: Byte
    /**
     * holder means something different per type: the list state for 3, the StorageViewModel for 4,
     * the invoke scope for 0 and 2, and the chosen ChannelEntity for 1 once it has started.
     */
    var holder: Any? = null
    /**
     * The constructors fill primary, secondary and tertiary in different orders, so create and
     * invokeSuspend must read each slot with the cast that type's constructor implies.
     */
    val primary: Any?
    val secondary: Any?
    val flag: Boolean
    val tertiary: Any?

    constructor(
        flag: Boolean,
        listState: ListScrollState?,
        focusState: MutableState<*>,
        index: ActiveSlotTracker,
        offset: ActiveSlotTracker,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.type = 3
        this.flag = flag
        this.holder = listState
        this.primary = focusState
        this.secondary = index
        this.tertiary = offset
    }

    constructor(
        flag: Boolean,
        viewModel: ChannelsViewModel,
        enabledState: MutableState<*>,
        channelState: MutableState<*>,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.type = 1
        this.flag = flag
        this.secondary = viewModel
        this.primary = enabledState
        this.tertiary = channelState
    }

    constructor(
        flag: Boolean,
        contentState: MutableState<*>,
        focusRequester: FocusRequester,
        fallbackFocusRequester: FocusRequester,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.type = 0
        this.flag = flag
        this.primary = contentState
        this.secondary = focusRequester
        this.tertiary = fallbackFocusRequester
    }

    constructor(
        flag: Boolean,
        pendingId: Long?,
        selectionState: MutableState<*>,
        focusRequester: FocusRequester,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.type = 2
        this.flag = flag
        this.tertiary = pendingId
        this.primary = selectionState
        this.secondary = focusRequester
    }

    constructor(
        viewModel: StorageViewModel,
        file: File,
        set: Set<*>,
        flag: Boolean,
        onDone: Action,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        this.type = 4
        this.holder = viewModel
        this.primary = file
        this.secondary = set
        this.flag = flag
        this.tertiary = onDone
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // create receives the scope as value, which only types 0 and 2 keep in holder; the new
        // copy starts with the unit value as its result.
        return (create(completion as CoroutineContinuation?, scope) as ShellSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Types 1, 3 and 4 ignore value, because their holder comes from a constructor argument or is
     * set later in invokeSuspend.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (this.type.toInt()) {
            0 -> {
                val lambda = ShellSuspendLambda(flag, primary as MutableState<*>, secondary as FocusRequester, tertiary as FocusRequester, completion)
                lambda.holder = value
                return lambda
            }

            1 -> {
                return ShellSuspendLambda(flag, secondary as ChannelsViewModel, primary as MutableState<*>, tertiary as MutableState<*>, completion)
            }

            2 -> {
                val lambda = ShellSuspendLambda(flag, tertiary as Long?, primary as MutableState<*>, secondary as FocusRequester, completion)
                lambda.holder = value
                return lambda
            }

            3 -> {
                return ShellSuspendLambda(flag, holder as ListScrollState?, primary as MutableState<*>, secondary as ActiveSlotTracker, tertiary as ActiveSlotTracker, completion)
            }

            else -> {
                return ShellSuspendLambda(holder as StorageViewModel, primary as File, secondary as Set<*>, flag, tertiary as Action, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.type.toInt()) {
            0 -> {
                val contentState = primary as MutableState<*>
                val scope = holder
                if (initialized) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Focus is only requested when content has finished loading, has at least one
                    // item and flag is true; otherwise the block ends without waiting.
                    if ((contentState.value as ContentState2).loading || (contentState.value as ContentState2).items.isEmpty() || !flag) {
                        return unit
                    }
                    holder = scope
                    initialized = true
                    // On resume after this 80 ms delay, the initialized branch skips the checks
                    // and goes straight to focusing.
                    if (DelayUtils.delay(80L, this) === suspended) {
                        return suspended
                    }
                }

                val fr1 = secondary as FocusRequester
                // If the first FocusRequester throws, the fallback is tried and any failure there
                // is swallowed, so this branch never propagates a focus error.
                try {
                    FocusRequester.requestFocus(fr1)
                } catch (e: Throwable) {
                    val fr2 = tertiary as FocusRequester
                    try { FocusRequester.requestFocus(fr2) } catch (_: Throwable) {}
                }
                return unit
            }

            1 -> {
                val channel: ChannelEntity
                if (initialized) {
                    channel = holder as ChannelEntity
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Auto-play needs flag and the enabled state both true and a selected channel.
                    // The channel is kept in holder, so the resume after the 700 ms delay plays
                    // the same channel even if the state has since changed.
                    if (!flag || !((primary as MutableState<*>).value as Boolean)) {
                        return unit
                    }
                    channel = (tertiary as MutableState<*>).value as ChannelEntity? ?: return unit
                    holder = channel
                    initialized = true
                    if (DelayUtils.delay(700L, this) === suspended) {
                        return suspended
                    }
                }

                val viewModel = secondary as ChannelsViewModel
                val channelId = channel.id
                // A channel with a null id always qualifies; one whose id is in the hidden list is
                // skipped.
                if (channelId == null || !ListUtils.contains(viewModel.hiddenChannelIds.state.value as Iterable<*>, channelId)) {
                    val player = viewModel.playerController
                    val unmuted = !(viewModel.mutedState.state.value as Boolean)
                    val playback = player.playback
                    if (!(player.releasedState.value as Boolean)) {
                        val session = player.session
                        if (session != null) {
                            // When the current session already has this channel's key, its stream
                            // URL is handled by LocalProxyServer and it is not playing, playback
                            // resumes in place with the mute setting instead of starting a new
                            // session.
                            if (Objects2.areEqual(session.key, PlayerController.sessionKeyFor(channel)) && LocalProxyServer.handles(playback.config.streamUrl) && !playback.isPlaying()) {
                                player.playJob?.cancel(null)
                                playback.play(unmuted)
                                return unit
                            }
                            // Otherwise the session is stopped and any previous play job is
                            // cancelled before PlayChannelLambda is launched in the player's
                            // scope; none of this runs once the player is released.
                            player.stopSession()
                        }
                        player.playJob?.cancel(null)
                        player.playJob = CoroutineSupport.launch(player.scope, null, null, PlayChannelLambda(player, channel, unmuted, null), 3)
                    }
                }
                return unit
            }

            2 -> {
                val scope = holder
                if (initialized) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Focus is requested only when flag is false, a pending id exists and the
                    // selection state holds no id yet; the request waits for the next frame first.
                    if (flag || tertiary as Long? == null || (primary as MutableState<*>).value as Long? != null) return unit
                    val frameCallback = FrameCallback(10.toByte())
                    holder = scope
                    initialized = true
                    if (FrameClocks.frameClock(context).awaitFrame(frameCallback, this) === suspended) {
                        return suspended
                    }
                }
                val fr = secondary as FocusRequester
                // A failed focus request is ignored.
                try {
                    FocusRequester.requestFocus(fr)
                } catch (e: Throwable) {
                    // ignore
                }
                return unit
            }

            3 -> {
                val focusState = primary as MutableState<Any?>
                if (initialized) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Runs only when flag is false; index and offset are read once on first entry,
                    // so later tracker changes do not affect this run.
                    if (flag) return unit
                    val fr = focusState.value as FocusRequester?
                    val listState = holder as ListScrollState?
                    val index = (secondary as ActiveSlotTracker).intValue
                    val offset = (tertiary as ActiveSlotTracker).intValue
                    initialized = true
                    if (ValueHolder.scrollToAndFocus(fr, listState, index, offset, this) === suspended) {
                        return suspended
                    }
                }
                // The focus requester state is cleared only after scrollToAndFocus has finished,
                // whether directly or on resume.
                focusState.value = null
                return unit
            }

            else -> {
                val viewModel = holder as StorageViewModel
                if (initialized) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val repository = viewModel.repository
                    val file = primary as File
                    val set = secondary as Set<*>
                    initialized = true
                    // The Boolean from importFiles arrives either directly or as the result on
                    // resume; only true runs onDone.
                    outcome = repository.importFiles(file, set, flag, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome as Boolean) {
                    (tertiary as Action).invoke(null)
                }
                return unit
            }
        }
    }
}
