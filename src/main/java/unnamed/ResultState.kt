package unnamed

/**
 * How one trending build of a source ended (TrendingSyncer.sync, or its retry path after a
 * failure); TrendingRefreshWorker publishes it as the source's completed build. A build that wrote
 * the source's trending entries is a ReplacedResult (its item count, and whether the row is
 * eligible to show); a failed attempt is a TrendingFetchResult.AttemptFailed, or a
 * [PreservedFailure] when the entries of an earlier build stay.
 */
interface ResultState {
    /** The source's trending entries are still fresh (its next build is not due): nothing was read. */
    object UpToDate : ResultState {
        override fun toString(): String = "UpToDate"
    }

    /**
     * No build was attempted: the source is gone, or the metadata settings name no server to
     * read trending titles from.
     */
    object Skipped : ResultState {
        override fun toString(): String = "Skipped"
    }

    /** The attempt failed for [reason]; the source keeps the entries of its last good build. */
    data class PreservedFailure(val reason: String) : ResultState
}
