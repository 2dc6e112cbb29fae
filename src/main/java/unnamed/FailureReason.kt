package unnamed

/**
 * Why adding a source or restoring a backup failed, as Failed carries it to the setup screens.
 */
interface FailureReason

/** The entered account value could not be read (a portal MAC that does not parse), so nothing was added. */
object NetworkTypeNone : FailureReason

/** The backup could not be restored. */
object RestoreFailed : FailureReason

/** The backup file could not be read. */
object BackupUnreadable : FailureReason

/**
 * A source that could not be added or synced: the error's [message] (null when it had none) and
 * whether the device was [offline] when it failed.
 */
data class SourceAddFailure(@JvmField val message: String?, @JvmField val offline: Boolean) : FailureReason

/** The failure of an add whose error said [message], with the connectivity [online] at that time. */
fun toSyncError(message: String?, online: Boolean): SourceAddFailure = SourceAddFailure(message, !online)
