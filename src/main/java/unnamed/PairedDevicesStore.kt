package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The preferences store of DeviceRepository: the paired devices and this device's own id. */
val Context.pairedDevicesDataStore: DataStore<Preferences> by preferencesDataStore(name = "paired_devices")

/** The paired devices, as the JSON array DeviceRepository.toJson writes. */
val DEVICES_KEY: Preferences.Key<String> = stringPreferencesKey("devices")

/** This device's own stable id (a random UUID, made once). */
val DEVICE_ID_KEY: Preferences.Key<String> = stringPreferencesKey("device_id")
