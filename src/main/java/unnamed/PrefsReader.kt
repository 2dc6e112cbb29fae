/*
 * Reads or writes one preference flag in the DataStore tied to the repository's context, picked by
 * mode. Mode 0 takes the first Preferences snapshot and reports whether the entry under
 * repository.key equals true. Mode 1 applies a SettingsUpdateLambda edit to the store. Each mode
 * makes a single suspending call, and started marks that it has been made, so a resume only checks
 * the result.
 */
package unnamed

import android.content.Context

class PrefsReader(
    val repository: UrlCacheRepository,
    continuation: Continuation?,
    val mode: Byte,
) : SuspendLambda(1, continuation), Function1 {

    var started: Boolean = false

    override fun invoke(o: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val repository = this.repository
        val continuation = o as Continuation?
        return when (mode.toInt()) {
            // Every invoke starts a new instance, so its started flag begins false.
            0 -> PrefsReader(repository, continuation, 0).invokeSuspend(unit)
            else -> PrefsReader(repository, continuation, 1).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val mode = this.mode
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val repository = this.repository
        var value = o
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(value)
                } else {
                    CoroutineHelpers.throwOnFailure(value)
                    val context: Context = repository.context
                    val data = (PrefsStore.dataStore.getValue(context, PrefsStore.delegatedProperties[0]).delegate as DataStoreInstance).getData()
                    // started is set before first, so a resume after suspension goes straight to
                    // reading the returned Preferences.
                    started = true
                    value = FlowUtils.first(data, this)
                    if (value === suspended) return suspended
                }
                // A missing entry and a false value both give false, since only a Boolean TRUE
                // compares equal.
                return Objects2.areEqual(
                    (value as Preferences).get(repository.key),
                    java.lang.Boolean.TRUE,
                )
            }
            else -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(value)
                } else {
                    CoroutineHelpers.throwOnFailure(value)
                    val context: Context = repository.context
                    val store = PrefsStore.dataStore.getValue(context, PrefsStore.delegatedProperties[0])
                    val update = SettingsUpdateLambda(4, null, repository)
                    // started is set before edit, so a resume after suspension only checks the
                    // result and returns Unit.
                    started = true
                    if (Collections2.edit(store, update, this) === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
