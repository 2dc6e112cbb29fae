package unnamed

/** Combines [flows] into [collector]; [mode] picks the array factory and transform that are used. */
class SuspendBranch(
    val flows: Array<Delegate>,
    val mode: Byte,
) : Delegate {
    override suspend fun invoke(collector: FlowCollector) {
        // Any mode other than 0 takes the second branch, which passes 1 to both the array factory
        // and the transform.
        when (mode.toInt()) {
            0 -> BuildersKt.combine(
                collector,
                ArrayFactory(flows, 0),
                CombineTransform(3, null, 0),
                flows,
            )
            else -> BuildersKt.combine(
                collector,
                ArrayFactory(flows, 1),
                CombineTransform(3, null, 1),
                flows,
            )
        }
    }
}
