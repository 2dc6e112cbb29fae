/*
 * Supplies one client id string, cached in a volatile field and persisted in a preferences
 * DataStore under "client_id". loadClientId returns the cached value without locking. Otherwise it
 * takes the mutex, reads the store, and generates and writes a new id only when the stored value
 * is missing or blank.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import java.security.SecureRandom

class ClientIdProvider(
    val context: Context,
) {
    val clientIdKey = stringPreferencesKey("client_id")
    val mutex = Mutex()

    @Volatile
    var clientId: String? = null

    suspend fun loadClientId(): String {
        clientId?.let { return it }
        mutex.lock()
        try {
            // Rechecked under the lock so callers that waited behind the first loader reuse its id
            // instead of each creating another.
            clientId?.let { return it }
            val store = ClientIdStore.getOwnTvClientIdStore(context) as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
            val stored = store.data.first()[clientIdKey]
            if (!stored.isNullOrBlank()) {
                clientId = stored
                return stored
            }
            // No usable stored id yet: create one from 16 random bytes (32 hex digits) and persist it.
            val bytes = ByteArray(16)
            SecureRandom().nextBytes(bytes)
            // Each byte becomes two lowercase hex digits, negative bytes read as unsigned, e.g. 10
            // gives "0a" and -1 gives "ff".
            val created = bytes.joinToString(separator = "") { "%02x".format(it) }
            store.edit { prefs -> prefs[clientIdKey] = created }
            // Reads the value back after the edit and keeps the generated id only if the key is
            // still absent.
            val persisted = store.data.first()[clientIdKey] ?: created
            clientId = persisted
            return persisted
        } finally {
            mutex.unlock(null)
        }
    }
}
