/*
 * Wraps a non-null Throwable; a null argument fails at getClass before the field is set.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable failure;

    static {
        new FailureHolder(new FailureMarker((byte) 1));
    }

    public FailureHolder(Throwable failure) {
        boolean z = Flags.enabled;
        failure.getClass();
        this.failure = failure;
    }
}
