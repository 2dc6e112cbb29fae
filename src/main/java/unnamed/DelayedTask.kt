/*
 * Picks one of two collection paths: the repository's channel lock feeds a Counter built with a
 * fresh DataHolder, or the owner's input flow feeds an InputCollector after filtering.
 */
package unnamed

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class DelayedTask(private val useDebounce: Boolean, private val owner: PlayerViewModel) {
    suspend fun invoke() {
        if (!useDebounce) {
            val holder = DataHolder()
            val collector = Counter(holder, owner, 3)
            owner.repository.channelLock.collect(collector)
        } else {
            // Skips the first emission, waits for 800 ms without new input, and drops values equal
            // to the previous one.
            owner.inputFlow.drop(1).debounce(800L).distinctUntilChanged().collect(InputCollector(owner, 0))
        }
    }
}
