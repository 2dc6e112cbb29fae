package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow implements Flow3 {
    public final uw1 source;
    public final int index;

    public CollectingFlow(uw1 source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        IndexMappingFlow mappingFlow = new IndexMappingFlow(collector, this.index);
        Object result = this.source.b(mappingFlow, continuation);
        // A suspended marker is passed through as is. Any other result completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
