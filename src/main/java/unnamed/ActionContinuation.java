/*
 * Holds the suspended state of TranslationManager.run and re-enters run with itself each time the
 * coroutine resumes.
 */
package unnamed;

public final class ActionContinuation extends Continuation3 {

    public ActionStep step;

    public Object result;

    public int label;

    public final TranslationManager manager;

    public ActionContinuation(TranslationManager manager, Continuation3 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering run; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.run(this);
    }
}
