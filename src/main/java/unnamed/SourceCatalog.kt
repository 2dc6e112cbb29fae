package unnamed

/**
 * The sources a catalog rail is built from (SettingsListMapper variant 0): all [sources] of the
 * profile, and the ids of those selected for the rail ([selected]).
 */
class SourceCatalog(
    @JvmField val sources: List<SourceEntity>,
    private val selected: Collection<Long>,
) {
    /** The selected source ids, in selection order. */
    fun selectedSourceIds(): ArrayList<Long> = ArrayList(selected)
}
