/*
 * Holds one of two suspend bodies, picked by the constructor that built it. The list-screen body
 * reloads the screen's items and redraws it, while the other body runs reload and then finish, in
 * that order.
 */
package unnamed

/** Reloads a list screen (kind 0) or runs a reload followed by a finish step (kind 1). */
class ReloadLambda private constructor(
    val kind: Byte,
    var first: Any?,
    val state: Any,
) : suspend (CoroutineScope) -> Any? {

    constructor(screen: ListScreenState) : this(0, null, screen)

    constructor(reloadable: Reloadable, finisher: Finisher) : this(1, reloadable, finisher)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val screen = state as ListScreenState
                // The list is stored before rendering, and the third render argument is true only
                // when the loaded list is empty.
                screen.items = screen.source.loadItems()
                val items = screen.items
                screen.render(items, null, items.isEmpty())
            }
            else -> {
                (first as Reloadable).reload()
                (state as Finisher).finish()
            }
        }
        return Unit
    }
}
