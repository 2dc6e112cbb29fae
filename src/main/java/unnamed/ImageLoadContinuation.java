package unnamed;

public final class ImageLoadContinuation extends Continuation3 {
    public Object data;
    public int label;
    public Ref result;

    public ImageLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * The sign bit of label marks resumption, and run ignores its null and zero arguments in
     * favour of this state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineRunner2.run(null, 0.0f, null, this);
    }
}
