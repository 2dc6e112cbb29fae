/*
 * Holds resume state for ResourceLoader.load. On resume it stores the result, sets the top bit of
 * label and calls load again on the owner with null and itself.
 */
package unnamed;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResourceLoader owner;

    public DelegatingContinuation2(ResourceLoader resourceLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
