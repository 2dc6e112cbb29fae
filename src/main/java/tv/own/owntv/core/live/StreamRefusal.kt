package tv.own.owntv.core.live

/**
 * Why a source refused another stream (a multiview tile says which, MultiViewLayout): the provider
 * allows a single connection; all its connections are in use; or the last free one is kept for
 * what is being watched.
 */
enum class StreamRefusal {
    SINGLE_CONNECTION,
    ALL_IN_USE,
    RESERVED_FOR_WATCHING,
}
