package unnamed;

/**
 * The outcome of a probe, carrying an int value (UnsetInt.UNSET holds -1; FailedCallbackResult adds
 * the cause). RankedOutcome compares outcomes by rank.
 */
public abstract class ProbeOutcome {
    public final int value;

    public ProbeOutcome(int value) {
        this.value = value;
    }
}
