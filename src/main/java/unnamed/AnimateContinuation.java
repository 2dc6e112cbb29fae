package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.coroutines.Continuation;

public final class AnimateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Animatable2 owner;

    public int label;
    public Object result;
    public Function animation;
    public Function0 owner2;
    public float value;

    public AnimateContinuation(Animatable2 animatable2, Continuation continuation) {
        super(continuation);
        this.owner = animatable2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so animate continues from the saved label. The
        // fields above hold the locals saved across suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, this);
    }
}
