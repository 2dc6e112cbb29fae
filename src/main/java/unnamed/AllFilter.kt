package unnamed

/** The fixed selection "all": every item of the profile's sources. */
object AllFilter : ContentFilter {
    override fun toString(): String = "AllFilter"
}
