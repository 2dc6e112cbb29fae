package unnamed;

public final class ImageLoadContinuation extends Continuation3 {
    public Object data;
    public int label;
    public kotlin.jvm.internal.Ref.FloatRef result;

    public ImageLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    /**
     * The sign bit of label marks resumption, and animateScrollBy ignores its null and zero arguments in
     * favour of this state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.ScrollExtensionsKt.animateScrollBy(null, 0.0f, null, this);
    }
}
