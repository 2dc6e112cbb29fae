package unnamed

/**
 * The title and year a movie or series is shown under: the TMDB match's when one is stored
 * ([matched] true), else those parsed from the provider's name.
 */
data class TitleInfo(
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val matched: Boolean,
)
