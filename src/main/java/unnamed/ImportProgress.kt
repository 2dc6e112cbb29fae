package unnamed

/**
 * How far a backup import of ImportViewModel has got (its progressState): [INITIAL] when none
 * runs, [RUNNING] while ImportFilesTask brings a backup file back.
 */
class ImportProgress private constructor(@JvmField val running: Boolean) {
    override fun toString(): String = if (running) "ImportProgress.RUNNING" else "ImportProgress.INITIAL"

    companion object {
        /** No import runs (the state a view model starts in, and returns to after each import). */
        @JvmField val INITIAL = ImportProgress(false)

        /** An import runs. */
        @JvmField val RUNNING = ImportProgress(true)
    }
}
