package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Preferences store holding RateLimiter's window starts and counts. */
val Context.rateLimitStore: DataStore<Preferences> by preferencesDataStore(name = "owntv_rate_limit")
