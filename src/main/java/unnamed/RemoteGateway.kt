package unnamed

import java.io.Serializable
import kotlinx.coroutines.flow.first

// Coordinates the transport, the profile source and the store.
// Every operation swallows failures; lookups return null in that case.
class RemoteGateway(
    private val transport: SessionRequester,
    private val timeSource: AppDatabase,
    private val store: SessionWaiter
) {

    // Awaited before operations that touch the store.
    private val dispatcher = VersionedMigrator(
        { timeSource.audioDelaysMoved() },
        { timeSource.markAudioDelaysMoved() },
        { moveAudioDelays(transport, store) },
    )

    // Waits for the migrator, then lets the store save. Failures are ignored.
    suspend fun startSession() {
        // A failing migration skips the save, since both share one runCatching.
        runCatching {
            dispatcher.migrate()
            store.saveInTransaction()
        }
    }

    // Runs the transport's primary refresh. Failures are ignored.
    suspend fun runPrimary() {
        runCatching {
            transport.runPrimary()
        }
    }

    // Runs the transport's secondary refresh. Failures are ignored.
    suspend fun runSecondary() {
        runCatching {
            transport.runSecondary()
        }
    }

    // Looks up the stored entry for the current profile and merges in the store's quirk value.
    suspend fun fetchEntry(k: String): PlaybackPrefsEntity? {
        return try {
            dispatcher.migrate()
            // first() takes one snapshot of the current profile id and stops collecting.
            val profileId = timeSource.currentProfileId().first()
            val existing: PlaybackPrefsEntity? = transport.findOrder(profileId, k)
            val delay = store.findByKey(k)?.quirkValue
            when {
                // The store's value always replaces audioDelayMs here, so a key with no store row
                // comes back with a null delay.
                existing != null -> existing.copy(audioDelayMs = delay)
                // With no stored entry, a store delay alone is enough to build a fresh entry
                // holding just profile, key and delay.
                delay != null -> PlaybackPrefsEntity(
                    profileId, k, null, null, delay, System.currentTimeMillis(), -1L, null, null,
                )
                else -> null
            }
        } catch (_: Throwable) {
            null
        }
    }

    // Stores a quirk value for the key; a missing host part falls back to "LIVE".
    suspend fun updateState(key: String, quirkValue: Int?) {
        runCatching {
            dispatcher.migrate()
            store.updateQuirk(
                key,
                key.parsePortOrNegative(),
                key.parseHostFromAuthority() ?: "LIVE",
                quirkValue,
            )
        }
    }

    suspend fun queryRecord(key: String, value: String?) {
        runCatching {
            // Each of these forwards to the transport under the current profile, without awaiting
            // the migrator.
            val profileId = timeSource.currentProfileId().first()
            transport.runSecondaryDelayed(profileId, key, value)
        }
    }

    suspend fun queryRecordDelayed(key: String, value: String?) {
        runCatching {
            val profileId = timeSource.currentProfileId().first()
            transport.runSecondaryIds(profileId, key, value)
        }
    }

    suspend fun queryByIndex(key: String, position: Int) {
        runCatching {
            val profileId = timeSource.currentProfileId().first()
            transport.runOrderRepair(profileId, key, position)
        }
    }

    suspend fun queryByKey(key: String, value: String?) {
        runCatching {
            val profileId = timeSource.currentProfileId().first()
            transport.runSecondaryMonotone(profileId, key, value)
        }
    }

    // Returns the entry's audio and subtitle languages, or null when neither is set.
    suspend fun lookupPair(k: String): Serializable? {
        // Unlike fetchEntry, this read does not await the migrator first.
        return try {
            val profileId = timeSource.currentProfileId().first()
            val entry: PlaybackPrefsEntity? = transport.findOrder(profileId, k)
            // A Pair is returned when either language is set, so one side may still be null.
            if (entry != null && (entry.audioLang != null || entry.subtitleLang != null)) {
                Pair(entry.audioLang, entry.subtitleLang)
            } else null
        } catch (_: Throwable) {
            null
        }
    }
}
