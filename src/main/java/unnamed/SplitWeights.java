package unnamed;

/**
 * Three weights of a split layout, in percent (StateUpdater3 variants 3 to 7 keep one in a
 * MutableState): the first two always sum to 100 when set from one value; the third is a mode
 * value that caps the second (at 90 when it is 0, else at 80). The class is not in the first
 * commit's tree; it holds what StateUpdater3 reads and writes.
 */
public final class SplitWeights {
    public final int first;
    public final int second;
    public final int third;

    public SplitWeights(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kotlin's data-class copy with defaults: bit 1 of mask keeps current's first, bit 2 its
     * second, bit 4 its third; an argument whose bit is clear is taken as given.
     */
    public static SplitWeights copy(SplitWeights current, int first, int second, int third, int mask) {
        return new SplitWeights((mask & 1) != 0 ? current.first : first, (mask & 2) != 0 ? current.second : second,
                (mask & 4) != 0 ? current.third : third);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplitWeights)) {
            return false;
        }
        SplitWeights weights = (SplitWeights) other;
        return first == weights.first && second == weights.second && third == weights.third;
    }

    @Override
    public int hashCode() {
        return (first * 31 + second) * 31 + third;
    }

    @Override
    public String toString() {
        return "SplitWeights(first=" + first + ", second=" + second + ", third=" + third + ")";
    }
}
