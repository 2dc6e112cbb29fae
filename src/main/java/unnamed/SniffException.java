/*
 * Malformed-data exception that carries an immutable list of sniff failures and appends it to its
 * message whenever the list is non-empty.
 */
package unnamed;

import java.util.AbstractCollection;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class SniffException extends MalformedDataException {
    public final ImmutableList sniffFailures;

    public SniffException(String str, List listSource) {
        super(str, null, false, 1);
        // Copying takes a snapshot, so later changes to the caller's list don't alter the
        // exception. ImmutableList.copyOf rejects null elements with NullPointerException.
        this.sniffFailures = ImmutableList.copyOf(listSource);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        AbstractCollection abstractCollection = this.sniffFailures;
        // With no failures, the base message comes back unchanged. Example: "bad" with failures
        // [a, b] gives "bad\nsniff failures: [a, b]".
        if (abstractCollection.isEmpty()) {
            return message;
        }
        StringBuilder sb = new StringBuilder(message);
        sb.append("\nsniff failures: ");
        sb.append(abstractCollection);
        return sb.toString();
    }
}
