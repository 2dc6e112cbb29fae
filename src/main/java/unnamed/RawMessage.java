/*
 * ArchiveResult carrying one string, with equality, hash and text form all based on that message;
 * a null message makes equals on this side and hashCode throw NullPointerException.
 */
package unnamed;

public final class RawMessage implements ArchiveResult {
    public final String message;

    public RawMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RawMessage) && this.message.equals(((RawMessage) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Raw(message=" + this.message + ")";
    }
}
