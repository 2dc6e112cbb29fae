package unnamed

class ScopedFlowCollector2<T>(
    val jobRef: FlowCollector2,
    val scope: ScopeHandle,
    val transform: LatestTransform,
    val collector: FlowSink<T>
) : FlowSink<T> {

    override suspend fun emit(value: T) {
        // Cancel the previous child and wait for it before launching the next one.
        (jobRef.value as JobHandle?)?.let { job ->
            job.cancel(FlowCancellationException("Child of the scoped flow was cancelled"))
            job.join()
        }
        // UNDISPATCHED runs the block in the caller's thread until its first suspension. Its job
        // is stored for the next emit to cancel.
        jobRef.value = CoroutineBuilders.launch(
            scope,
            start = StartMode.UNDISPATCHED,
            block = CollectBlock(transform, collector, value, null)
        )
    }
}
