/*
 * Runs one of three loading jobs for a ScreenStateViewModel, chosen by kind. Each first asks
 * state.currentId for an id and ends with id7.a if it is null. Kind 0 passes a cached value to
 * stateFlow.l before calling refresh. Kind 1 calls refresh only when a HaResult is already the ui
 * state, and sends an ErrorEvent on failure. Kind 2 passes GaLoading, calls repository.clear and
 * then passes IaIndexState. label records where to resume: 1 after currentId, 2 after the
 * repository call.
 */
package unnamed

import tv.own.owntv.features.settings.OpenSubtitlesViewModel.ErrorKind

class ScreenStateInitializer(
    val state: ScreenStateViewModel,
    continuation: an0?,
    val kind: Byte,
) : qr6(2, continuation), x42 {
    var label: Byte = 0
    var receiver: Any? = null

    /**
     * Runs z on a fresh copy made by x, which keeps state and kind and stores the scope in
     * receiver.
     */
    override fun l(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = id7.a
        val continuation = completion as an0?
        when (kind.toInt()) {
            0 -> return (x(continuation, scope) as ScreenStateInitializer).z(unit)
            1 -> return (x(continuation, scope) as ScreenStateInitializer).z(unit)
            else -> return (x(continuation, scope) as ScreenStateInitializer).z(unit)
        }
    }

    override fun x(completion: an0?, value: Any?): an0 {
        val kind = this.kind
        val state = this.state
        when (kind.toInt()) {
            0 -> {
                val lambda = ScreenStateInitializer(state, completion, 0)
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = ScreenStateInitializer(state, completion, 1)
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = ScreenStateInitializer(state, completion, 2)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Returns id7.a when a job finishes, COROUTINE_SUSPENDED when a call suspends, and null only
     * for an unexpected label.
     */
    override fun z(o: Any?): Any? {
        val kind = this.kind
        var result = o
        // IaIndexState is what stateFlow receives whenever there is no session or cached value to
        // pass.
        val empty: Any = IaIndexState
        val suspended: Any = so0.COROUTINE_SUSPENDED
        val state = this.state
        val unit = id7.a
        when (kind.toInt()) {
            0 -> {
                val stateFlow = state.stateFlow
                val repository = state.repository
                val scope = receiver as ro0?
                val outcome: Any?
                if (label.toInt() == 2) {
                    // A resume with label 2 carries refresh's outcome; any throw from wb7.a0 here
                    // is wrapped in tb5, just as a throw from the direct refresh call below would
                    // be.
                    outcome = try {
                        wb7.a0(result)
                        result as Session2?
                    } catch (e: Throwable) {
                        tb5(e)
                    }
                } else {
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            yg.q("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        wb7.a0(result)
                    } else {
                        wb7.a0(result)
                        receiver = scope
                        label = 1
                        result = state.currentId(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    // A null id ends the job with id7.a before anything is passed to stateFlow.
                    val id = result as Long? ?: return unit
                    val cached = repository.getCached(id)
                    // For example, a cached session is passed at once as HaResult(cached); with
                    // nothing cached, IaIndexState is passed and no refresh is tried.
                    val newState: Any = if (cached != null) HaResult(cached) else empty
                    stateFlow.l(null, newState)
                    if (cached == null) {
                        return unit
                    }
                    outcome = try {
                        receiver = null
                        // receiver is cleared and label set to 2 before refresh, so a suspended
                        // refresh resumes in the label 2 branch above.
                        label = 2
                        result = repository.refresh(id, this)
                        if (result === suspended) {
                            return suspended
                        }
                        result as Session2?
                    } catch (e: Throwable) {
                        tb5(e)
                    }
                }
                // A failed refresh passes nothing new, so the cached HaResult stays the last value
                // given to stateFlow; a null session passes IaIndexState.
                if (outcome !is tb5) {
                    val session = outcome as Session2?
                    val newState: Any = if (session != null) HaResult(session) else empty
                    stateFlow.l(null, newState)
                }
                val error = ub5.a(outcome)
                if (error != null) {
                    error.message
                }
                return unit
            }
            1 -> {
                val scope = receiver as ro0?
                val outcome: Any?
                if (label.toInt() == 2) {
                    outcome = try {
                        wb7.a0(result)
                        result as Session2?
                    } catch (e: Throwable) {
                        tb5(e)
                    }
                } else {
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            yg.q("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        wb7.a0(result)
                    } else {
                        wb7.a0(result)
                        receiver = scope
                        label = 1
                        result = state.currentId(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    val id = result as Long? ?: return unit
                    // Refreshing only makes sense once something has been loaded.
                    if (state.uiState.l.value !is HaResult) {
                        return unit
                    }
                    // Kind 1 does not pass a cached value first; otherwise the refresh and its
                    // result handling match kind 0.
                    outcome = try {
                        val repository = state.repository
                        receiver = null
                        label = 2
                        result = repository.refresh(id, this)
                        if (result === suspended) {
                            return suspended
                        }
                        result as Session2?
                    } catch (e: Throwable) {
                        tb5(e)
                    }
                }
                if (outcome !is tb5) {
                    val session = outcome as Session2?
                    val stateFlow = state.stateFlow
                    val newState: Any = if (session != null) HaResult(session) else empty
                    stateFlow.l(null, newState)
                }
                // Only a failure sends an ErrorEvent with REFRESH_NETWORK and 0 to errorFlow; a
                // null session instead passes IaIndexState.
                val error = ub5.a(outcome)
                if (error != null) {
                    error.message
                    val errorFlow = state.errorFlow
                    val event = ErrorEvent(ErrorKind.REFRESH_NETWORK, 0)
                    errorFlow.l(null, event)
                }
                return unit
            }
            else -> {
                // Kind 2 never reads clear's result; a throw from clear or on resume is caught and
                // the job continues.
                val stateFlow = state.stateFlow
                val scope = receiver as ro0?
                if (label.toInt() == 2) {
                    try {
                        wb7.a0(result)
                    } catch (e: Throwable) {
                        // The state is reset whether or not clearing succeeded.
                    }
                } else {
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            yg.q("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        wb7.a0(result)
                    } else {
                        wb7.a0(result)
                        receiver = scope
                        label = 1
                        result = state.currentId(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    val id = result as Long? ?: return unit
                    // GaLoading is passed before clear is called, so it is the last value
                    // stateFlow received while clear is pending.
                    stateFlow.l(null, GaLoading)
                    try {
                        val repository = state.repository
                        receiver = null
                        label = 2
                        if (repository.clear(id, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The state is reset whether or not clearing succeeded.
                    }
                }
                // Reached from both the direct path and the label 2 resume; a null id returns
                // earlier, so it passes neither GaLoading nor IaIndexState.
                stateFlow.l(null, empty)
                return unit
            }
        }
    }
}
