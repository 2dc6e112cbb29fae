package unnamed

/**
 * One row of the customise screen's list (CustomizeUi): a live category of the profile's
 * playlists. [id] is the key the profile's customizations use for it (categoryKey:
 * "sourceId:name"), [name] the shown name (the user's rename, else [originalName]) and [hidden]
 * whether the profile hides it. The first commit names only id and hidden; the rest is what its
 * screen shows, moves and opens (the category's channels).
 */
data class ChannelItem2(
    @JvmField val id: String,
    @JvmField val categoryId: Long,
    @JvmField val sourceId: Long,
    @JvmField val originalName: String,
    @JvmField val name: String,
    @JvmField val hidden: Boolean,
)
