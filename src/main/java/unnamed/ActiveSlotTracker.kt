package unnamed

import androidx.compose.runtime.MutableIntState

/**
 * The int state the screens keep a selected slot or a saved position in: Compose's MutableIntState
 * under the app's name (Java code names MutableIntState itself; no Java class of this name may
 * exist beside the alias).
 */
typealias ActiveSlotTracker = MutableIntState

/** Stores [slot] as the current value. */
fun MutableIntState.select(slot: Int) {
    intValue = slot
}

/** The current value. */
fun MutableIntState.slot(): Int = intValue
