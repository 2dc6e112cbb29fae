/*
 * Lookup result that records a failure by its number. Equality and hash depend on the number
 * alone, so two instances with number 3 are equal.
 */
package unnamed;

public final class NumberedFailure implements ChannelLookupResult {
    public final int number;

    public NumberedFailure(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumberedFailure)) {
            return false;
        }
        NumberedFailure other = (NumberedFailure) o;
        return this.number == other.number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(number);
    }

    @Override
    public final String toString() {
        // wb4.n builds the text from the prefix, the number and a closing parenthesis.
        return wb4.n("Failed(number=", number, ")");
    }
}
