/*
 * Runs two coroutine bodies chosen by kind: kind 0 saves a movie's playback position for a view
 * model, and kind 1 passes a scroll offset through pre-scroll, scroll and post-scroll steps. Both
 * are label-driven state machines in which label marks the resume point, while resolvedValue and
 * position hold what must survive a suspension. Kind 0 looks up the media id, writes progress
 * inside a database transaction, saves progress through the repository, and then increments
 * refreshCounter. Kind 1 merges the offsets from each step with PackedOffset.combine and returns
 * the result wrapped in a PackedOffset.
 */
package unnamed

import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.MediaType

class MovieLookupContinuation : CoroutineLambda, Lambda2 {
    /**
     * Holds the media id for kind 0 and, for kind 1, the remaining offset after step 1 or the
     * consumed offset after step 2, so the resumed step can restore it.
     */
    @JvmField var resolvedValue: Long = 0
    /**
     * Resume point: 0 has not started, and each value is stored just before the matching
     * suspending call.
     */
    @JvmField var label: Byte = 0
    @JvmField val kind: Byte
    /**
     * A MovieDetailsViewModel for kind 0 or a ScrollHandler for kind 1; every cast in the bodies
     * depends on kind matching it.
     */
    @JvmField val owner: Any?
    @JvmField var position: Long = 0

    /**
     * position is not set here; invoke and create write the packed offset into it after
     * construction.
     */
    constructor(handler: ScrollHandler?, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 1
        owner = handler
    }

    constructor(viewModel: MovieDetailsViewModel?, position: Long, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 0
        owner = viewModel
        this.position = position
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val scope = value as TaskScope?
                return (create(completion as CoroutineContinuation?, scope) as MovieLookupContinuation).invokeSuspend(unit)
            }
            else -> {
                // Kind 1 builds the instance directly instead of calling create, doing the same
                // work create does.
                val packed = (value as PackedOffset).packed
                val continuation = completion as CoroutineContinuation?
                val task = MovieLookupContinuation(owner as ScrollHandler?, continuation)
                task.position = packed
                return task.invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val owner = this.owner
        when (kind.toInt()) {
            0 -> return MovieLookupContinuation(owner as MovieDetailsViewModel?, position, completion)
            else -> {
                val task = MovieLookupContinuation(owner as ScrollHandler?, completion)
                // value must be a PackedOffset; any other type fails with ClassCastException.
                task.position = (value as PackedOffset).packed
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val viewModel = owner as MovieDetailsViewModel
                val step = label.toInt()
                val unit = UnitValue.INSTANCE
                run saved@{
                    var mediaId = 0L
                    run written@{
                        val lookup: Any?
                        if (step != 0) {
                            // Step 3 jumps straight to the counter update, step 2 restores mediaId
                            // and goes on to saveProgress, step 1 takes result as the lookup, and
                            // any other label is an error.
                            if (step != 1) {
                                if (step != 2) {
                                    if (step == 3) {
                                        CoroutineUtils.throwOnFailure(result)
                                        return@saved
                                    }
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                mediaId = resolvedValue
                                CoroutineUtils.throwOnFailure(result)
                                return@written
                            }
                            CoroutineUtils.throwOnFailure(result)
                            lookup = result
                        } else {
                            CoroutineUtils.throwOnFailure(result)
                            label = 1
                            lookup = viewModel.findMediaId(this)
                            if (lookup === suspended) {
                                return suspended
                            }
                        }
                        // A null media id ends the coroutine with Unit, so no progress is written
                        // and refreshCounter is not changed.
                        val id = lookup as Long? ?: return unit
                        mediaId = id
                        val repository = viewModel.progressRepository
                        val type = MediaType.MOVIE
                        val position = this.position
                        // Saved before suspending so that step 2 can restore mediaId after the
                        // transaction resumes.
                        resolvedValue = mediaId
                        label = 2
                        val database: OwnTVDatabase = repository.database
                        // The transaction runs a ProgressWriteTask for the movie id, type and
                        // position on the repository's database.
                        val written = TransactionRunner.withTransaction(this, ProgressWriteTask(repository, mediaId, type, position, null, 2), database)
                        // Any non-suspended result counts as done, so execution falls through to
                        // saveProgress in the same call.
                        if ((if (written !== suspended) unit else written) === suspended) {
                            return suspended
                        }
                    }
                    val repository = viewModel.progressRepository
                    val type = MediaType.MOVIE
                    val position = this.position
                    resolvedValue = mediaId
                    label = 3
                    // Saves the same id, type and position again through the repository; label 3
                    // makes a resume go straight to the counter.
                    if (repository.saveProgress(mediaId, type, position, this) === suspended) {
                        return suspended
                    }
                }
                val counter = viewModel.refreshCounter
                // Increments the counter's current number, for example 4 becomes 5; the value must
                // be a Number or the cast fails.
                counter.store(null, (counter.value as Number).toInt() + 1)
                return unit
            }
            else -> {
                val handler = owner as ScrollHandler
                val step = label.toInt()
                // These locals are refilled from the fields on each resume, because the earlier
                // frame's values are lost across a suspension.
                var position = 0L
                var consumed = 0L
                var postResult: Any? = null
                run postScrolled@{
                    var remaining = 0L
                    var scrollResult: Any? = null
                    run scrolled@{
                        val preResult: Any?
                        if (step != 0) {
                            if (step != 1) {
                                if (step != 2) {
                                    if (step == 3) {
                                        consumed = resolvedValue
                                        position = this.position
                                        CoroutineUtils.throwOnFailure(result)
                                        postResult = result
                                        return@postScrolled
                                    }
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                remaining = resolvedValue
                                position = this.position
                                CoroutineUtils.throwOnFailure(result)
                                scrollResult = result
                                return@scrolled
                            }
                            position = this.position
                            CoroutineUtils.throwOnFailure(result)
                            preResult = result
                        } else {
                            CoroutineUtils.throwOnFailure(result)
                            position = this.position
                            val forwarder = handler.dispatcher
                            this.position = position
                            label = 1
                            // The dispatcher's pre-scroll gets the whole offset first, and its
                            // answer is merged with position below.
                            preResult = forwarder.preScroll(position, this)
                            if (preResult === suspended) {
                                return suspended
                            }
                        }
                        // remaining is the offset passed to performScroll and is saved in
                        // resolvedValue for the step 2 resume.
                        remaining = PackedOffset.combine(position, (preResult as PackedOffset).packed)
                        this.position = position
                        resolvedValue = remaining
                        label = 2
                        scrollResult = handler.performScroll(remaining, this)
                        if (scrollResult === suspended) {
                            return suspended
                        }
                    }
                    consumed = (scrollResult as PackedOffset).packed
                    val forwarder = handler.dispatcher
                    val left = PackedOffset.combine(remaining, consumed)
                    this.position = position
                    // Consumed is saved so the step 3 resume can rebuild the final total.
                    resolvedValue = consumed
                    label = 3
                    postResult = forwarder.postScroll(left, consumed, this)
                    if (postResult === suspended) {
                        return suspended
                    }
                }
                // Merges the original offset with the consumed and post-scroll offsets into the
                // single value returned to the caller.
                val total = PackedOffset.combine(position, PackedOffset.combine(consumed, (postResult as PackedOffset).packed))
                return PackedOffset(total)
            }
        }
    }
}
