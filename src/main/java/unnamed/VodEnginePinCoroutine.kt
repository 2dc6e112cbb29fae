package unnamed

import tv.own.owntv.core.player.VodEnginePin

/**
 * Pins the VOD engine for the host's pending key (or [sourceKey] when there is none):
 * variant 0 pins MPV, any other variant pins EXO.
 */
class VodEnginePinCoroutine(
    val host: PlayerHost,
    val sourceKey: String,
    val variant: Byte
) : suspend (ro0) -> Unit {

    override suspend fun invoke(scope: ro0) {
        when (variant) {
            0.toByte() -> {
                val pins = host.enginePins
                val pendingKey = host.pendingKey
                // A pending key takes precedence. sourceKey is used only when pendingKey is null.
                val key = pendingKey ?: sourceKey
                pins.setEnginePin(key, VodEnginePin.MPV)
            }
            else -> {
                val pins = host.enginePins
                val pendingKey = host.pendingKey
                val key = pendingKey ?: sourceKey
                // Same key rule as variant 0, so for a given host state both engines pin the same
                // key.
                pins.setEnginePin(key, VodEnginePin.EXO)
            }
        }
    }
}
