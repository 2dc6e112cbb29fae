package unnamed

/** [load] runs a [FetchCommand] for [page] of [categoryId] through [api]. */
internal class ItemLoader(
    private val api: ConcurrencyLimiter,
    private val client: ContentSyncRepository,
    private val config: StalkerCredentials,
    private val categoryId: String,
    private val page: Int,
) {
    /**
     * This is FetchCommand mode 1. The backfill job uses mode 0.
     */
    suspend fun load(): Any? =
        api.withPermit(FetchCommand(1, page, null, client, config, categoryId))
}
