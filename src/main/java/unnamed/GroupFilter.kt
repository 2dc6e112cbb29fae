package unnamed

/** A category of the profile's sources, by its id (rows of `categories`), with its name. */
data class GroupFilter(
    @JvmField val categoryId: Long,
    @JvmField val name: String,
) : ContentFilter
