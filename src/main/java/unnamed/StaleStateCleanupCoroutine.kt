/*
 * Moves focus after a short wait, once the guarding states allow it. invoke picks one of three
 * routines by variant. Each routine returns early if one state is true or another is non-null,
 * then waits and calls cleanup. cleanup chooses jobA, jobB or jobC, and any focus failure is
 * swallowed by runCatching.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StaleStateCleanupCoroutine(
    private val enabledFlow: MutableValueState<*>,
    private val channelFlowA: MutableValueState<*>,
    private val channelFlowB: MutableValueState<*>,
    private val selectedIdFlow: MutableValueState<*>,
    private val itemsFlow: ValueState<*>,
    private val jobA: FocusHandle,
    private val jobB: FocusHandle,
    private val jobC: FocusHandle,
    private val variant: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Variant 0 reads items as ChannelItem, 1 as MovieItem, and any other value as SeriesItem;
        // scope is not used.
        when (variant.toInt()) {
            0 -> run0()
            1 -> run1()
            else -> run2()
        }
    }

    private suspend fun run0() {
        if (enabledFlow.value as Boolean) return
        if ((channelFlowA.value as ChannelItem?) != null) return
        if ((channelFlowB.value as ChannelItem?) != null) return
        delay(80)
        // A null selection counts as not present, so cleanup falls through to the list or
        // empty-view choice.
        val selectedId = selectedIdFlow.value as Long?
        cleanup(selectedId != null && (itemsFlow.value as List<*>).any { (it as ChannelItem).id == selectedId })
    }

    private suspend fun run1() {
        // In this variant the first state is read as an item and the second as the Boolean, the
        // reverse of run0 and run2.
        if ((enabledFlow.value as MovieItem?) != null) return
        if (channelFlowA.value as Boolean) return
        if ((channelFlowB.value as MovieItem?) != null) return
        delay(50)
        val selectedId = selectedIdFlow.value as Long?
        cleanup(selectedId != null && (itemsFlow.value as List<*>).any { (it as MovieItem).id == selectedId })
    }

    private suspend fun run2() {
        if (enabledFlow.value as Boolean) return
        if ((channelFlowA.value as SeriesItem?) != null) return
        if ((channelFlowB.value as SeriesItem?) != null) return
        delay(120)
        val selectedId = selectedIdFlow.value as Long?
        cleanup(selectedId != null && (itemsFlow.value as List<*>).any { (it as SeriesItem).id == selectedId })
    }

    // Focuses the selected item if it is still listed, else the list or the empty view.
    private fun cleanup(present: Boolean) {
        if (present) {
            runCatching { FocusHandle.request(jobA) }
            return
        }
        // The list is read again here, after the wait, so emptiness reflects the items at this
        // moment.
        val empty = (itemsFlow.value as List<*>).isEmpty()
        runCatching {
            if (!empty) FocusHandle.request(jobB) else FocusHandle.request(jobC)
        }
    }

}
