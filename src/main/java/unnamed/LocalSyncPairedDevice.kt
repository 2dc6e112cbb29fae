package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a device that paired with this one during local sync (LocalSyncPairing) to the paired
 * devices, with the secret it was given, so this device can reach it in turn.
 *
 * The first-commit CoroutineStep merges this step (its kind 8) with unrelated steps that cannot
 * compile beside it; kind 8 is copied here with its text unchanged but for the registry
 * (the controller's DeviceRepository) and the entry (Device). CoroutineStep stays as it is.
 */
class LocalSyncPairedDevice(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                val registry = (first as BackupSyncController).deviceRepository
                // A blank id is replaced with a fresh random UUID, and a blank title falls back to
                // a fixed default name.
                val id = (second as String).ifBlank { UUID.randomUUID().toString() }
                val title = third as String
                val name = if (title.isBlank()) "MediaHub" else title
                val entry = Device(
                    id,
                    name,
                    fourth as String,
                    8089,
                    fifth as String,
                    System.currentTimeMillis(),
                    0L,
                )
                registry.save(entry)
                Unit
    }
}
