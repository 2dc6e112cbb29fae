/*
 * Immutable pair of longs; equals and hashCode are not overridden, so they stay identity-based.
 */
package unnamed;

public final class LongPair {
    public final long first;

    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
