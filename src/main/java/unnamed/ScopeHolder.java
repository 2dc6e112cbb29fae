package unnamed;

public abstract class ScopeHolder {
    /**
     * Evaluated once, during class initialization, by whichever thread first loads ScopeHolder.
     */
    public static final DispatchContext scope = (DispatchContext) FrameClock.CONTEXT.getValue();
}
