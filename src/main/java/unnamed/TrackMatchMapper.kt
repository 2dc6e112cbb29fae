/*
 * Turns per-category counts into one MoveTarget for each configured custom category, in config
 * order, and passes the whole list to the delegate.
 */
package unnamed

class TrackMatchMapper(
    private val delegate: Continuation2<List<MoveTarget>>,
    private val config: SectionCustomizations,
    private val caseIndex: Byte,
) : Continuation2<List<CustomCategoryCount>> {
    // Every caseIndex variant maps the counts the same way.
    override suspend fun invoke(value: List<CustomCategoryCount>) {
        delegate(
            config.customCategories.map { category ->
                val displayName = config.categoryNames[category.id] ?: category.name
                // The first count whose contextKey matches the id is used, and a category with no
                // match gets 0.
                MoveTarget(
                    category.id,
                    value.firstOrNull { it.contextKey == category.id }?.count ?: 0,
                    displayName,
                )
            },
        )
    }
}
