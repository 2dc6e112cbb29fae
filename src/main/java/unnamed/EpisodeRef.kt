package unnamed

/**
 * A custom category a profile made in a section ([SectionCustomizations.customCategories]): its
 * [id] (the context key its members are stored under), its [name] and an optional [icon].
 */
data class EpisodeRef(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val icon: String?,
)
