package unnamed

/** A user's metadata override for one video: the title to search for and, if set, its year. */
data class OverrideEntry(
    @JvmField val title: String,
    @JvmField val year: Int?,
)
