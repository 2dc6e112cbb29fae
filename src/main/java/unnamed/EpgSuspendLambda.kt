/*
 * Runs one of several small suspend tasks, picked by the kind byte, against the owner captured in
 * emit: repository calls with a stored id, a timed EPG index setup, a preferences flag write, a
 * once-per-second countdown, and Room queries turned into id-to-value maps. Two constructors set
 * the kind themselves: 7 for the flag write and 9 for the countdown. The others take the kind from
 * the caller. The invoke argument is read only by the id-lookup branches and the preference write.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.util.performSuspending
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend block whose work is chosen by [kind]; [emit] holds the captured owner.
 */
class EpgSuspendLambda private constructor(
    private val kind: Byte,
    private val emit: Any?,
    private val _index: Long,
    private val _db: Boolean,
) : suspend (Any?) -> Any? {

    constructor(kind: Byte, emit: Any?) : this(kind, emit, 0L, false)

    /**
     * The db flag becomes the stored boolean, and no owner is captured because the preference
     * write needs none.
     */
    constructor(index: Long, db: Boolean) : this(7, null, index, db)

    constructor(emit: Any?, index: Long, kind: Byte) : this(kind, emit, index, false)

    constructor(index: Long, timer: CountdownTimer) : this(9, timer, index, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Any kind not matched below, including negative bytes, falls to the final stats query
        // branch.
        return when (kind.toInt()) {
            0 -> {
                (emit as ItemScreenModel).itemRepository.handleItem(_index)
                Unit
            }

            1 -> {
                try {
                    val start = android.os.SystemClock.elapsedRealtime()
                    DatabaseCalls.execute((emit as EpgRepository).database, DatabaseTaskLambda(2, null))
                    android.util.Log.d(
                        "EpgRepository",
                        "ensureEpgIndexes ms=${
                            android.os.SystemClock.elapsedRealtime() - start
                        }",
                    )
                } catch (throwable: Exception) {
                    // Cancellation is rethrown so the coroutine still stops; any other failure is
                    // only logged, and the branch returns normally.
                    if (throwable is CancellationException) throw throwable
                    android.util.Log.w("EpgRepository", "Unable to create EPG guide index", throwable)
                }
            }

            2 -> (emit as DetailsLoader).load(_index)

            3 -> {
                // The input must be a Number; anything else throws a ClassCastException.
                val id = (input as Number).toLong()
                val source = (emit as IdLookupRepository).source
                withContext(Dispatchers.IO, IdSourceLambda(source, id, null))
            }

            4 -> {
                (emit as ItemDetailsViewModel).actionRepository.perform(_index)
                Unit
            }

            5 -> {
                IdDispatcher.send(emit as IdDispatcher, IdEvent(_index), EventModes.DEFAULT)
                Unit
            }

            6 -> {
                (emit as ActionViewModel).actionRepository.perform(_index)
                Unit
            }

            7 -> {
                val preferences = input as MutablePreferences
                // The key embeds the index, so index 5 writes hide_new_categories_5 and each index
                // keeps its own flag.
                preferences[booleanPreferencesKey("hide_new_categories_$_index")] = _db
                Unit
            }

            8 -> {
                (emit as SelectionViewModel).repository.saveId(_index)
                Unit
            }

            9 -> {
                val timer = emit as CountdownTimer
                // Publishes the time left once per second until the deadline passes.
                while (true) {
                    // With _index 10500 and clock 9000, remaining is 1500: it publishes 1500 and
                    // waits 1000, then publishes 500 and waits 500, then finishes.
                    val remaining = _index - timer.clock()
                    if (remaining <= 0L) {
                        // Job and value are cleared before onFinished runs, so the callback
                        // already sees both as null.
                        timer.job = null
                        timer.remainingMillis.value = null
                        timer.onFinished()
                        return Unit
                    }
                    timer.remainingMillis.value = remaining
                    delay(min(remaining, 1000L))
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }

            10 -> {
                val id = (input as Number).toLong()
                performSuspending((emit as LookupDao_Impl).db, true, false, IdQueryLambda(id, 3))
            }

            11 -> {
                val id = (input as Number).toLong()
                // If ids repeat in the rows, the later row's value wins in the resulting map.
                val rows = performSuspending((emit as CountsDao_Impl).db, true, false, IdQueryLambda(id, 28))
                (rows as Iterable<IdValuePair>).associate { it.id to it.value }
            }

            else -> {
                val id = (input as Number).toLong()
                val rows = performSuspending((emit as StatsDao_Impl).db, true, false, IdPairQueryLambda(id, 28))
                (rows as Iterable<IdValuePair>).associate { it.id to it.value }
            }
        }
    }
}
