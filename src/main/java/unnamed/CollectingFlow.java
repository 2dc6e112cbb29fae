/*
 * A flow that collects its source through an IndexMappingFlow, which wraps the downstream
 * collector together with the stored index.
 */
package unnamed;

public final class CollectingFlow implements Flow3 {
    public final kotlinx.coroutines.flow.Flow source;
    public final int index;

    public CollectingFlow(kotlinx.coroutines.flow.Flow source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        IndexMappingFlow mappingFlow = new IndexMappingFlow(collector, this.index);
        Object result = this.source.collect(mappingFlow, continuation);
        // COROUTINE_SUSPENDED is passed back as is so the caller suspends. Any other result means
        // collection finished, and Unit is returned.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
