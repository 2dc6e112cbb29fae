package unnamed

/**
 * A row of `profiles`: a viewer profile with its avatar (a preset id and colour, or an image
 * file), a kids flag and an optional PIN hash that protects it. Columns are named as the
 * properties.
 */
data class ProfileEntity(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatarColor: Long,
    @JvmField val avatarId: Int,
    @JvmField val avatarPath: String?,
    @JvmField val isKids: Boolean,
    @JvmField val pinHash: String?,
    @JvmField val createdAt: Long,
)
