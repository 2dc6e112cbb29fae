package unnamed;

/**
 * Per-kind candidate counts (CandidateCounts: movies and series).
 */
public interface Counts {
}
