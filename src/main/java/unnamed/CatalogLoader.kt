package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType

/**
 * Which movie categories a profile does not see, as the movie view model (PlayerViewModel) builds
 * it from the section customizations ([customizations]), its store ([config], no member of which
 * is read) and the profiles ([profiles], whose kids flag hides adult categories too).
 */
class CatalogLoader(
    @JvmField val customizations: CatalogRepository,
    @JvmField val config: ConfigSource,
    @JvmField val profiles: DelaySource,
) {
    /**
     * The ids of [snapshot]'s categories the user hid (by their "sourceId:name" key) and, for a
     * kids profile, those whose names mark adult content; none without a profile.
     */
    suspend fun hiddenCategoryIds(snapshot: MoviesSnapshot): Set<Long> {
        if (snapshot.profileId < 0L || snapshot.categories.isEmpty()) return emptySet()
        val sections = customizations.observeCustomizations(snapshot.profileId, MediaType.MOVIE).first()
        val restricted = profiles.getProfile(snapshot.profileId)?.isRestricted == true
        return CategoryFilter.excludedIds(snapshot.categories.values.toList(), sections.hiddenCategories, restricted)
    }
}
