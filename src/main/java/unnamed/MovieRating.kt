package unnamed

/** A movie's rating as its header shows it: [value] out of [scale] (the providers rate out of 10). */
data class MovieRating(
    @JvmField val value: Double,
    @JvmField val scale: Int = 10,
)
