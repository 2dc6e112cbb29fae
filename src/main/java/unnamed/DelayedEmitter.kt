/*
 * Turns an incoming id into a flow chosen by variant and relays every item of that flow to the
 * given collector. A negative id gets a constant flow for that variant, while any other id gets a
 * flow from detailsDao or listDao.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DelayedEmitter(private val variant: Byte, private val owner: SettingsViewModel) {

    suspend fun emit(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a Number, so null or any other type throws ClassCastException; toLong
        // truncates a fractional value.
        val id = (value as Number).toLong()
        // A negative id emits a fixed placeholder instead of querying
        val flow: Flow<Any?> = when (variant.toInt()) {
            // Any variant other than 0, 1 or 2, negative bytes included, falls through to listDao.
            0 -> if (id < 0L) ConstantFlow(0, 4.toByte()) else MappingFlow(owner.detailsDao.observeById(id), 7.toByte())
            1 -> if (id < 0L) ConstantFlow("", 4.toByte()) else TransformFlow(owner.detailsDao.observeById(id), 2.toByte())
            2 -> if (id < 0L) ConstantFlow("", 4.toByte()) else MappingFlow(owner.detailsDao.observeById(id), 8.toByte())
            else -> if (id < 0L) ConstantFlow(emptyList<Any?>(), 4.toByte()) else owner.listDao.observeList(id)
        }
        // emitAll returns only once the chosen flow completes, so this call stays suspended for as
        // long as that flow keeps emitting.
        collector.emitAll(flow)
    }
}
