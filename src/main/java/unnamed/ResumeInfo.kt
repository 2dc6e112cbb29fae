package unnamed

/**
 * What the movie player plays, as the movie view model keeps it (PlayerViewModel.currentItem):
 * the [movie], the id the player was given for it ([id], matched against the player's
 * currentItemId; null when it was started by URL only) and the profile it plays for.
 */
data class ResumeInfo(
    @JvmField val movie: MovieEntity,
    @JvmField val id: String?,
    @JvmField val profileId: Long,
)
