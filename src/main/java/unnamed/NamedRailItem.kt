package unnamed

/**
 * A rail row of a source catalog (SettingsListMapper variant 0): the row's key, shown name,
 * category or custom id, and the name of the source the category comes from (null when only one
 * source is selected).
 */
data class NamedRailItem(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val categoryId: Long?,
    @JvmField val customId: String?,
    @JvmField val sourceName: String?,
)
