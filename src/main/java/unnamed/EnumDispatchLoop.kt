/*
 * Steps through the array in order and passes each CHANGED or REMOVED entry, with its array
 * position, to the loader; ADDED entries are skipped.
 */
package unnamed

class EnumDispatchLoop(
    private val steps: Array<ChangeKind>,
    private val loader: LoaderContext,
    private val holder: DatabaseHolder
) {
    suspend operator fun invoke() {
        var index = 0
        for (step in steps) {
            // Read before the increment, so positions start at 0 and ADDED steps still count.
            val currentIndex = index
            index += 1
            when (step) {
                ChangeKind.ADDED -> Unit
                ChangeKind.CHANGED -> loader.onChanged(holder, currentIndex)
                ChangeKind.REMOVED -> loader.onRemoved(holder, currentIndex)
            }
        }
    }
}
