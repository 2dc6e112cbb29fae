package unnamed

/** Writes [source] back to `sources` (ProviderDao_Impl's upsert: update, else insert). */
suspend fun ProviderDao_Impl.update(source: SourceEntity) {
    upsertProfile(source)
}

/** The stored source with id [id], or null. */
suspend fun CacheProvider.getById(id: Long): SourceEntity? =
    ((this as ProviderDao_Impl).fetchSources() as List<*>).firstOrNull { (it as SourceEntity).id == id } as SourceEntity?
