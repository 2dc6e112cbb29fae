package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {

    public ActionStep step;

    public Object result;

    public int label;

    public final TranslationManager manager;

    public ActionContinuation(TranslationManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and keeps the lower bits, then re-enters run and returns its
        // result.
        return this.manager.run(this);
    }
}
