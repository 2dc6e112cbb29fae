/*
 * Maps each incoming query value to a flow and hands that flow to emitAll with the given
 * collector. Each invoke call creates a new instance that carries the refresh flag, the source
 * provider and the mode, stores the collector and value on it, and starts its body. The body
 * builds the flow once, clears the stored references, marks itself started and then hands off. A
 * later resume therefore only checks the result.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

/**
 * Coroutine body that maps a [ChannelQuery] to a flow and emits it into the collector.
 * [mode] 0 combines the live, movie and series sources; any other mode delegates to [ChannelLoadLambda].
 */
class SourceLoadCoroutine2(
    continuation: CoroutineFrame?,
    @JvmField val refresh: Boolean,
    @JvmField val sources: SourceProvider,
    @JvmField val mode: Byte,
) : CoroutineLambda(3, continuation), TriFunction {
    /**
     * Set before emitAll is called, so that a resume of this instance skips building the flow
     * again.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    var collector: Continuation2? = null

    @JvmField
    var value: Any? = null

    /**
     * Any mode other than 0 is copied to the new instance as 1, and the body treats both values
     * the same way.
     */
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val target = collector as Continuation2?
        val frame = continuation as CoroutineFrame?
        return when (mode.toInt()) {
            0 -> {
                val lambda = SourceLoadCoroutine2(frame, refresh, sources, 0)
                lambda.collector = target
                lambda.value = value
                lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                val lambda = SourceLoadCoroutine2(frame, refresh, sources, 1)
                lambda.collector = target
                lambda.value = value
                lambda.invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        return when (mode.toInt()) {
            0 -> {
                val currentCollector = this.collector
                val currentValue = this.value
                // After emitAll has suspended and resumed, the only work left is to rethrow a
                // failure and return Unit.
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val query = currentValue as ChannelQuery
                    val id = query.id
                    val flow: Flow3
                    // An id of 0 or more goes to the repositories; for example, an id of -1 takes
                    // the empty-counts branch.
                    if (id < 0L) {
                        // No valid list: emit empty counts
                        flow = SimpleFlow(SourceCounts(0, 0, 0), 4)
                    } else {
                        val liveSource = sources.liveSource
                        // Each of the three sources chooses the refreshed or the cached
                        // observation by the refresh flag. It gets the ids for its own media type
                        // from SourceProvider, using the same query.
                        val live = if (refresh) {
                            (liveSource as LiveStreamRepository).observeRefreshed(id, SourceProvider.sourceIdsFor(query, MediaType.LIVE))
                        } else {
                            (liveSource as LiveStreamRepository).observeCached(id, SourceProvider.sourceIdsFor(query, MediaType.LIVE))
                        }
                        val movieSource = sources.movieSource
                        val movies = if (refresh) {
                            (movieSource as MovieRepository).observeRefreshed(id, SourceProvider.sourceIdsFor(query, MediaType.MOVIE))
                        } else {
                            (movieSource as MovieRepository).observeCached(id, SourceProvider.sourceIdsFor(query, MediaType.MOVIE))
                        }
                        val seriesSource = sources.seriesSource
                        val series = if (refresh) {
                            (seriesSource as SeriesRepository).observeRefreshed(id, SourceProvider.sourceIdsFor(query, MediaType.SERIES))
                        } else {
                            (seriesSource as SeriesRepository).observeCached(id, SourceProvider.sourceIdsFor(query, MediaType.SERIES))
                        }
                        flow = CoroutineSupport.combine(live, movies, series, CountsCombiner.INSTANCE)
                    }
                    // The collector and value are cleared before the handoff, so this instance
                    // does not keep them while it is suspended inside emitAll.
                    this.collector = null
                    this.value = null
                    started = true
                    if (EmitSupport.emitAll(currentCollector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val currentCollector = this.collector
                val currentValue = this.value
                if (started) {
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val query = currentValue as ChannelQuery
                    // This branch does no repository work itself. It hands the query, refresh flag
                    // and sources to ChannelLoadLambda, and the resulting flow is emitted the same
                    // way as in mode 0.
                    val loader = ChannelLoadLambda(query, refresh, sources, null)
                    val flow = SimpleFlow(loader, 7)
                    this.collector = null
                    this.value = null
                    started = true
                    if (EmitSupport.emitAll(currentCollector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
