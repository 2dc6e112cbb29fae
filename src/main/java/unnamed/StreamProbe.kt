package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sources being synced now, shared app-wide (RegistryBuilder binds it, ModuleFactoryB case 1,
 * whose body the first commit does not hold; ModuleFactoryA's default case hands it to
 * ConfigStore): for each source id, its name and latest progress. A sync's progress callback
 * replaces the source's entry (a new map each time, so collectors see the change) and leaves the
 * map alone when the source has no entry.
 */
class StreamProbe {
    @JvmField
    val entries: MutableStateFlow<Map<Long, CategoryEntry>> = MutableStateFlow(emptyMap())
}

/** One syncing source: its id, its name and the progress last reported for it. */
data class CategoryEntry(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val progress: SyncProgress?,
)
