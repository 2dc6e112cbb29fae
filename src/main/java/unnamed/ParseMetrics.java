/*
 * Holds mutable counters and timings that callers update directly; every field starts at zero.
 * equals, hashCode and toString all cover the same eight fields, so two instances are equal
 * exactly when every counter and timing matches, and the hash changes whenever a field is updated.
 */
package unnamed;

/**
 * Timings and counters collected while parsing.
 */
public final class ParseMetrics {
    public long parseOrReadMs;
    public long callbackMs;
    public int skippedProgrammes;
    public int channelFilterHit;
    public int channelFilterMiss;
    public int programmeFilterHit;
    public int programmeFilterMiss;
    public int duplicateChannelsSkipped;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ParseMetrics)) {
            return false;
        } else {
            ParseMetrics other = (ParseMetrics) obj;
            // Fields are compared in declaration order and the first difference ends the check.
            if (parseOrReadMs != other.parseOrReadMs) {
                return false;
            } else if (callbackMs != other.callbackMs) {
                return false;
            } else if (skippedProgrammes != other.skippedProgrammes) {
                return false;
            } else if (channelFilterHit != other.channelFilterHit) {
                return false;
            } else if (channelFilterMiss != other.channelFilterMiss) {
                return false;
            } else if (programmeFilterHit != other.programmeFilterHit) {
                return false;
            } else if (programmeFilterMiss != other.programmeFilterMiss) {
                return false;
            } else {
                return duplicateChannelsSkipped == other.duplicateChannelsSkipped;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; Long.hashCode xors the two
        // halves of a long, so an instance with all fields zero hashes to 0.
        int result = Long.hashCode(parseOrReadMs);
        result = result * 31 + Long.hashCode(callbackMs);
        result = result * 31 + Integer.hashCode(skippedProgrammes);
        result = result * 31 + Integer.hashCode(channelFilterHit);
        result = result * 31 + Integer.hashCode(channelFilterMiss);
        result = result * 31 + Integer.hashCode(programmeFilterHit);
        result = result * 31 + Integer.hashCode(programmeFilterMiss);
        result = result * 31 + Integer.hashCode(duplicateChannelsSkipped);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order inside ParseMetrics(...).
        return "ParseMetrics(" +
                "parseOrReadMs=" + parseOrReadMs +
                ", callbackMs=" + callbackMs +
                ", skippedProgrammes=" + skippedProgrammes +
                ", channelFilterHit=" + channelFilterHit +
                ", channelFilterMiss=" + channelFilterMiss +
                ", programmeFilterHit=" + programmeFilterHit +
                ", programmeFilterMiss=" + programmeFilterMiss +
                ", duplicateChannelsSkipped=" + duplicateChannelsSkipped +
                ")";
    }
}
