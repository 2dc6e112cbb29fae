package unnamed

/**
 * One rail row of a section after the profile's customizations (Collections3.applyCustomizations):
 * its [key] (a category's key "sourceId:name", or a custom category's id), the [name] shown
 * (renamed or not), and either the provider category's id ([categoryId]) or the custom category's
 * id ([customId]).
 */
class SettingsRow(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val categoryId: Long?,
    @JvmField val customId: String?,
)
