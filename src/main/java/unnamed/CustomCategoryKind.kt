package unnamed

/**
 * The kind of a category the user made himself (the rail marks its entries). ChannelsViewModel's
 * sections have no such kind yet, so no rail entry is marked.
 */
interface CustomCategoryKind
