package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// Kotlin views of the app's preference stores, whose delegates live in the Java holders
// (MetadataOverrideStoreKt, TrendingScheduleStoreKt): one store per name, shared by every caller.

/** The "owntv_tmdb_overrides" store: the user's title and year overrides for metadata lookup. */
@Suppress("UNCHECKED_CAST")
val Context.metadataOverrideStore: DataStore<Preferences>
    get() = MetadataOverrideStoreKt.getMetadataOverrideStore2(this) as DataStore<Preferences>

/** The "owntv_trending_schedule" store: fetch deadlines and shared trending candidates. */
@Suppress("UNCHECKED_CAST")
val Context.trendingScheduleStore: DataStore<Preferences>
    get() = TrendingScheduleStoreKt.getTrendingScheduleStore(this) as DataStore<Preferences>
