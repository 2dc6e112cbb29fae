package unnamed

import androidx.room.util.performSuspending

// Кэш позиций по ключу страницы: значения читаются из БД один раз на ключ,
// общий объём ограничен 100000 записей.
class PositionCache(
    private val analyticsLogger: AnalyticsLogger,
    private val maxAgeMillis: Long,
    private val localOnly: Boolean
) {
    private val pagesByKey = HashMap<String, MutableMap<Long, Pair<Long, Int>>>()
    private val watchersByKey = HashMap<String, MutableSet<Long>>()
    private val missingKeys = HashSet<String>()
    private var entryCount = 0
    private var cacheFull = false

    // Сравнивает dataHash с запомненным для value и сообщает, новая ли это запись,
    // не изменилась ли она или изменилась (с сохранённым id).
    suspend fun recordPosition(pagesKey: String, value: Long, dataHash: Int): Any {
        // Keys refused while full stay skipped, because missingKeys is never cleared here.
        if (pagesKey in missingKeys) return Skipped
        val pages = pagesByKey[pagesKey] ?: run {
            // The limit is only checked before loading a new key, so a large load or later inserts
            // can push entryCount past 100000.
            if (entryCount >= 100000) {
                missingKeys.add(pagesKey)
                cacheFull = true
                return Skipped
            }
            val loaded = HashMap<Long, Pair<Long, Int>>()
            if (!localOnly) {
                @Suppress("UNCHECKED_CAST")
                val rows = performSuspending(
                    (analyticsLogger as ServiceHolder).database, true, false, DaoQuery(maxAgeMillis, pagesKey, 5.toByte())
                ) as List<EpgHashProjection>
                for (row in rows) {
                    loaded[row.startMs] = Pair(row.id, row.contentHash)
                }
            }
            entryCount += loaded.size
            pagesByKey[pagesKey] = loaded
            loaded
        }
        // Marks value as seen for this key, which keeps its id out of collectPositions.
        if (!localOnly) watchersByKey.getOrPut(pagesKey) { HashSet() }.add(value)
        val cached = pages[value]
        if (cached == null) {
            // Id 0 marks an entry not loaded from the database. collectPositions never reports it.
            pages[value] = Pair(0L, dataHash)
            entryCount += 1
            return Inserted
        }
        val (id, _) = cached
        if (cached.second == dataHash) return Unchanged
        pages[value] = Pair(id, dataHash)
        return ChangedEvent(id)
    }

    /** The key was refused because the cache is full; nothing was recorded. */
    object Skipped : UpdateEvent

    /** The value was not cached before and is now recorded as new (id 0). */
    object Inserted : UpdateEvent

    /** The value is cached with the same data hash. */
    object Unchanged : UpdateEvent

    // Id закэшированных записей, которые не отмечались в recordPosition.
    fun collectPositions(): List<Long> {
        // Nothing is loaded in local-only mode, so no ids exist to report.
        if (localOnly) return emptyList()
        val result = ArrayList<Long>()
        for ((pagesKey, pages) in pagesByKey) {
            val watchers = watchersByKey[pagesKey].orEmpty()
            for ((value, cached) in pages) {
                if (cached.first != 0L && value !in watchers) {
                    result.add(cached.first)
                }
            }
        }
        return result
    }
}
