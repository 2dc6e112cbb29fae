/*
 * Turns successive int arrays into sets of changed keys, keeping the previous array in a shared
 * ref that each call reads and then overwrites.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the keys whose tracked values differ from the previously collected array.
 */
class ChangedKeysCollector(
    val state: Ref.ObjectRef<IntArray?>,
    val emitAllIfNull: Boolean,
    val downstream: FlowCollector<Set<String>>,
    val keys: Array<String>,
    val indices: IntArray,
) : FlowCollector<IntArray> {
    suspend fun collectChanged(ints: IntArray) {
        val l = state.element
        // With no previous array, every key is emitted only if emitAllIfNull is set.
        if (l == null) {
            if (emitAllIfNull) {
                downstream.emit(keys.toSet())
            }
        } else {
            val changed = ArrayList<String>()
            keys.forEachIndexed { i, key ->
                val previous = checkNotNull(state.element)
                // Key i is compared only at position indices[i]: keys a,b with indices 0,2,
                // previous [1,5,3] and new [1,6,4] emit {b}.
                if (previous[indices[i]] != ints[indices[i]]) {
                    changed.add(key)
                }
            }
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        state.element = ints
    }

    override suspend fun emit(value: IntArray) { collectChanged(value) }
}
