package unnamed

/** The fixed selection "favourites": the items in the profile's favorites. */
object FavoritesFilter : ContentFilter {
    override fun toString(): String = "FavoritesFilter"
}
