package unnamed

import android.content.Context
import java.security.SecureRandom

class ClientIdProvider(
    val context: Context,
) {
    val clientIdKey = PrefsKey("client_id")
    val mutex = Mutex2()

    @Volatile
    var clientId: String? = null

    suspend fun loadClientId(): String {
        // Lock-free fast path once an id is cached.
        clientId?.let { return it }
        mutex.lock()
        try {
            // Re-checked under the lock so concurrent first calls create only one id.
            clientId?.let { return it }
            val store = ClientIdStore.getDataStore(context)
            val stored = (((store as PrefsStoreWrapper).delegate as PrefsStore).data.firstSuspend() as Prefs)[clientIdKey] as String?
            if (!stored.isNullOrBlank()) {
                clientId = stored
                return stored
            }
            // No usable stored id yet: create one from 16 random bytes and persist it.
            val bytes = ByteArray(16)
            SecureRandom().nextBytes(bytes)
            val created = bytes.joinToString(separator = "", transform = TaggedFunction(21.toByte()))
            store.edit { prefs -> prefs[clientIdKey] = created }
            // Caches what the store holds after the edit, or the new id if that reads null.
            val persisted = (((store as PrefsStoreWrapper).delegate as PrefsStore).data.firstSuspend() as Prefs)[clientIdKey] as String? ?: created
            clientId = persisted
            return persisted
        } finally {
            mutex.unlock(null)
        }
    }
}
