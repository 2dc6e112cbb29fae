/*
 * Reads or edits per-profile, per-media-type string data for the currently selected category,
 * choosing the action by kind. Kind 0 replaces the stored map with the input, kind 1 removes the
 * input keys from it, and any other kind returns the store values and favorite values whose keys
 * are not in the input set.
 */
package unnamed

class FilteredMediaCollector(
    private val kind: Int,
    private val repository: SourceSelectionViewModel,
) {
    /**
     * The input must match the kind: a Map<String, String> for 0 and a Set<String> otherwise, or
     * the cast throws. Kinds 0 and 1 do nothing and return Unit when no category is selected.
     */
    suspend fun collect(input: Any?): Any {
        when (kind) {
            0 -> {
                val selection = input as Map<String, String>
                (repository.selectedCategory.value as CategoryItem?)?.let {
                    val store = repository.store
                    val profileId = (repository.profiles.active.value as Profile).id
                    val mediaType = it.mediaType
                    store.replace(profileId, mediaType, selection)
                }
                return Unit
            }

            1 -> {
                val excludedKeys = input as Set<String>
                (repository.selectedCategory.value as CategoryItem?)?.let {
                    val store = repository.store
                    val profileId = (repository.profiles.active.value as Profile).id
                    val mediaType = it.mediaType
                    store.update(profileId, mediaType) { current -> current - excludedKeys }
                }
                return Unit
            }

            else -> {
                val excludedKeys = input as Set<String>
                val category = repository.selectedCategory.value as CategoryItem?
                val currentUserAccountId = (repository.profiles.active.value as Profile).id

                if (category == null || currentUserAccountId < 0) return emptySet<String>()

                // Takes only the first emitted snapshot, so the result does not follow later
                // changes.
                val entries = repository.store.observe(currentUserAccountId, category.mediaType).first().entries
                val coreSet = entries.filterKeys { !excludedKeys.contains(it) }.values.toSet()

                val collection = ArrayList<ListItem>()
                for (obj in repository.favorites.items.value as Iterable<*>) {
                    if (!excludedKeys.contains((obj as ListItem).key)) {
                        collection.add(obj)
                    }
                }

                val mapToFavs2 = collection.map { it.value }
                // Adding the list to the set gives a set, so a value found in both sources appears
                // once; e.g. {a} + [a, b] gives {a, b}.
                return coreSet + mapToFavs2
            }
        }
    }
}
