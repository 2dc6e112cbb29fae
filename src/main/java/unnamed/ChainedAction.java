/*
 * Implements focus callbacks that hand focus to a remembered target. Kind 0 installs a kind-1
 * action as a Focusable's enter handler, passing on the same owner and state. Kind 1 requests
 * focus on the requester waiting in the state, or on the owner if none is waiting. Any other kind
 * links the Focusable's next target to the owner when the state holds true.
 */
package unnamed;

/**
 * One-argument focus callback; {@code kind} selects which body {@code invoke} runs.
 */
public final class ChainedAction implements Action {
    public final byte kind;
    /**
     * Kinds 0 and 1 expect this state to hold a FocusRequester or null, while other kinds expect a
     * Boolean.
     */
    public final MutableState stateRef;
    public final FocusRequester owner;

    public ChainedAction(byte kind, FocusRequester owner, MutableState stateRef) {
        this.kind = kind;
        this.owner = owner;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Focusable focusable = (Focusable) p1;
                // The getClass call throws NullPointerException for a null argument before any
                // handler is installed.
                focusable.getClass();
                focusable.setOnEnter(new ChainedAction((byte) 1, owner, stateRef));
                return Unit.INSTANCE;
            }
            case 1: {
                ValueHolder2 interceptor = (ValueHolder2) p1;
                interceptor.getClass();
                FocusRequester requester = (FocusRequester) stateRef.getValue();
                if (requester == null) requester = owner;
                // Clearing the state right after reading it means a waiting requester is used for
                // one entry only, and later entries go to owner.
                stateRef.setValue(null);
                try {
                    FocusRequester.requestFocus(requester);
                } catch (Throwable e) {
                    // a failed focus request is ignored
                }
                return Unit.INSTANCE;
            }
            default: {
                Focusable focusable2 = (Focusable) p1;
                focusable2.getClass();
                // Unboxing throws NullPointerException if the state holds null rather than a
                // Boolean.
                if ((Boolean) stateRef.getValue()) {
                    focusable2.setNext(owner);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
