/*
 * Runs one of two suspend jobs, chosen by a variant byte fixed at construction. Variant 0 saves a
 * source chosen for a customize row, then selects a custom source or prefetches the cache. Variant
 * 1 looks up a stored mapping for a series and enriches the series list with its remote id. Each
 * public constructor packs its arguments into the same untyped fields, so what each field means
 * depends on the variant.
 */
package unnamed

class MediaLoadCoroutine2 private constructor(
    private val variant: Byte,
    private val owner: Any?,
    private val source: Any?,
    private val input: Any?,
    private val options: Any?,
    private val skipFetch: Boolean
) {
    // TV
    constructor(
        collectOwner: CollectOwner, seriesList: List<SeriesEntity>, series: SeriesEntity
    ) : this(1.toByte(), null, collectOwner, seriesList, series, false)

    constructor(
        viewModel: SourceSelectionViewModel,
        category: CategoryItem,
        selection: String,
        row: CustomizeItemRow,
        skipFetch: Boolean
    ) : this(0.toByte(), viewModel, category, selection, row, skipFetch)

    suspend fun invokeSuspend(): Any?
            = if (variant == 0.toByte()) {
            variant0()
    } else {
        variant1()
    }
    private suspend fun variant0(): Any?{
        val row = options as CustomizeItemRow
        val viewModel = owner as SourceSelectionViewModel
        val category = source as CategoryItem
        val profileId = viewModel.sourcesState.state.value.profileId
        val mediaType = category.mediaType
        val selection = input as String
        val itemId = row.itemId
        val playlistId = profileId
        val videoKind = mediaType
        val url = selection
        val targetId = itemId
        viewModel.sourceRepository.selectSource(playlistId, videoKind, url, targetId)
        // With skipFetch set, only the selection is saved, and the custom-source or prefetch step
        // is skipped.
        if (skipFetch){
            return Unit
        }
        // Category ids with the "custom:" prefix go to the repository's custom selection; all
        // other ids prefetch cache data keyed by the row key.
        if (category.id.startsWith("custom:")){
            viewModel.sourceRepository.selectCustomSource(profileId, category.mediaType, category.id, row.itemId)
        }
        else {
            viewModel.cache.prefetch(profileId, category.mediaType, row.key, category.id)
        }
        return Unit
    }
    private suspend fun  variant1(): Any?{
        val collectOwner = source as CollectOwner
        @Suppress("UNCHECKED_CAST")
        val seriesList = input as List<SeriesEntity>
        val query = options as  SeriesEntity
        val profileId = collectOwner.userPreferences.current()
        // When enrichment is turned off in the current settings, or the list is empty, the job
        // ends early with an empty list.
        if (!profileId.settings.getEnrich() || seriesList.isEmpty()) return emptyList<Any>()
        val activeProfileId = collectOwner.userPreferences.profileId()
        val profile = collectOwner.profiles.getProfile(activeProfileId)
        val isOwner = profile?.isOwner == true
        // Example: id 42, a null originalName and name "Show" give "tv:42:Show", and a non-owner
        // profile turns this into "tv:42:Show:kids".
        var baseKey = "tv:${query.id}:${query.originalName ?: query.name}"
        if (!isOwner) baseKey += ":kids"
        val enrich = collectOwner.mappings.find(baseKey)
        val remoteId = enrich?.remoteId
        // Without a mapping or remote id, the job returns an empty list.
        if (remoteId != null) {
            return collectOwner.enrich(remoteId, seriesList, profileId.language())
        }
        return emptyList<Any>()
    }
}
