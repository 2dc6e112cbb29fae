/*
 * Confirms a choice on a CategorySelectionState and then finishes it: mode 0 passes each item's
 * first element as a category set, other modes pass the current selections.
 */
package unnamed

class CategorySyncJob(private val mode: Byte, private val owner: CategorySelectionState) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> {
                val categories = owner.items.value.map { it.first as String }.toSet()
                owner.onCategoriesConfirmed(categories)
                owner.finish()
            }

            else -> {
                val selections = owner.selections.value
                // Empty selections skip the confirm call, but finish still runs.
                if (selections.isNotEmpty()) owner.onSelectionsConfirmed(selections)
                owner.finish()
            }
        }
    }
}
