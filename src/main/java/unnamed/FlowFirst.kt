package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value the flow emits (kotlinx first()); the collection stops after it. */
suspend fun <T> Flow<T>.firstSuspend(): T = first()
