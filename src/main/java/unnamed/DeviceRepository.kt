/*
 * Stores the list of paired devices as one JSON array string in Preferences DataStore, along with
 * this device's own id. Every change reads the stored array, rebuilds the list and writes it back
 * inside one DataStore edit. Readers either watch the list as a Flow or take one snapshot of it.
 * parseDevices and toJson handle the conversion in both directions and use the same field names.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/**
 * Persists the paired devices via Preferences DataStore as a JSON array, and
 * keeps this device's own stable identity, created once and reused afterwards.
 */
class DeviceRepository(context: Context) {
    val store = context.applicationContext.pairedDevicesDataStore

    /**
     * The stored string is parsed again on every DataStore emission, so collectors see each saved
     * change as a fresh list.
     */
    val knownDevices: Flow<List<Device>> = store.data.map { prefs ->
        parseDevices(prefs[DEVICES_KEY])
    }

    suspend fun readCurrent(): List<Device> = parseDevices(store.data.first()[DEVICES_KEY])

    suspend fun save(device: Device) {
        store.edit {
            // Drops any entry with the same id and appends the new one, so it also moves to the
            // end: saving B' into [A, B] gives [A, B'], and saving A' gives [B, A'].
            it[DEVICES_KEY] = toJson(ArrayList(parseDevices(it[DEVICES_KEY]).filterNot { d -> d.id == device.id } + device))
        }
    }

    suspend fun remove(id: String) {
        store.edit {
            it[DEVICES_KEY] = toJson(ArrayList(parseDevices(it[DEVICES_KEY]).filterNot { d -> d.id == id }))
        }
    }

    /**
     * The same secret shared by several devices appears once, kept where it first occurs in list
     * order.
     */
    suspend fun getDeviceSecrets(): List<String> = readCurrent().map { it.secret }.distinct()

    /** This device's own identity, created on first use and persisted thereafter. */
    suspend fun getOrCreateId(): String =
        store.data.first()[DEVICE_ID_KEY]?.takeIf { it.isNotBlank() }
            ?: store.edit { p ->
                // Checked again inside edit so concurrent callers all keep the first stored id.
                if (p[DEVICE_ID_KEY].isNullOrBlank()) p[DEVICE_ID_KEY] = UUID.randomUUID().toString()
            }[DEVICE_ID_KEY]!!

    suspend fun pairDevice(id: String, address: String, port: Int, lastSyncAt: Long) {
        store.edit {
            // Only updates an entry whose id is already stored; for an unknown id the list is
            // written back unchanged and nothing is added.
            it[DEVICES_KEY] = toJson(
                ArrayList(
                    parseDevices(it[DEVICES_KEY]).map { d ->
                        if (d.id == id) d.copy(address = address, port = port, lastSyncAt = lastSyncAt) else d
                    },
                ),
            )
        }
    }

    companion object {
        @JvmStatic
        fun parseDevices(json: String?): List<Device> {
            // A missing key or text that is not a JSON array yields an empty list rather than an
            // error.
            if (json == null) return emptyList()
            return (runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()).let { arr ->
                (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    // Entries that are not objects, or whose id is missing or blank, are skipped;
                    // other missing fields fall back to org.json's opt defaults, an empty string
                    // or zero.
                    Device(
                        id = o.optString("id").takeIf { s -> !s.isBlank() } ?: return@mapNotNull null,
                        name = o.optString("name"),
                        address = o.optString("address"),
                        port = o.optInt("port"),
                        secret = o.optString("secret"),
                        pairedAt = o.optLong("pairedAt"),
                        lastSyncAt = o.optLong("lastSyncAt"),
                    )
                }
            }
        }

        @JvmStatic
        fun toJson(devices: ArrayList<Device>): String =
            JSONArray().apply {
                // Writes the same seven keys that parseDevices reads, so a round trip keeps every
                // field.
                devices.forEach {
                    put(
                        JSONObject()
                            .put("id", it.id)
                            .put("name", it.name)
                            .put("address", it.address)
                            .put("port", it.port)
                            .put("secret", it.secret)
                            .put("pairedAt", it.pairedAt)
                            .put("lastSyncAt", it.lastSyncAt),
                    )
                }
            }.toString()
    }
}
