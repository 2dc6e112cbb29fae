package unnamed

/**
 * The catalog sync's search-index handle: RegistryBuilder binds it (ModuleFactoryB case 0, whose
 * body the first commit does not hold), ModuleFactoryA's default case hands it to ConfigStore,
 * and ConfigStore passes it on to the Stalker catalog sync (ContentApi.searchIndex). Neither
 * calls a member of it, so it has none; it takes no dependencies.
 */
class ConfigLoader
