/*
 * Immutable SyncResult carrying a failure message; equals and hashCode use only that message, so
 * two instances with equal messages are equal.
 */
package unnamed;

public final class FailedResult2 implements SyncResult {
    public final String message;

    public FailedResult2(String message) {
        super();
        this.message = message;
    }


    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        // The empty instanceof branch falls through to the final return true.
        if (this == obj) {
            return true;
        } else if (obj instanceof FailedResult2 && ((FailedResult2) obj).message.equals(this.message)) {

        } else {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }


    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
