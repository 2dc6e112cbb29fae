/*
 * Wraps a `Delegate` so that collecting forwards the collector to it inside a `CoroutineBody`
 * built from three stored values. The `type` byte picks how those values are cast and which tag
 * the body receives. Values 0, 1 and 2 each have their own branch, and any other value uses the
 * `else` branch. The casts run only when `collect` is called, so values that don't match the
 * chosen type fail then with a `ClassCastException` rather than at construction.
 */
package unnamed

class TaskCoroutineWrapper(
    private val delegate: Delegate,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val type: Byte
) : Delegate {
    override suspend fun collect(collector: aw1) {
        // Type maps to the body's tag as 0 to 1, 1 to 3, 2 to 4, and anything else to 5.
        when (type.toInt()) {
            0 -> {
                val worker = third as ListRepository
                delegate.collect(
                    CoroutineBody(
                        collector,
                        first as LinkedTaskNode,
                        second as DataKey,
                        worker,
                        1.toByte(),
                    )
                )
            }
            1 -> {
                val channels = third as ChannelsModel
                delegate.collect(
                    CoroutineBody(
                        collector,
                        first as StringResources,
                        second as BrushSpec,
                        channels,
                        3.toByte(),
                    )
                )
            }
            2 -> {
                val previewViewModel = third as PreviewViewModel
                delegate.collect(
                    CoroutineBody(
                        collector,
                        first as PreviewSpec,
                        second as PreviewMessage,
                        previewViewModel,
                        4.toByte(),
                    )
                )
            }
            else -> delegate.collect(
                CoroutineBody(
                    collector,
                    first as SectionCustomizations,
                    second as PlayerViewModel,
                    third as HomeViewModel,
                    5.toByte(),
                )
            )
        }
    }

}
