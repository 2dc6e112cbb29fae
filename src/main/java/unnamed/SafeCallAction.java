/*
 * Focus action with behaviours chosen by kind. Kind 0 and every kind above 2 take a Focusable and
 * register a new action of kind 1 or kind 2 on it, sharing this action's state and requesters.
 * Kinds 1 and 2 query focus on the requesters and swallow any throwable, so a failing requester
 * does not reach the caller.
 */
package unnamed;

public final class SafeCallAction implements Action {
    public final byte kind;

    public final ContentState2 state;

    public final FocusRequester primary;

    public final FocusRequester fallback;

    public SafeCallAction(ContentState2 state, FocusRequester primary, FocusRequester fallback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.primary = primary;
        this.fallback = fallback;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public SafeCallAction(FocusRequester primary, FocusRequester fallback, ContentState2 state, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.fallback = fallback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        ContentState2 state = this.state;
        FocusRequester fallback = this.fallback;
        FocusRequester primary = this.primary;
        switch (kind) {
            case 0: {
                Focusable focusable = (Focusable) obj;
                focusable.getClass();
                focusable.register(new SafeCallAction(state, primary, fallback, (byte) 1));
                return unit;
            }
            case 1: {
                // Try the primary target while a value is set, then the fallback, then the primary again;
                // a thrown failure counts as not focused.
                boolean focused;
                // state must hold a Long or null here, or the cast throws ClassCastException.
                if (((Long) state.getValue()) != null) {
                    Object result;
                    try {
                        result = FocusRequester.hasFocusedChild(primary);
                    } catch (Throwable th) {
                        result = new FailureResult(th);
                    }
                    focused = (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
                } else {
                    focused = false;
                }
                if (!focused) {
                    Object result;
                    try {
                        result = FocusRequester.hasFocusedChild(fallback);
                    } catch (Throwable th) {
                        result = new FailureResult(th);
                    }
                    // The primary is queried again only when the fallback also reports no focus or
                    // fails.
                    if (!(Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)) {
                        try {
                            // The result of this last query is ignored.
                            FocusRequester.hasFocusedChild(primary);
                        } catch (Throwable th) {
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Queries one requester: primary while the state holds a LoadingEvent, otherwise
                // fallback; the result and any throwable are ignored.
                FocusRequester target = state.getValue() instanceof LoadingEvent ? primary : fallback;
                try {
                    FocusRequester.hasFocusedChild(target);
                } catch (Throwable th) {
                }
                return unit;
            }
            default: {
                Focusable focusable = (Focusable) obj;
                focusable.getClass();
                focusable.register(new SafeCallAction(primary, fallback, state, (byte) 2));
                return unit;
            }
        }
    }
}
