/*
 * Resumption object for SectionMerger.merge with fields for two SectionLists, a MergeConfig and a
 * flag; resuming stores the result, sets label's sign bit and re-enters merge.
 */
package unnamed;

public final class FetchContinuation extends CoroutineStepImpl {
    public SectionList L$0;
    public SectionList L$1;
    public MergeConfig L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SectionMerger this$0;

    public FetchContinuation(SectionMerger mergerOwner, CoroutineStepImpl delegate) {
        super(delegate);
        this.this$0 = mergerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.merge(null, null, null, false, this);
    }
}
