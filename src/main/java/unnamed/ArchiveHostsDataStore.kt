package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Preferences store holding ArchiveHostStore's software archive hosts. */
val Context.archiveHosts: DataStore<Preferences> by preferencesDataStore(name = "owntv_archive_hosts")
