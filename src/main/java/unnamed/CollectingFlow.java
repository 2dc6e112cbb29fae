package unnamed;

public final class CollectingFlow implements Flow3 {
    public final uw1 source;
    public final int index;

    public CollectingFlow(uw1 source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object collect(Continuation2 collector, an0 continuation) {
        IndexMappingFlow mappingFlow = new IndexMappingFlow(collector, this.index);
        Object result = this.source.b(mappingFlow, continuation);
        // A suspended marker is passed through as is. Any other result completes with Unit.
        return result == so0.COROUTINE_SUSPENDED ? result : id7.a;
    }
}
