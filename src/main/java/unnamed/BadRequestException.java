/*
 * Checked exception whose message is the detail string passed to its constructor.
 */
package unnamed;

public final class BadRequestException extends Exception {

    public BadRequestException(String detail, com.google.common.collect.ImmutableList details) {
        super(detail);
        com.google.common.collect.ImmutableList.copyOf(details);
    }
}
