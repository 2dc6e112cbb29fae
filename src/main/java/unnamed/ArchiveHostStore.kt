/*
 * Keeps host-key-to-id bindings as one string set in a preferences store. loadArchiveHosts seeds
 * an empty set if none exists, setHostValue rebinds a key, and getHostKeys returns every key bound
 * to an id.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** Preferences-backed store of software archive hosts; entries are kept as "key:id". */
class ArchiveHostStore(val context: Context) {
    val hostsKey = stringSetPreferencesKey("software_archive_hosts")

    suspend fun loadArchiveHosts() {
        context.archiveHosts.edit { prefs ->
            if (hostsKey !in prefs) prefs[hostsKey] = emptySet()
        }
    }

    suspend fun getHostKeys(id: Long): Set<String> {
        var result: Map<String, Long> = emptyMap()
        context.archiveHosts.edit { prefs ->
            result =
                prefs[hostsKey].orEmpty().mapNotNull { entry ->
                    val parts = entry.split(":")
                    // An entry counts only when it splits into exactly two parts and the second
                    // parses to id, so "a:5" matches 5 but "a:b:5" is skipped.
                    if (parts.size == 2 && parts[1].toLongOrNull() == id) parts[0] to id else null
                }.toMap()
        }
        return result.keys
    }

    suspend fun setHostValue(id: Long, key: String) {
        // Entries whose text before the first colon equals key are dropped before "key:id" is
        // added, so setting 7 on "a:3" leaves "a:7".
        context.archiveHosts.edit { prefs ->
            prefs[hostsKey] =
                prefs[hostsKey].orEmpty().filter { entry -> entry.substringBefore(':') != key }.toSet() + "$key:$id"
        }
    }
}
