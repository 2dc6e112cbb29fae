package unnamed

/**
 * What a backup import brought in (BackupRestoreService.importBackup): [restored] rows (profiles,
 * sources, user data, customizations), [skipped] backup sources that could not be written, and
 * [partial]: the backup's app language is not available here, so the device language stays.
 */
class BackupSummary(
    @JvmField val restored: Int,
    @JvmField val skipped: Int,
    @JvmField val partial: Boolean,
)
