package unnamed

/**
 * One entry of the Live TV category list: an [id] for the rail, the section it opens ([kind]: all
 * channels, favourites, history or a category), its channel count when known and its label (a
 * category's name; null for the fixed sections, which CategoryLabels names).
 */
data class LiveCategory(
    @JvmField val id: Long,
    /** A ChannelSection (typed Any so the rail can also test it for CustomCategoryKind). */
    @JvmField val kind: Any,
    @JvmField val count: Int?,
    @JvmField val label: String?,
) {
    companion object {
        /** The rail entries of the model's section items, in their order; each section's id is its index. */
        @JvmStatic fun of(items: List<SectionItem>): List<LiveCategory> = items.mapIndexed { index, item ->
            val id = (item.section as? CategorySection)?.categoryId ?: -(index + 1L)
            LiveCategory(id, item.section, null, item.label)
        }
    }
}
