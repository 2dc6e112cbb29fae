/*
 * Runs one sync phase as a producer and consumer. The source gets a SuspendTask holding a list
 * sized to capacity and a channel, and a SyncBatchWorker launched in the same scope consumes what
 * arrives. The worker shares seven counter holders and the start time with this method. After the
 * source returns, any leftover items are sent, the channel is closed and the worker is joined
 * before the result is returned.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import tv.own.owntv.core.sync.SyncPhase

class SyncPhaseRunner(
    private val capacity: Int,
    private val source: suspend (Any?) -> Any?,
    private val name: String,
    private val phase: SyncPhase,
    private val ids: IntArray,
    private val context: ho0,
    private val handler: CategorySyncer,
    private val keys: Set<*>,
    private val action: (Any?) -> Any?,
    private val repository: suspend (Any?) -> Any?,
    private val syncProgress: SyncProgressTracker,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val progressOne = CounterHolder()
        val progressTwo = CounterHolder()
        val progressThree = CounterHolder()
        val progressFour = CounterHolder()
        val progressFive = CounterHolder()
        val progressSix = CounterHolder()
        val progressSeven = CounterHolder()

        val startedAt = SystemClock.elapsedRealtime()
        // Capacity 0 makes a rendezvous channel, so each send suspends until the worker receives
        // it.
        val collector = Channel<Any?>(0)
        val worker = scope.launch(
            block = SyncBatchWorker(
                collector, context, progressOne, handler, keys, action, progressTwo, name, phase, ids,
                startedAt, repository, progressThree, progressFour, progressFive, progressSix, progressSeven,
                syncProgress, null,
            )
        )
        // The list is shared with the SuspendTask, so items it still holds remain here after the
        // source returns.
        val list = ArrayList<Any?>(capacity)
        val result = source.invoke(SuspendTask(list, capacity, collector, null, 7))

        // Send what is left in the list
        if (list.isNotEmpty()) {
            collector.send(list)
        }
        // The channel is closed only after the final send, because sending to a closed channel
        // throws.
        collector.close(null)
        // Joining waits for the worker, so the result is returned only after it finishes.
        worker.join()

        // Phase summary values are read but not used
        phase.name
        progressOne.count
        ids[0]
        progressThree.count
        progressFour.count
        progressFive.count
        progressSix.count
        progressSeven.count
        progressTwo.count
        SystemClock.elapsedRealtime()
        return result
    }
}
