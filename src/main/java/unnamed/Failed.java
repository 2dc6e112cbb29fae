/*
 * An ImportResult that wraps a FailureReason, with equality, hashing and text all taken from that
 * reason.
 */
package unnamed;

public final class Failed implements ImportResult {
    public final FailureReason failure;

    public Failed(FailureReason failure) {
        this.failure = failure;
    }

    public boolean equals(Object other) {
        // failure must not be null, because equals and hashCode call methods on it.
        return this == other || ((other instanceof Failed) && this.failure.equals(((Failed) other).failure));
    }

    public int hashCode() {
        return this.failure.hashCode();
    }

    public String toString() {
        return "Failed(failure=" + this.failure + ')';
    }
}
