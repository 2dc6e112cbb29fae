package unnamed;

/** Outcome carrying the throwable that caused the failure. */
public final class FailedCallbackResult extends ProbeOutcome {
    public final Throwable cause;

    /**
     * value goes to the base outcome; cause is stored without a null check.
     */
    public FailedCallbackResult(Throwable cause, int value) {
        super(value);
        this.cause = cause;
    }
}
