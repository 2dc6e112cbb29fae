/*
 * Worker output meaning retry. Every RetryAction equals every other RetryAction, they all share
 * one hash taken from the class name, and toString returns Retry.
 */
package unnamed;

public final class RetryAction extends WorkerOutput {

    public RetryAction() {
    }

    public RetryAction(int unused) {
    }

    @Override
    public final String toString() {
        return "Retry";
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to the class name's hash, which matches the rule that all
        // instances are equal.
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class check rather than instanceof, so subclasses never compare equal.
        if (other == null || RetryAction.class != other.getClass()) {
            return false;
        }
        return true;
    }
}
