package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository.SortMode

/**
 * A section's rail (movies: PlayerViewModel.filterOptions, series: HomeViewModel.filters) as the
 * first commit builds it with SettingsListMapper: the section's fixed leading items, then the
 * profile's categories ([profileAndCategories]: the profile id with the section's categories in
 * the provider's order) with the profile's customizations for [mediaType] applied (hidden, renamed,
 * moved, custom categories; adult ones left out for a kids profile), by name in ALPHA [sortMode].
 * The profile's sources are handed to [onSources] first (the view model's sourceNames, which the
 * mapper reads). The section's filter list draws each item as a FilterOption.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun sectionRail(
    profileAndCategories: Flow<Pair<Long, List<CategoryEntity>>>,
    mediaType: MediaType,
    sortMode: Flow<SortMode>,
    customizations: CatalogRepository,
    sources: CacheProvider,
    profiles: DelaySource,
    onSources: (Map<Long, String>) -> Unit,
    mapper: SettingsListMapper,
): Flow<List<FilterOption>> {
    val profileId = profileAndCategories.map { it.first }.distinctUntilChanged()
    val categories = combine(profileAndCategories, profileId.flatMapLatest { sources.sourcesFor(it) }) { (_, list), all ->
        onSources(all.associate { it.id to it.name })
        list
    }
    val rail = combine(
        categories,
        profileId.flatMapLatest { customizations.observeCustomizations(it, mediaType) },
        sortMode,
        profileId.flatMapLatest { (profiles as ProfileDao).observeProfile(it) },
        mapper as suspend (List<CategoryEntity>, SectionCustomizations, SortMode, ProfileEntity?) -> List<LiveRailItem>,
    )
    return rail.map { items -> items.map { FilterOption(it.key, it.icon) } }
}
