package unnamed

/** Writes [source] back to `sources` (ProviderDao_Impl's upsert: update, else insert). */
suspend fun ProviderDao_Impl.update(source: SourceEntity) {
    upsertProfile(source)
}

/** The stored source with id [id], or null. */
suspend fun CacheProvider.getById(id: Long): SourceEntity? =
    ((this as ProviderDao_Impl).fetchSources() as List<*>).firstOrNull { (it as SourceEntity).id == id } as SourceEntity?

/** The ids of every stored source (RowMapperDispatcher kind 20: SELECT id FROM sources). */
@Suppress("UNCHECKED_CAST")
suspend fun CacheProvider.getAllIds(): List<Long> =
    DbCalls.perform((this as ProviderDao_Impl).database, true, false) { connection ->
        RowMapperDispatcher(20.toByte()).invoke(connection) as List<Long>
    }

/** The stored sources: the playlists a new profile may take from the others. */
suspend fun CacheProvider.loadItems(): List<SourceEntity> = allSources()

/** Links a profile to a source (ProviderDao_Impl.insertItem, INSERT OR IGNORE into profile_source). */
suspend fun CacheProvider.insert(link: ProfileSourceEntity) {
    (this as ProviderDao_Impl).insertItem(link)
}
