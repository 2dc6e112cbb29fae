package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Suspend block whose behaviour is selected by [kind]; [first] and [second] are its captured values. */
@Suppress("UNCHECKED_CAST")
class SuspendStep2(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        // Each kind expects its own types in first and second, and a mismatched pair fails with
        // ClassCastException only here. Any kind outside 0 to 3 falls to emitQuirks.
        return when (kind) {
            0 -> forwardFlow(receiver as ProducerScope<Any?>)
            1 -> toggleSaved()
            2 -> awaitThenRun(receiver)
            3 -> runWithHooks()
            else -> emitQuirks(receiver as FlowCollector<Any?>)
        }
    }

    /** Collects the flow into the producer, switching context unless it is empty. */
    private suspend fun forwardFlow(producer: ProducerScope<Any?>) {
        val context = first as CoroutineContext
        val flow = second as Flow<Any?>
        // An empty context adds nothing, so the flow is collected directly in the caller's context
        // and withContext is skipped.
        if (context == EmptyCoroutineContext) {
            flow.collect(ProducerForwarder(producer, 0))
        } else {
            withContext(context, CollectBlock(flow, producer, 17))
        }
    }

    /** Removes a saved item, or stores it and reports it; failures are returned as a result. */
    private suspend fun toggleSaved(): Result<Unit> {
        val action = first as SaveToggle
        val item = second as MediaItem
        // The item is marked before either branch, so removals and saves are both tracked.
        action.busyTracker.mark(item.id)
        if (action.isSaved) {
            return runCatching<Unit> { action.localStore.remove(item.id) }
        }
        // A failed local write is ignored; the event is sent either way.
        runCatching<Unit> { action.localStore.save(item) }
        // The returned result reflects only the event send, not the local save.
        return runCatching<Unit> { action.remote.sendEvent(item.id, ItemEvent.ADDED) }
    }

    private suspend fun awaitThenRun(scope: Any?) {
        val signal = first as ReadySignal
        // The action never starts before the signal completes.
        signal.await()
        val action = second as suspend (Any?) -> Any?
        action(scope)
    }

    /** Runs the task between its optional before and after hooks; the after hook always runs. */
    private suspend fun runWithHooks() {
        val task = first as HookedTask
        try {
            // The before hook runs inside the try, so the after hook still runs if the before hook
            // or the runner cast throws.
            task.beforeHook?.run()
            val runner = second as TaskRunner
            runner.run(task)
        } finally {
            task.afterHook?.run()
        }
    }

    private suspend fun emitQuirks(collector: FlowCollector<Any?>) {
        val repository = first as PlaybackQuirksRepository
        // Nothing is queried until the repository reports ready.
        repository.ready.await()
        val key = second as String
        // Room's flow runs the query again each time the playback_quirks table changes.
        val rows = createFlow(
            (repository.dao as PlaybackQuirksDaoImpl).db,
            false,
            arrayOf("playback_quirks"),
            QuirksQuery(key, false),
        )
        collector.emitAll(QuirksFlow(rows, 3))
    }
}
