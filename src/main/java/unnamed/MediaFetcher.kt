/*
 * Maps each value collected upstream and emits the result to the wrapped collector. The public
 * constructor used fixes the mode and what payload holds. Mode 0 looks up a string in a preference
 * snapshot under a key built from durationMs and a media type, and parses it into customizations.
 * Mode 1 passes a query to a view model's load.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

/** Collector that maps each value and emits the result to [downstream]; [mode] picks the mapping. */
class MediaFetcher private constructor(
    val mode: Byte,
    val downstream: FlowCollector,
    val durationMs: Long,
    val payload: Any,
) : FlowCollector {

    constructor(downstream: FlowCollector, viewModel: HeroPreviewViewModel, durationMs: Long) :
        this(1, downstream, durationMs, viewModel)

    // The preferences argument is not kept.
    constructor(downstream: FlowCollector, preferences: MediaPreferences, durationMs: Long, type: MediaType) :
        this(0, downstream, durationMs, type)

    override suspend fun emit(value: Any?) {
        if (mode.toInt() == 0) {
            val customizations = MediaPreferences.parseCustomizations(
                (value as PreferenceSnapshot).get(MediaPreferences.keyFor(durationMs, payload as MediaType)) as String?,
            )
            downstream.emit(customizations)
        } else {
            // A null query skips the load and emits null downstream.
            val result = (value as MediaQuery?)?.let {
                (payload as HeroPreviewViewModel).load(durationMs, it)
            }
            downstream.emit(result)
        }
    }
}
