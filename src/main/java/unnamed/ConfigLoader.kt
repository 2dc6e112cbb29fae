package unnamed

/**
 * The catalog sync's search-index handle: RegistryBuilder binds it (ModuleFactoryB case 0, whose
 * body the first commit does not hold), ModuleFactoryA's default case hands it to ConfigStore,
 * and ConfigStore passes it on to the Stalker catalog sync (ContentApi.searchIndex). Neither
 * calls a member of it; it takes no dependencies. The movie view model (PlayerViewModel) notes in
 * it the category a browse screen loaded and clears that when another filter is chosen.
 */
class ConfigLoader {
    /** The category filter loaded last (CategoryLoadTask); null once a filter needing no load is chosen. */
    @Volatile
    var loadedCategory: ContentFilter? = null

    /** Forgets the loaded category: the screen now shows a filter that needs no category load. */
    fun scheduleItem() {
        loadedCategory = null
    }
}
